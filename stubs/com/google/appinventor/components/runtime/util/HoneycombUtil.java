// Stand-in for App Inventor's HoneycombUtil (see README): view calls that need API 11.
package com.google.appinventor.components.runtime.util;

import android.view.View;

public class HoneycombUtil {
    public static void viewSetRotate(View view, double rotationAngle) {
        view.setRotation((float) rotationAngle);
    }
}
