/*
 * Stand-in for the ads library, an outside service that is not rebuilt here: it names the ad
 * networks and only keeps the test device hashes that it is given.
 */
package com.nosotroshq.ads;

import java.util.ArrayList;
import java.util.List;

public class AdsEngine {

    public enum Brand {
        ADMOB, FACEBOOK;

        /**
         * The brand whose name matches, case aside; null for any other string.
         */
        public static Brand fromString(String name) {
            for (Brand brand : values()) {
                if (brand.name().equalsIgnoreCase(name)) {
                    return brand;
                }
            }
            return null;
        }
    }

    private static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String hash) {
        testDevices.add(hash);
    }
}
