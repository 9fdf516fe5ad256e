/*
 * Holds a debit_card list of DebitCard objects; the getter returns the stored list itself, which
 * is null until set.
 */
package com.raltevo.Models.GETServices.wallet.creditcard;

import java.util.List;

public class Embedded {
    private List<DebitCard> debit_card;

    public List<DebitCard> getDebit_card() {
        return debit_card;
    }

    public void setDebit_card(List<DebitCard> debit_card) {
        this.debit_card = debit_card;
    }
}
