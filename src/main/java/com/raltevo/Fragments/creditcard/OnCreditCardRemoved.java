/*
 * Callback telling a listener which card a sheet has just removed.
 */
package com.raltevo.Fragments.creditcard;

import com.raltevo.Models.CreditCardModel;

public interface OnCreditCardRemoved {
    void onCreditCardRemoved(CreditCardModel removeCard);
}
