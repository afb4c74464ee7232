// Stand-in for App Inventor's MediaUtil (see README): loads a picture from an asset, a file path
// or a file:// URI.
package com.google.appinventor.components.runtime.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.google.appinventor.components.runtime.Form;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaUtil {
    /** The picture at path, or null for an empty path; IOException when it cannot be read. */
    public static BitmapDrawable getBitmapDrawable(Form form, String path) throws IOException {
        if (path == null || path.isEmpty()) {
            return null;
        }
        Bitmap bitmap;
        try (InputStream in = path.startsWith("file://") ? new FileInputStream(Uri.parse(path).getPath())
                : path.startsWith("/") ? new FileInputStream(path) : form.getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Not a picture: " + path);
        }
        return new BitmapDrawable(form.getResources(), bitmap);
    }
}
