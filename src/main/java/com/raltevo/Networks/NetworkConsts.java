package com.raltevo.Networks;

public class NetworkConsts {

    public  final static String DevRaltevoURL = "https://api.carpool.example/";
    public final static String MainRaltevoURL = "https://api.carpool.example/";
    public static final int timeOut = 20 * 1000;

    /**
     * This is a mutable static, so reassigning it redirects every later read of it.
     */
    public static String RaltevoURLBeingUsed = MainRaltevoURL;

    /** Photo upload address of ImageUploader; RSApplication may replace it at start. */
    public static String UploadPhotoURL = "https://api.service.example/photo";

    /** Host and port of the notice socket (NoticServiceRepository); RSApplication may replace them at start. */
    public static String NoticHost = "notify-server.example";
    public static int NoticPort = 30288;
}
