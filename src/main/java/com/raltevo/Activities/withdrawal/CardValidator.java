/*
 * Decides whether a card number belongs to a known bank by matching its first six characters
 * against a list parsed with Gson from the credit raw resource, and whether it is exactly 16
 * characters long. The resource is read and parsed again on every validity or bank check, and a
 * match is kept in creditNumber for getBank to return.
 */
package com.raltevo.Activities.withdrawal;

import android.content.Context;

import com.google.gson.Gson;
import com.raltevo.Models.CreditNumber;
import com.raltevo.Models.CreditNumbers;
import com.raltevo.R;

import java.io.IOException;
import java.io.InputStream;

public class CardValidator {
    private Context context;
    private CreditNumbers creditNumbers;
    private CreditNumber creditNumber;
    private String cardNumber;

    public CardValidator(Context context, String cardNumber) {
        this.context = context;
        this.cardNumber = cardNumber;
    }

    /**
     * With this constructor cardNumber stays null, so use the overloads that take a number.
     */
    public CardValidator(Context context) {
        this.context = context;
    }

    public boolean isCardNumberValid(String cardNumber) {
        this.cardNumber = cardNumber;
        return isCardNumberValid();
    }

    public boolean isCardNumberValid() {
        // The length test runs first so the six-character substring in the prefix match cannot
        // fail; a 15-character number with a known prefix still returns false.
        return cardNumber.length() >= 6 && isBankValid() && checkCardLength();
    }

    private boolean checkCardLength() {
        return cardNumber.length() == 16;
    }

    public CreditNumber getBank() {
        // Returns a new CreditNumber rather than null when the number is too short or no bank
        // matches.
        return cardNumber.length() < 6 ? new CreditNumber() : (isBankValid() ? creditNumber : new CreditNumber());
    }

    public CreditNumber getBank(String cardNumber) {
        this.cardNumber = cardNumber;
        return getBank();
    }

    private boolean isBankValid() {
        return loadCredits() && isCardNumberBlongAnyBank();
    }

    private boolean loadCredits() {
        boolean result = false;
        String json;
        try {
            InputStream is = context.getResources().openRawResource(R.raw.credit);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }

        if (json != null && json.length() > 0) {
            result = true;
            getCreditModelFromJson(json);
        }

        return result;
    }

    private void getCreditModelFromJson(String json) {
        creditNumbers = new Gson().fromJson(json, CreditNumbers.class);
    }

    private boolean isCardNumberBlongAnyBank() {
        boolean result = false;
        if (creditNumbers != null) {
            String cardBinNumber = cardNumber.substring(0, 6);
            // The first entry whose number equals the prefix wins; later duplicates are never
            // reached.
            for (CreditNumber number : creditNumbers.getCreditNumbers()) {
                if (cardBinNumber.equals(number.getNumber())) {
                    creditNumber = number;
                    result = true;
                    break;
                }
            }
        }

        return result;
    }
}
