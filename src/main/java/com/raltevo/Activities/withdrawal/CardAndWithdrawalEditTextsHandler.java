/*
 * Drives the withdrawal form's inputs: it binds four card-number boxes and an amount box from the
 * given layout and pushes validation feedback into WithdrawalView as the user types. When the
 * second card box reaches four characters, the card prefix is looked up, and on a bank match the
 * card is recoloured and given that bank's logos. When the last box reaches four characters, the
 * full number is checked and the next-step button updated. The amount box is checked against a
 * 2000 minimum and the income passed to setDriverIcome. The card getters rebuild the number from
 * all four boxes and look it up again through a fresh CardValidator on every call.
 */
package com.raltevo.Activities.withdrawal;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.raltevo.Models.CreditNumber;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CreditCardEditText;
import com.raltevo.Views.Widgets.CustomBodyEditText;

public class CardAndWithdrawalEditTextsHandler {
    private Context context;
    private WithdrawalView withdrawalView;
    /**
     * Bank found for the current card prefix; written only by the second card box's watcher.
     */
    private com.raltevo.Models.CreditNumber creditNumber;
    public CreditCardEditText edCardLastForthNumber;
    private CreditCardEditText edCardFirstForthNumber;
    private CreditCardEditText edCardSecondForthNumber;
    private CreditCardEditText edCardThirdForthNumber;
    /**
     * Upper limit for the amount box; stays 0 until setDriverIcome is called, so before that every
     * amount of 2000 or more is reported as above balance.
     */
    private int driverIncome;

    public CustomBodyEditText etEnterRequestAmountWithdrawalsActivity;

    public CardAndWithdrawalEditTextsHandler(Context context, LinearLayout linearLayout, WithdrawalView withdrawalView) {
        this.context = context;
        this.withdrawalView = withdrawalView;
        // Views must be bound first, since both init methods attach watchers to these fields and
        // would throw on null.
        bindViews(linearLayout);
        initCardNumberEditTexts();
        initEnterRequestAmountWithdrawalsActivityEditText();
    }

    private void bindViews(View view) {
        edCardFirstForthNumber = view.findViewById(R.id.edCardFirstForthNumber);
        edCardSecondForthNumber = view.findViewById(R.id.edCardSecondForthNumber);
        edCardThirdForthNumber = view.findViewById(R.id.edCardThirdForthNumber);
        edCardLastForthNumber = view.findViewById(R.id.edCardLastForthNumber);
        etEnterRequestAmountWithdrawalsActivity = view.findViewById(R.id.etEnterRequestAmountWithdrawalsActivity);
    }

