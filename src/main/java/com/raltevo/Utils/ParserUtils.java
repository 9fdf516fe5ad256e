package com.raltevo.Utils;

public class ParserUtils {

    /**
     * Package-private, so only classes in com.raltevo.Utils can instantiate it.
     */
    ParserUtils() {
    }

}
