// Stand-in for Facebook Audience Network's AdSettings: no ad network, so the options go nowhere.
package com.facebook.ads;

public class AdSettings {

    public static void setDataProcessingOptions(String[] options) {
    }
}
