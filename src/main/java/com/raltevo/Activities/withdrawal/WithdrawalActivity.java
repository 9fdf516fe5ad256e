/*
 * Runs a two-step withdrawal screen: the user enters a card number, then an amount, and the result
 * goes back to the caller through setResult. onCreate creates a CardAndWithdrawalEditTextsHandler
 * over the root layout, reads the balance and passes it on; the display methods that implement
 * WithdrawalView only change views. The Next button validates the card with CardValidator and
 * switches to the amount layout. The withdraw button checks the amount against the balance, asks
 * for confirmation in a DepositDialog, then calls WalletRepo.redeem. A successful redeem returns
 * RESULT_OK with a CreditCardModel, and the close button returns RESULT_CANCELED.
 */
package com.raltevo.Activities.withdrawal;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.CreditCardModel;
import com.raltevo.Models.CreditNumber;
import com.raltevo.Models.POSTServices.wallet.RedeemRequestModel;
import com.raltevo.Networks.wallet.WalletRepo;
import com.raltevo.R;
import com.raltevo.Utils.GradientFactory;
import com.raltevo.Views.Widgets.CreditCardTextView;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

import java.text.NumberFormat;
import java.util.Locale;

public class WithdrawalActivity extends BaseActivity implements WithdrawalView {
    public static int ADD_CREDIT_CARD_REQ_CODE = 85;
    /**
     * Holds the card and amount inputs; it is created in onCreate and read again by every later
     * step, so the field must stay non-null after onCreate.
     */
    private CardAndWithdrawalEditTextsHandler cardAndWithdrawalEditTextsHandler;

    @BindView(R.id.imgBankLogo) ImageView imgBankLogo;
    @BindView(R.id.imgCardBankTransparentLogo) ImageView imgCardBankTransparentLogo;
    @BindView(R.id.tvEnterCardNumberWithdrawalsActivity) CustomBodyTextView tvEnterCardNumberWithdrawalsActivity;
    @BindView(R.id.tvEnterRequestAmountTitleWithdrawalsActivity) CustomBodyTextView tvEnterRequestAmountTitleWithdrawalsActivity;
    @BindView(R.id.tvMessage) CustomBodyTextView tvMessage;
    @BindView(R.id.imgCloseWithdrawalsActivity) ImageView imgCloseWithdrawalsActivity;
    @BindView(R.id.llCardEnterNumberLayoutWithdrawalsActivity) LinearLayout llCardEnterNumberLayoutWithdrawalsActivity;

    @BindView(R.id.llCardNumberLayoutWithdrawalsActivity) LinearLayout llCardNumberLayoutWithdrawalsActivity;
    @BindView(R.id.tvBankNameWithdrawalsActivity) CustomTitleTextView tvBankNameWithdrawalsActivity;
    @BindView(R.id.tvInventoryWithdrawalsActivity) CustomTitleTextView tvInventoryWithdrawalsActivity;
    @BindView(R.id.tvNextStateWithdrawalsActivity) CustomTitleTextView tvNextStateWithdrawalsActivity;
    @BindView(R.id.tvWithdrawalsActivity) CustomTitleTextView tvWithdrawalsActivity;
    @BindView(R.id.tvCardFourthFourDigit) CreditCardTextView tvCardFourthFourDigit;

    @BindView(R.id.WithdrawalActivityRootView) LinearLayout WithdrawalActivityRootView;

    @BindView(R.id.clNewCardNumberRoot) ConstraintLayout clNewCardNumberRoot;

    @BindView(R.id.rlWithdrawal) RelativeLayout rlWithdrawal;

    @BindView(R.id.prgWithdrawal) ProgressBar prgWithdrawal;

    /**
     * Card gradient colors saved by setCardBackGround so doWithdrawal can copy them into the
     * returned CreditCardModel; both stay null if setCardBackGround is never called.
     */
    private String downColor;
    private String upColor;
    /**
     * Balance from the launching intent; it is used both for the on-screen inventory text and as
     * the limit passed to canWithdrawal.
     */
    private int driverIncome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        // The activity is passed twice, once as the context and once as the WithdrawalView, and
        // the handler is bound to the root layout found by ButterKnife, so this must follow
        // ButterKnife.bind.
        cardAndWithdrawalEditTextsHandler = new CardAndWithdrawalEditTextsHandler(this, WithdrawalActivityRootView, this);
        setLocalAndDirection();
        // A missing "driverIncome" extra yields 0, so the screen then shows a zero balance.
        driverIncome = getIntent().getIntExtra("driverIncome", 0);

