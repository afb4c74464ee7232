// Stand-in for App Inventor's ViewUtil (see README): view helpers shared by the components.
package com.google.appinventor.components.runtime.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

public class ViewUtil {
    /** App Inventor's colour "none". */
    public static final int COLOR_NONE = 0x00FFFFFF;

    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** A background colour, or none (transparent). */
    public static void setBackgroundColor(View view, int argb) {
        view.setBackgroundColor(argb == COLOR_NONE ? Color.TRANSPARENT : argb);
    }

    /** Gravity for App Inventor's alignments: horizontal 1 left, 2 right, 3 center; vertical 1 top, 2 center, 3 bottom. */
    public static int gravity(int alignHorizontal, int alignVertical) {
        int horizontal = alignHorizontal == 2 ? Gravity.RIGHT : alignHorizontal == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
        int vertical = alignVertical == 2 ? Gravity.CENTER_VERTICAL : alignVertical == 3 ? Gravity.BOTTOM : Gravity.TOP;
        return horizontal | vertical;
    }
}
