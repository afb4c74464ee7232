// Stand-in for App Inventor's RetValManager (see README): in the live-testing companion it sends
// results to the designer; an installed app has none, so an error is only logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
