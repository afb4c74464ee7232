// Stand-in for App Inventor's Image (see README): shows a picture, an asset or a file.
package com.google.appinventor.components.runtime;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.ViewUtil;

import java.io.IOException;

public class Image extends AndroidViewComponent {
    private final ImageView view;

    public Image(ComponentContainer container) {
        super(container);
        view = new ImageView(container.$context());
        view.setAdjustViewBounds(true);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    /** Shows the picture at path; one that cannot be read leaves the image empty. */
    public void Picture(String path) {
        try {
            ViewUtil.setImage(view, MediaUtil.getBitmapDrawable(container.$form(), path));
        } catch (IOException e) {
            Log.e("Image", "Unable to load " + path);
            ViewUtil.setImage(view, null);
        }
    }
}