        // The Persian locale is used only for grouping the balance digits, independent of the
        // English default set just above.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));

        tvInventoryWithdrawalsActivity.setText(numberFormat.format(driverIncome) + " تومان ");
        cardAndWithdrawalEditTextsHandler.setDriverIcome(driverIncome);
    }

    private void setLocalAndDirection() {
        // Locale.setDefault changes the default for the whole process, not only this screen, and
        // the updated configuration replaces the base context's resource locale.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // setLayoutDirection exists only from API 17, so older devices keep their default
        // direction and this call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(ViewCompat.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * All message methods share tvMessage, so each one sets color, size and text together;
     * otherwise a red 12sp error would leave its style on the next message.
     */
    @Override
    public void showValidCardMessage() {
        tvMessage.setTextColor(getResources().getColor(R.color.secondaryText));
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMessage.setText(getString(R.string.wage_is_free));
    }

    @Override
    public void showAmountIsMoreThanBalanceMessage() {
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvMessage.setTextColor(getResources().getColor(R.color.red));
        tvMessage.setText(R.string.amount_is_more_than_balance);
    }

    @Override
    public void changeTvWithdrawalsActivityBackgroundToEnable() {
        tvWithdrawalsActivity.setBackgroundResource(R.drawable.btn_round_corner_primary);
        tvWithdrawalsActivity.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void changeTvWithdrawalsActivityBackgroundToDisable() {
        tvWithdrawalsActivity.setBackgroundResource(R.drawable.round_corner_disable_button);
        tvWithdrawalsActivity.setTextColor(getResources().getColor(R.color.secondaryText));
    }

    @Override
    public void changeNextStateButtonBackground() {
        tvNextStateWithdrawalsActivity.setBackgroundResource(R.drawable.btn_round_corner_primary);
        tvNextStateWithdrawalsActivity.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void setCardBackGround(String downColor, String upColor) {
        this.downColor = downColor;
        this.upColor = upColor;
        GradientFactory.setGradient(clNewCardNumberRoot, downColor, upColor);
    }

    @Override
    public void setCardBankLogos(String bankLogoUrl, String transparentBankLogo) {
        // Glide loads both images asynchronously; each call replaces any earlier request on the
        // same ImageView.
        Glide.with(this).load(bankLogoUrl).into(imgBankLogo);
        Glide.with(this).load(transparentBankLogo).into(imgCardBankTransparentLogo);
    }

    @Override
    public void showInvalidCardMessage() {
        tvMessage.setTextColor(getResources().getColor(R.color.red));
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMessage.setText(getString(R.string.invalid_card_number));
    }

    @Override
    public void showInvalidWithdrawalRequest() {
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvMessage.setTextColor(getResources().getColor(R.color.red));
        tvMessage.setText(R.string.min_withdrawal_is);
    }

    /**
     * First step: only validates the card number; the amount fields stay hidden until validation
     * succeeds.
     */
    @OnClick(R.id.tvNextStateWithdrawalsActivity)
    public void onNextStateClicked() {
        checkCardNumberValidation();
    }


    @OnClick(R.id.tvWithdrawalsActivity)
    public void ontvWithdrawalsActivityClicked() {
        // The amount is read as raw text and is not parsed here; the same string is shown in the
        // dialog and later sent in the redeem request.
        if (cardAndWithdrawalEditTextsHandler.canWithdrawal(driverIncome)) {
            String amount = cardAndWithdrawalEditTextsHandler.etEnterRequestAmountWithdrawalsActivity.getText().toString();
            DepositDialog depositDialog = new DepositDialog(this, cardAndWithdrawalEditTextsHandler.getCardNumber(), amount,
                    navigation -> {
                        // The dialog callback reports the user's choice; only a true value starts
                        // the network call, and any other choice leaves the screen as it is.
                        if (navigation) {
                            doWithdrawal();
                        }
                    });
            depositDialog.show();
        }
    }

    /**
     * Hiding the withdraw button while the progress bar shows prevents a second tap, because an
     * INVISIBLE view receives no clicks; both callbacks restore the button.
     */
    private void doWithdrawal() {
        prgWithdrawal.setVisibility(View.VISIBLE);
        tvWithdrawalsActivity.setVisibility(View.INVISIBLE);
        // The model is filled before the request so the success callback can return exactly the
        // card that was redeemed to.
        CreditCardModel creditCardModel = new CreditCardModel();
        creditCardModel.setBankName(cardAndWithdrawalEditTextsHandler.getPersianName());
        creditCardModel.setEnglishBankName(cardAndWithdrawalEditTextsHandler.GetEnglishName());
        creditCardModel.setCardNumber(cardAndWithdrawalEditTextsHandler.getCardNumber());
        creditCardModel.setDownColor(downColor);
        creditCardModel.setUpColor(upColor);
        RedeemRequestModel redeemRequestModel = new RedeemRequestModel();
        redeemRequestModel.setAmount(cardAndWithdrawalEditTextsHandler.etEnterRequestAmountWithdrawalsActivity.getText().toString());
        redeemRequestModel.setCard_number(cardAndWithdrawalEditTextsHandler.getCardNumber());
        WalletRepo.redeem(this, redeemRequestModel)
                .subscribe(globalRespone -> {
                            prgWithdrawal.setVisibility(View.INVISIBLE);
                            tvWithdrawalsActivity.setVisibility(View.VISIBLE);
                            returnToLastActivity(true, creditCardModel);
                        }, throwable -> {
                            prgWithdrawal.setVisibility(View.INVISIBLE);
                            tvWithdrawalsActivity.setVisibility(View.VISIBLE);
                            // On failure the screen stays open with the button visible again, so
                            // the user can retry, and the error goes to the shared network
                            // handler.
                            networkErrorHandler.handleUserAccessToken(throwable);
                        }

                );
    }

    @OnClick(R.id.imgCloseWithdrawalsActivity)
    public void onCloseClicked() {
        returnToLastActivity(false, null);
    }

    private void checkCardNumberValidation() {
        // The validator is built from the current card number; on success its getBank result
        // provides the bank name for the next layout.
        CardValidator cardValidator = new CardValidator(this, cardAndWithdrawalEditTextsHandler.getCardNumber());
        if (cardValidator.isCardNumberValid())
            readyToWithdrawal(cardValidator.getBank());
        else
            showInvalidCardMessage();
    }


    private void readyToWithdrawal(CreditNumber bank) {
        // The card entry views become INVISIBLE and keep their space, while the Next button
        // becomes GONE and frees its space for the withdrawal layout.
        llCardEnterNumberLayoutWithdrawalsActivity.setVisibility(View.INVISIBLE);
        tvEnterCardNumberWithdrawalsActivity.setVisibility(View.INVISIBLE);
        tvNextStateWithdrawalsActivity.setVisibility(View.GONE);
        rlWithdrawal.setVisibility(View.VISIBLE);

        tvWithdrawalsActivity.setVisibility(View.VISIBLE);
        tvEnterRequestAmountTitleWithdrawalsActivity.setVisibility(View.VISIBLE);
        cardAndWithdrawalEditTextsHandler.etEnterRequestAmountWithdrawalsActivity.setVisibility(View.VISIBLE);
        imgBankLogo.setVisibility(View.VISIBLE);
        tvBankNameWithdrawalsActivity.setVisibility(View.VISIBLE);
        llCardNumberLayoutWithdrawalsActivity.setVisibility(View.VISIBLE);
        tvBankNameWithdrawalsActivity.setText(bank.getPresianName());
        // Only the last group of card digits is copied from the handler's input into the card
        // preview.
        tvCardFourthFourDigit.setText(cardAndWithdrawalEditTextsHandler.edCardLastForthNumber.getText().toString());
    }

    private void sucssefullyWithdrawal() {
    }

    private void faildToWithdrawal() {
    }

    /**
     * The model is wrapped in a Bundle under "creditCard", and that Bundle is stored in the intent
     * under the same key. The caller must read getBundleExtra("creditCard") and then
     * getSerializable("creditCard"). A true flag with a null model falls through to
     * RESULT_CANCELED.
     */
    private void returnToLastActivity(boolean isSuccessfull, @Nullable CreditCardModel creditCardModel) {
        if (isSuccessfull && creditCardModel != null) {
            Intent returnIntent = new Intent();
            Bundle args = new Bundle();
            args.putSerializable("creditCard", creditCardModel);
            returnIntent.putExtra("creditCard", args);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_CANCELED, returnIntent);
            finish();
        }
    }
}
