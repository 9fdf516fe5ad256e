/*
 * Callback for a tap on a whole credit-card row; it gets that row's card model.
 */
package com.raltevo.adapters.creditcard;

import com.raltevo.Models.CreditCardModel;

public interface OnCreditCardClickListener {
    void onCreditCardClicked(CreditCardModel creditCardModel);
}
