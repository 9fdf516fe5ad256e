/*
 * Wraps a list of CreditNumber entries. The getter returns the stored list itself, which stays
 * null until it is set.
 */
package com.raltevo.Models;

import java.util.List;

public class CreditNumbers {

    private List<CreditNumber> creditNumbers;

    public List<CreditNumber> getCreditNumbers() {
        return creditNumbers;
    }

    public void setCreditNumbers(List<CreditNumber> creditNumbers) {
        this.creditNumbers = creditNumbers;
    }
}
