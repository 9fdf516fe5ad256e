/*
 * Shows one bank card and the balance passed in through the launching intent, lets the user type a
 * withdrawal amount, and sends a redeem request for that card. onCreate binds the views, reads the
 * intent extras, then fills in the card and attaches a text watcher that restyles the message and
 * the withdraw button as the amount changes. Tapping the button or the keyboard done key checks
 * the amount again and asks for confirmation in DepositDialog. Only a positive answer calls
 * WalletRepo.redeem, and a progress bar stays up until that call finishes.
 */
package com.raltevo.Activities.withdrawal;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.CreditCardModel;
import com.raltevo.Models.POSTServices.wallet.RedeemRequestModel;
import com.raltevo.Networks.wallet.WalletRepo;
import com.raltevo.R;
import com.raltevo.Utils.GradientFactory;
import com.raltevo.Views.Widgets.CreditCardTextView;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

import java.text.NumberFormat;
import java.util.Locale;

public class WithdrawalFromUserCard extends BaseActivity {

    @BindView(R.id.imgBankLogoWithdrawalsFromUserCardsActivity)
    ImageView imgBankLogoWithdrawalsFromUserCardsActivity;
    @BindView(R.id.tvBankNameWithdrawalsFromUserCardsActivity)
    CustomTitleTextView tvBankNameWithdrawalsFromUserCardsActivity;
    @BindView(R.id.tvCardFourthFourDigitWithdrawalsFromUserCardsActivity)
    CreditCardTextView tvCardFourthFourDigitWithdrawalsFromUserCardsActivity;
    @BindView(R.id.etEnterRequestAmountWithdrawalsFromUserCardsActivity)
    CustomBodyEditText etEnterRequestAmountWithdrawalsFromUserCardsActivity;
    @BindView(R.id.tvMessageWithdrawalsFromUserCardsActivity)
    CustomBodyTextView tvMessageWithdrawalsFromUserCardsActivity;
    @BindView(R.id.tvWithdrawalsFromUserCardsActivity)
    CustomTitleTextView tvWithdrawalsFromUserCardsActivity;
    @BindView(R.id.tvInventoryWithdrawalsFromUserCardsActivity)
    CustomTitleTextView tvInventoryWithdrawalsFromUserCardsActivity;
    @BindView(R.id.prgWithdraw)
    ProgressBar prgWithdraw;
    @BindView(R.id.imgCardBankTransparentLogo)
    ImageView imgCardBankTransparentLogo;
    @BindView(R.id.clCreditCardRoot)
    ConstraintLayout clCreditCardRoot;

