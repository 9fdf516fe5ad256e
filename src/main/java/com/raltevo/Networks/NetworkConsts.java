package com.raltevo.Networks;

public class NetworkConsts {

    public  final static String DevRaltevoURL = "https://api.carpool.example/";
    public final static String MainRaltevoURL = "https://api.carpool.example/";
    public static final int timeOut = 20 * 1000;

    /**
     * This is a mutable static, so reassigning it redirects every later read of it.
     */
    public static String RaltevoURLBeingUsed = MainRaltevoURL;
}