    private void initEnterRequestAmountWithdrawalsActivityEditText() {
        etEnterRequestAmountWithdrawalsActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Parses the field text rather than s; an empty or non-numeric entry throws
                // NumberFormatException, which is swallowed, so the message and button keep their
                // previous state. Example with driverIncome 5000: 1500 is invalid, 6000 is above
                // balance, 2000 through 5000 enable the button.
                try {
                    if (Integer.parseInt(etEnterRequestAmountWithdrawalsActivity.getText().toString()) < 2000) {
                        withdrawalView.showInvalidWithdrawalRequest();
                        withdrawalView.changeTvWithdrawalsActivityBackgroundToDisable();
                    } else if (Integer.parseInt(etEnterRequestAmountWithdrawalsActivity.getText().toString()) > driverIncome) {
                        withdrawalView.changeTvWithdrawalsActivityBackgroundToDisable();
                        withdrawalView.showAmountIsMoreThanBalanceMessage();
                    } else {
                        withdrawalView.showValidCardMessage();
                        withdrawalView.changeTvWithdrawalsActivityBackgroundToEnable();
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initCardNumberEditTexts() {
        edCardSecondForthNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires once the second box holds four characters; with a full first box the
                // validator gets eight digits and matches on the first six, and if the combined
                // text is under six characters getBank returns a fresh CreditNumber instead of a
                // bank match.
                if (s.length() == 4) {
                    CardValidator validator = new CardValidator(context, edCardFirstForthNumber.getText().toString() +
                            edCardSecondForthNumber.getText().toString());
                    creditNumber = validator.getBank();
                    // A bank match is recognised by a non-empty name; any other result shows the
                    // invalid-card message and leaves the card colours and logos as they were.
                    if (creditNumber != null && creditNumber.getName() != null && creditNumber.getName().length() > 0) {
                        withdrawalView.showValidCardMessage();
                        withdrawalView.setCardBackGround(creditNumber.getDownColor(), creditNumber.getUpColor());
                        withdrawalView.setCardBankLogos(creditNumber.getBankLogo(), creditNumber.getBankTransparentLogo());
                    } else {
                        withdrawalView.showInvalidCardMessage();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edCardLastForthNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the whole number only when the last box reaches four characters; an
                // invalid number makes no call at all, so a button state set by an earlier valid
                // number is not reverted here.
                if (s.length() == 4) {
                    CardValidator validator = new CardValidator(context, edCardFirstForthNumber.getText().toString() +
                            edCardSecondForthNumber.getText().toString() + edCardThirdForthNumber.getText().toString()
                            + edCardLastForthNumber.getText().toString());
                    if (validator.isCardNumberValid()) {
                        withdrawalView.changeNextStateButtonBackground();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns true only for a non-empty amount above 2000 and below balance. The balance message
     * shows only when the amount is at least balance. Amounts that do not fit in an int are ignored.
     */
    public boolean canWithdrawal(int balance) {
        try {
            // Example with balance 5000: 3000 returns true, 5000 shows the balance message and
            // returns false, 2000 returns false with no message.
            if (etEnterRequestAmountWithdrawalsActivity.getText().length() > 0 && Integer.parseInt
                    (etEnterRequestAmountWithdrawalsActivity.getText().toString()) > 2000) {
                if (Integer.parseInt(etEnterRequestAmountWithdrawalsActivity.getText().toString()) < balance) {
                    return true;
                } else {
                    withdrawalView.showAmountIsMoreThanBalanceMessage();
                }
            }
        } catch (NumberFormatException e) {
            // amounts that do not fit in an int are ignored
        }
        return false;
    }

    /**
     * Returns the joined number only when it has a known prefix and exactly 16 characters,
     * otherwise an empty string, so callers test for empty rather than null.
     */
    public String getCardNumber() {
        String cardNumber = edCardFirstForthNumber.getText().toString() + edCardSecondForthNumber.getText().toString() +
                edCardThirdForthNumber.getText().toString() + edCardLastForthNumber.getText().toString();
        CardValidator cardValidator = new CardValidator(context, cardNumber);
        if (cardValidator.isCardNumberValid()) {
            return cardNumber;
        }

        return "";
    }

    /**
     * Each call reloads the bank list through a new CardValidator; when no Persian name is
     * available the result is an empty string.
     */
    public String getPersianName() {
        String cardNumber = edCardFirstForthNumber.getText().toString() + edCardSecondForthNumber.getText().toString() +
                edCardThirdForthNumber.getText().toString() + edCardLastForthNumber.getText().toString();
        CardValidator cardValidator = new CardValidator(context, cardNumber);
        com.raltevo.Models.CreditNumber creditNumber = cardValidator.getBank();
        if (creditNumber != null && creditNumber.getPresianName() != null) {
            return creditNumber.getPresianName();
        }

        return "";
    }

    /**
     * Same lookup as getPersianName, but returns the bank's name field.
     */
    public String GetEnglishName() {
        String cardNumber = edCardFirstForthNumber.getText().toString() + edCardSecondForthNumber.getText().toString() +
                edCardThirdForthNumber.getText().toString() + edCardLastForthNumber.getText().toString();
        CardValidator cardValidator = new CardValidator(context, cardNumber);
        com.raltevo.Models.CreditNumber creditNumber = cardValidator.getBank();
        if (creditNumber != null && creditNumber.getName() != null) {
            return creditNumber.getName();
        }

        return "";
    }

    public void setDriverIcome(int income) {
        driverIncome = income;
    }
}