    /**
     * The card and the balance limit are both read once from the intent. driverIncome is 0 when
     * the extra is absent, so any amount of 2000 or more then counts as over the balance and no
     * request is sent.
     */
    CreditCardModel creditCardModel;
    int driverIncome;
    /**
     * Formats the balance label with the fa-IR locale, so digit grouping follows that locale's
     * conventions.
     */
    NumberFormat numberFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initCard touches them, and numberFormat and the extras must
        // be set before initCard reads them, so these calls keep this order.
        setContentView(R.layout.activity_withdrawal_from_user_card);
        ButterKnife.bind(this);
        numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        getIntentInputs();
        initCard();
    }

    private void getIntentInputs() {
        // getExtras() is used without a check, so the launching intent must carry extras, with
        // "creditCard" holding a serializable CreditCardModel.
        creditCardModel = (CreditCardModel) getIntent().getExtras().getSerializable("creditCard");
        driverIncome = getIntent().getExtras().getInt("driverIncome", 0);
    }

    private void initCard() {
        Glide.with(this).load(creditCardModel.getBankLogo()).into(imgBankLogoWithdrawalsFromUserCardsActivity);
        Glide.with(this).load(creditCardModel.getBankTransparentLogo()).into(imgCardBankTransparentLogo);
        tvInventoryWithdrawalsFromUserCardsActivity.setText(getString(R.string.price_tooman_fee, numberFormat.format(driverIncome)));
        // Shows characters 12 to 15, which is the last group of a 16-digit number. A card number
        // shorter than 16 characters throws StringIndexOutOfBoundsException here.
        tvCardFourthFourDigitWithdrawalsFromUserCardsActivity.setText(creditCardModel.getCardNumber().substring(12, 16));
        tvBankNameWithdrawalsFromUserCardsActivity.setText(creditCardModel.getBankName());
        GradientFactory.setGradient(clCreditCardRoot, creditCardModel.getDownColor(), creditCardModel.getUpColor());
        initEnterAmountEditText();
    }

    private void initEnterAmountEditText() {
        // The keyboard done key runs the same checks as a tap on the withdraw button.
        etEnterRequestAmountWithdrawalsFromUserCardsActivity.setOnDoneKeyClickListener(this::onTvWithdrawalsFromUserCardsActivityClicked);

        etEnterRequestAmountWithdrawalsFromUserCardsActivity.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Parses the whole field text, not just the change. With driverIncome 5000, "1500"
                // shows the minimum message, "6000" the over-balance message, and "3000" the
                // normal message with the enabled button. Empty or non-numeric text throws in
                // parseInt and leaves the previous message and button style in place.
                try {
                    if (Integer.parseInt(etEnterRequestAmountWithdrawalsFromUserCardsActivity.getText().toString()) < 2000) {
                        showInvalidWithdrawalRequest();
                        changeTvWithdrawalsActivityBackgroundToDisable();
                    } else if (Integer.parseInt(etEnterRequestAmountWithdrawalsFromUserCardsActivity.getText().toString()) > driverIncome) {
                        showAmountIsMoreThanBalanceMessage();
                        changeTvWithdrawalsActivityBackgroundToDisable();
                    } else {
                        showNormalMessage();
                        changeTvWithdrawalsActivityBackgroundToEnable();
                    }
                } catch (Exception e) {
                    // empty or non-numeric input is ignored
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void showNormalMessage() {
        tvMessageWithdrawalsFromUserCardsActivity.setText(getString(R.string.wage_is_free));
        tvMessageWithdrawalsFromUserCardsActivity.setTextColor(getResources().getColor(R.color.secondaryText));
    }

    public void changeTvWithdrawalsActivityBackgroundToEnable() {

        tvWithdrawalsFromUserCardsActivity.setBackgroundResource(R.drawable.btn_round_corner_primary);
        tvWithdrawalsFromUserCardsActivity.setTextColor(getResources().getColor(R.color.white));
    }

    public void changeTvWithdrawalsActivityBackgroundToDisable() {
        tvWithdrawalsFromUserCardsActivity.setBackgroundResource(R.drawable.round_corner_disable_button);
        tvWithdrawalsFromUserCardsActivity.setTextColor(getResources().getColor(R.color.secondaryText));
    }

    /**
     * Both error messages shrink the text to 12sp and turn it red. showNormalMessage resets only
     * the color and text, not the size.
     */
    public void showInvalidWithdrawalRequest() {
        tvMessageWithdrawalsFromUserCardsActivity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvMessageWithdrawalsFromUserCardsActivity.setTextColor(getResources().getColor(R.color.red));
        tvMessageWithdrawalsFromUserCardsActivity.setText(R.string.min_withdrawal_is);
    }

    public void showAmountIsMoreThanBalanceMessage() {
        tvMessageWithdrawalsFromUserCardsActivity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvMessageWithdrawalsFromUserCardsActivity.setTextColor(getResources().getColor(R.color.red));
        tvMessageWithdrawalsFromUserCardsActivity.setText(R.string.amount_is_more_than_balance);
    }

    @OnClick(R.id.tvWithdrawalsFromUserCardsActivity)
    void onTvWithdrawalsFromUserCardsActivityClicked() {
        try {
            // Repeats the watcher's range check because the button style only looks disabled and
            // clicks still reach this handler. A visible progress bar means a redeem call is
            // already running, so a second submission is skipped.
            if (prgWithdraw.getVisibility() != View.VISIBLE && etEnterRequestAmountWithdrawalsFromUserCardsActivity.getText().length() > 0 && Integer.parseInt(etEnterRequestAmountWithdrawalsFromUserCardsActivity.getText().toString()) >= 2000 &&
                    Integer.parseInt(etEnterRequestAmountWithdrawalsFromUserCardsActivity.getText().toString()) <= driverIncome) {
                String amount = etEnterRequestAmountWithdrawalsFromUserCardsActivity.getText().toString();
                // The request is sent only when the dialog reports status true. The amount goes
                // out exactly as typed.
                new DepositDialog(this, creditCardModel.getCardNumber(), amount, status -> {
                    if (status)
                        doWithdrawal(amount);
                }).show();
            }
        } catch (NumberFormatException e) {
            // amounts that do not fit in an int are ignored
        }
    }

    private void doWithdrawal(String amount) {
        // Hides the button while the call runs. Together with the progress-bar check in the click
        // handler, this keeps requests to one at a time.
        prgWithdraw.setVisibility(View.VISIBLE);
        tvWithdrawalsFromUserCardsActivity.setVisibility(View.INVISIBLE);
        RedeemRequestModel redeemRequestModel = new RedeemRequestModel();
        redeemRequestModel.setAmount(amount);
        redeemRequestModel.setCard_number(creditCardModel.getCardNumber());

        // On success the views are restored and the screen closes through onBackPressed. On
        // failure they are restored so the user can retry, and the throwable goes to
        // networkErrorHandler.handleUserAccessToken.
        WalletRepo.redeem(this,redeemRequestModel).subscribe(
                globalRespone -> {
                    prgWithdraw.setVisibility(View.INVISIBLE);
                    tvWithdrawalsFromUserCardsActivity.setVisibility(View.VISIBLE);
                    onBackPressed();
                },
                throwable -> {
                    prgWithdraw.setVisibility(View.INVISIBLE);
                    tvWithdrawalsFromUserCardsActivity.setVisibility(View.VISIBLE);
                    networkErrorHandler.handleUserAccessToken(throwable);});



    }

    @OnClick(R.id.imgCloseWithdrawalsFromUserCardsActivity)
    public void onBackClicked() {
        onBackPressed();
    }

}
