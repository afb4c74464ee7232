// Stand-in for App Inventor's Button (see README): a button, faced by a text or a picture, firing
// Click.
package com.google.appinventor.components.runtime;

import android.util.Log;
import android.view.View;

import com.google.appinventor.components.runtime.util.MediaUtil;

import java.io.IOException;

public class Button extends AndroidViewComponent {
    private final android.widget.Button button;

    public Button(ComponentContainer container) {
        super(container);
        button = new android.widget.Button(container.$context());
        button.setOnClickListener(view -> Click());
        container.$add(this);
    }

    @Override
    public View getView() {
        return button;
    }

    /** The picture (an asset or a file) that faces the button. */
    public void Image(String path) {
        try {
            button.setBackground(MediaUtil.getBitmapDrawable(container.$form(), path));
        } catch (IOException e) {
            Log.e("Button", "Unable to load " + path);
        }
    }

    public void Text(String text) {
        button.setText(text);
    }

    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
