/*
 * Declares the UI operations of a withdrawal screen: card logos and gradient, a next-step button
 * and card-validity messages, and the withdraw button's enabled look plus the amount error
 * messages.
 */
package com.raltevo.Activities.withdrawal;

public interface WithdrawalView {

    void setCardBankLogos(String bankLogoUrl, String bankTransparentLogoUrl);

    void setCardBackGround(String startColor, String endColor);

    void changeNextStateButtonBackground();

    void showValidCardMessage();

    void showInvalidCardMessage();

    void changeTvWithdrawalsActivityBackgroundToEnable();

    void changeTvWithdrawalsActivityBackgroundToDisable();

    void showInvalidWithdrawalRequest();

    void showAmountIsMoreThanBalanceMessage();
}
