/*
 * Holds one bank card's display data as plain strings: card number, two bank names, two logo
 * references, holder name, a pair of colors and an id. Every field is a String and the class
 * implements Serializable, so the whole object can go through Java serialization, for example as
 * an Intent extra. No serialVersionUID is declared, so the JVM derives one from the class shape,
 * and changing the fields changes it.
 */
package com.raltevo.Models;

import java.io.Serializable;

public class CreditCardModel implements Serializable {
    /**
     * Fields have package access, so other classes in com.raltevo.Models can read and write them
     * without the accessors. With no constructor declared, each starts null until set.
     */
    String cardNumber;
    String bankName;
    String bankLogo;
    String bankTransparentLogo;
    String englishBankName;
    String userName;
    String upColor;
    /**
     * Colors are kept as strings, and nothing here checks their format.
     */
    String downColor;
    String id;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getBankTransparentLogo() {
        return bankTransparentLogo;
    }

    public void setBankTransparentLogo(String bankTransparentLogo) {
        this.bankTransparentLogo = bankTransparentLogo;
    }

    public String getEnglishBankName() {
        return englishBankName;
    }

    public void setEnglishBankName(String englishBankName) {
        this.englishBankName = englishBankName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUpColor() {
        return upColor;
    }

    public void setUpColor(String upColor) {
        this.upColor = upColor;
    }

    public String getDownColor() {
        return downColor;
    }

    public void setDownColor(String downColor) {
        this.downColor = downColor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
