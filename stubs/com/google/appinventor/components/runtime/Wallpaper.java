// Stand-in for Kodular's Wallpaper (see README): sets a picture as the wallpaper through Android's
// WallpaperManager, then fires WallpaperChanged(success).
package com.google.appinventor.components.runtime;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;

import com.google.appinventor.components.runtime.util.MediaUtil;

import java.io.IOException;

public class Wallpaper extends AndroidNonvisibleComponent {
    public Wallpaper(ComponentContainer container) {
        super(container.$form());
    }

    public void SetWallpaper(String path) {
        boolean success;
        try {
            BitmapDrawable picture = MediaUtil.getBitmapDrawable(form, path);
            if (picture == null) {
                throw new IOException("No picture given");
            }
            WallpaperManager.getInstance(form).setBitmap(picture.getBitmap());
            success = true;
        } catch (IOException e) {
            success = false;
        }
        WallpaperChanged(success);
    }

    public void WallpaperChanged(boolean success) {
        EventDispatcher.dispatchEvent(this, "WallpaperChanged", success);
    }
}
