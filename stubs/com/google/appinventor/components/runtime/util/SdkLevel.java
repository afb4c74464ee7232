// Stand-in for App Inventor's SdkLevel (see README): the Android API level.
package com.google.appinventor.components.runtime.util;

import android.os.Build;

public class SdkLevel {
    public static int getLevel() {
        return Build.VERSION.SDK_INT;
    }
}
