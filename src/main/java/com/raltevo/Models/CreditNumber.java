/*
 * Holds one card entry as plain strings: two name fields, a number, two colors and two logo
 * references. Unlike CreditCardModel, it has no id or holder name and is not Serializable.
 * CreditNumbers groups these in a list.
 */
package com.raltevo.Models;

public class CreditNumber {

    /**
     * Fields are package-private. No constructor is declared, so the implicit no-argument one
     * leaves every field null until a setter runs.
     */
    String name;
    String presianName;
    String number;
    String downColor;
    String upColor;
    String bankLogo;
    String bankTransparentLogo;





    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPresianName() {
        return presianName;
    }

    public void setPresianName(String presianName) {
        this.presianName = presianName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDownColor() {
        return downColor;
    }

    public void setDownColor(String downColor) {
        this.downColor = downColor;
    }

    public String getUpColor() {
        return upColor;
    }

    public void setUpColor(String upColor) {
        this.upColor = upColor;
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
}
