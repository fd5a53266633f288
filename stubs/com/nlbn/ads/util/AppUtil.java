package com.nlbn.ads.util;

/**
 * Stand-in for the ad library's AppUtil (its missing part): the debug flag the application
 * classes set.
 */
public class AppUtil {
    public static Boolean debug;
}
