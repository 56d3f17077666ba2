/*
 * Reports the library version string, a fixed constant returned by get.
 */
package com.taltario.hcbiapi;

public class Version{
    private static final String version = "0.4";

    public static String get() {
        return version;
    }
}
