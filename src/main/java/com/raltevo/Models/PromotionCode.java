package com.raltevo.Models;

/**
 * Public fields with no accessors; expiration_date stays a raw string and is never parsed here.
 */
public class PromotionCode {
    public int id;
    public int value;
    public int value_limit;
    public String expiration_date;
}
