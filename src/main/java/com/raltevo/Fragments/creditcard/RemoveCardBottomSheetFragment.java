/*
 * Shows one saved card in a bottom sheet and removes it on request. newInstance puts the card
 * model in the arguments. onCreateView reads it back and shows the bank name and the card number's
 * last four digits. A tap on the remove label swaps the label for a spinner and calls
 * WalletRepo.removeCard. On success it restores the label, notifies the OnCreditCardRemoved
 * listener and dismisses the sheet. On failure it hands the error to the host activity.
 */
package com.raltevo.Fragments.creditcard;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.CreditCardModel;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Networks.wallet.WalletRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CreditCardTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RemoveCardBottomSheetFragment extends BottomSheetDialogFragment {

    private View rootView;

    @BindView(R.id.tvBankName)
    CustomTitleTextView tvBankName;
    @BindView(R.id.tvCardFourthFourDigit)
    CreditCardTextView tvCardFourthFourDigit;
    @BindView(R.id.tvRemovCard)
    CustomTitleTextView tvRemovCard;
    @BindView(R.id.prgRemovingCard)
    ProgressBar prgRemovingCard;

    /**
     * Set in onCreateView; later the click handler uses its id and the listener gets the same
     * instance.
     */
    private CreditCardModel creditCardModel;
    private OnCreditCardRemoved onCardRemovedListener;

    public static RemoveCardBottomSheetFragment newInstance(CreditCardModel creditCardModel) {
        RemoveCardBottomSheetFragment removeCardBottomSheetFragment = new RemoveCardBottomSheetFragment();
        Bundle args = new Bundle();
        // Stored as Serializable, so the sheet works on its own copy of the model.
        args.putSerializable("creditCardModel", creditCardModel);
        removeCardBottomSheetFragment.setArguments(args);
        return removeCardBottomSheetFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_remove_card_bottom_sheet, container, false);
        ButterKnife.bind(this, rootView);
        creditCardModel = (CreditCardModel) getArguments().getSerializable("creditCardModel");
        tvBankName.setText(creditCardModel.getBankName());
        // Needs a number of at least 16 characters: "1234567812345678" gives "5678", while a
        // shorter one throws StringIndexOutOfBoundsException.
        tvCardFourthFourDigit.setText(creditCardModel.getCardNumber().substring(12, 16));
        return rootView;
    }

    public void setOnCardRemovedListener(OnCreditCardRemoved onCardRemovedListener) {
        this.onCardRemovedListener = onCardRemovedListener;
    }

    @OnClick(R.id.tvRemovCard)
    public void onCardRemovClicked() {
        // With no listener set, a tap does nothing at all: no spinner and no request.
        if (onCardRemovedListener != null) {
            tvRemovCard.setVisibility(View.INVISIBLE);
            prgRemovingCard.setVisibility(View.VISIBLE);
            // The request starts only when subscribe is called; both callbacks touch views.
            WalletRepo.removeCard(getContext(), creditCardModel.getId())
                    .subscribe(globalRespone -> {
                        tvRemovCard.setVisibility(View.VISIBLE);
                        prgRemovingCard.setVisibility(View.INVISIBLE);
                        // The listener runs before dismiss, and also when the sheet was closed
                        // meanwhile, so the list drops the card; a closed sheet is not dismissed again.
                        onCardRemovedListener.onCreditCardRemoved(creditCardModel);
                        if (getActivity() != null)
                            dismiss();
                    }, throwable -> {
                        // Assumes the host activity is a BaseActivity; any other host would throw
                        // ClassCastException here.
                        if (getActivity() != null)
                            ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                    });
        }
    }
}
