/*
 * Shows the driver's income and the saved withdrawal cards, and picks a list layout by how many
 * cards there are. onCreateView binds the views, prints the income, sets up the adapter and then
 * asks WalletRepo for the cards. parseCardsData turns each debit card whose bank CardValidator
 * recognizes into a CreditCardModel, saves the list through UserManager and calls showUserCards.
 * Loading, adding and removing all rebuild the screen from the shared userCards list, and items
 * mirrors what the adapter holds. Tapping a card opens a withdrawal screen, and the more button
 * opens a removal sheet whose callback removes the card and redraws the list.
 */
package com.raltevo.Activities.wallet.withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.withdrawal.CardValidator;
import com.raltevo.Activities.withdrawal.WithdrawalActivity;
import com.raltevo.Activities.withdrawal.WithdrawalFromUserCard;
import com.raltevo.Fragments.creditcard.RemoveCardBottomSheetFragment;
import com.raltevo.Models.CreditCardModel;
import com.raltevo.Models.CreditNumber;
import com.raltevo.Models.GETServices.wallet.creditcard.CreditCardRespone;
import com.raltevo.Models.GETServices.wallet.creditcard.DebitCard;
import com.raltevo.Networks.wallet.WalletRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.Views.Widgets.DummyNestedScrollView;
import com.raltevo.WarningDialog;
import com.raltevo.adapters.creditcard.multicard.MultiCreditCardHolder;
import com.raltevo.adapters.creditcard.multicard.MultiCreditCardItem;
import com.raltevo.adapters.creditcard.nocard.EmptyCardHolder;
import com.raltevo.adapters.creditcard.nocard.EmptyCardItem;
import com.raltevo.adapters.creditcard.onecard.OneCardHolder;
import com.raltevo.adapters.creditcard.onecard.OneCardItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CardsFragment  extends Fragment {

    @BindView(R.id.rvCardList)
    RecyclerView rvCardList;
    @BindView(R.id.llAddNewCard)
    LinearLayout llAddNewCard;
    @BindView(R.id.tvInventoryWithdrawals)
    CustomTitleTextView tvInventoryWithdrawals;
    @BindView(R.id.prgLoadingCards)
    ProgressBar prgLoadingCards;
    /**
     * Created in initCoreAdater, which has to run before showUserCards touches it.
     */
    CoreAdapter coreAdapter;
    @BindView(R.id.dummyNestedScroll)
    DummyNestedScrollView dummyNestedScroll;
    /**
     * Rows handed to coreAdapter.addItems; it is cleared together with the adapter so the two stay
     * in step.
     */
    List<CoreItem> items;

    /**
     * Cards whose bank was recognized: created in onCreateView, appended to by parseCardsData and
     * cleared by newCardAdded.
     */
    private List<CreditCardModel> userCards;
    /**
     * driverIncome is read from UserManager in showUserIncome and sent to every withdrawal screen
     * under the extra "driverIncome".
     */
    private int userCardsCount, driverIncome;
    @BindView(R.id.tvWithdrawalHelp)
    CustomBodyTextView tvWithdrawalHelp;
    /**
     * Set in onCreateView and nulled in onDestroyView; asynchronous callbacks compare against it
     * to tell whether this view still exists.
     */
    private View  rootView;

    public static CardsFragment newInstance() {
        return new CardsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cards_root_fragment,container,false);
        ButterKnife.bind(this, rootView);
        // The list must exist before the request starts, because parseCardsData and showUserCards
        // both work on it.
        userCards = new ArrayList<>();
        // Order matters: driverIncome is set here before the click handlers built later read it,
        // and items and coreAdapter are created before any response can arrive.
        showUserIncome();
        initCardRecyclerView();
        getUserCards();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With rootView null, pending card responses and late removal callbacks are ignored.
        rootView = null;
    }

    private void showUserIncome() {
        driverIncome = UserManager.getUserData(getContext()).getDriver_income();
        // Grouping and digits follow the Persian/Iran locale, and the currency word is added after
        // a space.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        tvInventoryWithdrawals.
                setText(numberFormat.format(driverIncome) + " تومان");
    }

    private void initCardRecyclerView() {
        initCoreAdater();

        rvCardList.setAdapter(coreAdapter);
        rvCardList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCardList.setNestedScrollingEnabled(false);
    }

    private void initCoreAdater() {
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();

        // One layout and holder for each case in showUserCards: no card, one card, several cards.
        coreAdapter.putViewType(R.layout.fragment_empty_withdrawal, EmptyCardHolder.class);
        coreAdapter.putViewType(R.layout.content_blue_card, OneCardHolder.class);
        coreAdapter.putViewType(R.layout.content_half_blue_card, MultiCreditCardHolder.class);
    }

    /**
     * Rebuilds the whole list from userCards, clearing items and the adapter first so that
     * repeated calls don't duplicate rows.
     */
    public void showUserCards() {
        items.clear();
        coreAdapter.removeAll();

        switch (userCards.size()) {
            // With no cards the help text and the add-card row are hidden, because the empty item
            // offers the withdrawal entry itself.
            case 0:
                tvWithdrawalHelp.setVisibility(View.GONE);
                llAddNewCard.setVisibility(View.GONE);
                EmptyCardItem emptyCardItem = new EmptyCardItem();

                emptyCardItem.setOnWithdrawalClickListener(() -> {
                    // An income below 2000 shows a warning built from R.string.min_withdrawal_is
                    // instead of opening WithdrawalActivity; for example, 1500 warns and 2000 goes
                    // ahead.
                    if(driverIncome < 2000){
                        new WarningDialog(getContext(), "برداشت وجه",
                                getString(R.string.min_withdrawal_is), "باشه", null).show();
                    }else {
                        Intent intent = new Intent(getContext(), WithdrawalActivity.class);
                        intent.putExtra("driverIncome", driverIncome);
                        // Started through the host activity, so the result for
                        // ADD_CREDIT_CARD_REQ_CODE is delivered to the activity, not to this
                        // fragment.
                        getActivity().startActivityForResult(intent, WithdrawalActivity.ADD_CREDIT_CARD_REQ_CODE);
                    }
                });
                items.add(emptyCardItem);
                coreAdapter.addItems(items);
                break;
            case 1:
                tvWithdrawalHelp.setVisibility(View.VISIBLE);
                // A single card gets the full-size item and the add-card row stays visible.
                OneCardItem oneCardItem = new OneCardItem(userCards.get(0));
                oneCardItem.setOnMoreItemClickListener(o -> onCardMoreClicked((CreditCardModel) o));
                oneCardItem.setOnCreditCardClickListener(model -> onCreditCardClicked(model));
                items.add(oneCardItem);
                llAddNewCard.setVisibility(View.VISIBLE);
                coreAdapter.addItems(items);
                break;
            // Two or more cards are handled by addMultipleCard.
            default:
                tvWithdrawalHelp.setVisibility(View.VISIBLE);
                addMultipleCard();
                break;
        }

    }

    /**
     * Each time the user adds a new card, the card list is requested from the server again.
     */
    public void newCardAdded(CreditCardModel creditCardModel) {
        // Everything is cleared first because parseCardsData appends to userCards, so the fresh
        // response replaces the old list instead of adding to it.
        items.clear();
        coreAdapter.removeAll();
        userCards.clear();
        getUserCards();
    }

    private void addMultipleCard() {

        // Three or more cards hide the add-card row; for example, 2 cards keep it and 3 hide it.
        if (userCards.size() >= 3)
            llAddNewCard.setVisibility(View.GONE);
        else
            llAddNewCard.setVisibility(View.VISIBLE);

        // Each card gets the same more-button and click handlers as in the single-card case.
        for (CreditCardModel cardModel : userCards) {
            MultiCreditCardItem multiCreditCardItem = new MultiCreditCardItem(cardModel);
            multiCreditCardItem.setOnMoreItemClickListener(o -> onCardMoreClicked((CreditCardModel) o));
            multiCreditCardItem.setOnCreditCardClickListener(model -> onCreditCardClicked(model));
            items.add(multiCreditCardItem);
        }

        coreAdapter.addItems(items);

    }

    private void getUserCards() {
        // Captures the view that exists when the request is made; a result is used only if
        // rootView is still that same view, so responses that arrive after onDestroyView or after
        // the view is recreated are dropped.
        final View requestView = rootView;
        WalletRepo.getUserCards(getContext())
                .subscribe(o -> {
                            if (requestView != null && requestView == rootView)
                                parseCardsData((CreditCardRespone) o);
                        },
                        throwable -> {
                            // Errors go to the host's networkErrorHandler, so the host must be a
                            // BaseActivity.
                            if (requestView != null && requestView == rootView)
                                ((BaseActivity)getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                        });
    }

    /**
     * Hides the progress bar first; if the response has no _embedded part or no debit_card list,
     * userCards stays as it was but is still saved and redrawn, which shows the empty state when
     * it holds nothing.
     */
    final void parseCardsData(CreditCardRespone creditCardRespone) {
        prgLoadingCards.setVisibility(View.GONE);

        if (creditCardRespone.get_embedded()!=null && creditCardRespone.get_embedded().getDebit_card() != null) {
            for (DebitCard debitCard : creditCardRespone.get_embedded().getDebit_card()) {
                CardValidator cardValidator = new CardValidator(getContext(), debitCard.getCard_number());
                CreditNumber creditCard = cardValidator.getBank();
                // Cards that CardValidator can't match to a bank with a name are skipped.
                if (creditCard != null && creditCard.getName()!=null) {

                    if (userCards == null)
                        userCards = new ArrayList<>();

                    CreditCardModel cardModel = new CreditCardModel();
                    cardModel.setUpColor(creditCard.getUpColor());
                    cardModel.setDownColor(creditCard.getDownColor());
                    cardModel.setCardNumber(debitCard.getCard_number());
                    cardModel.setBankName(creditCard.getPresianName());
                    cardModel.setEnglishBankName(creditCard.getName());
                    cardModel.setUserName(debitCard.getFullname());
                    cardModel.setId(debitCard.getId());
                    cardModel.setBankTransparentLogo(creditCard.getBankTransparentLogo());
                    cardModel.setBankLogo(creditCard.getBankLogo());

                    userCards.add(cardModel);
                }
            }
        }

        // Saves the current list through UserManager before drawing it.
        UserManager.addCreditCard(getContext(), userCards);
        showUserCards();
    }

    /**
     * Opens the same screen as the empty-state button, but without the minimum-income check.
     */
    @OnClick(R.id.llAddNewCard)
    public void onAddNewCardClicked(){
        Intent intent = new Intent(getContext(),WithdrawalActivity.class);
        intent.putExtra("driverIncome",driverIncome);
        getActivity().startActivityForResult(intent,WithdrawalActivity.ADD_CREDIT_CARD_REQ_CODE);
    }

    /**
     * Shows the removal sheet for this card; its callback sends the removed model to
     * removeCreditCard.
     */
    public void onCardMoreClicked(CreditCardModel creditCardModel) {
        RemoveCardBottomSheetFragment removeCardBottomSheetFragment = RemoveCardBottomSheetFragment.newInstance(creditCardModel);
        removeCardBottomSheetFragment.setOnCardRemovedListener(model -> removeCreditCard(model));
        removeCardBottomSheetFragment.show(getFragmentManager(), removeCardBottomSheetFragment.getTag());
    }

    public void onCreditCardClicked(CreditCardModel creditCardModel) {
        Intent intent = new Intent(getContext(), WithdrawalFromUserCard.class);
        Bundle bundle = new Bundle();
        // putSerializable requires CreditCardModel to be Serializable.
        bundle.putSerializable("creditCard", creditCardModel);
        bundle.putInt("driverIncome", driverIncome);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void removeCreditCard(CreditCardModel creditCardModel) {
        // A removal that ends after this page is gone has no list to change.
        if (rootView == null)
            return;
        items.remove(creditCardModel);
        // Matching uses CreditCardModel's equals; the shorter list is then saved again and the
        // rows are rebuilt from it, since showUserCards clears items anyway.
        userCards.remove(creditCardModel);
        UserManager.addCreditCard(getContext(), userCards);
        showUserCards();
    }

}
