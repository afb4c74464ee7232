// Stand-in for App Inventor's AndroidViewComponent (see README): a component with a view, sized
// by App Inventor's rules: -1 automatic, -2 fill parent, -1000-N N percent of the screen, else
// pixels (scaled by the screen density).
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;
    private int width = -1;
    private int height = -1;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    public void Width(int width) {
        this.width = width;
        layout();
    }

    public void Height(int height) {
        this.height = height;
        layout();
    }

    /** Applies the size to the view in its LinearLayout; fill parent along the layout's axis shares the room left. */
    void layout() {
        View view = getView();
        if (!(view.getParent() instanceof LinearLayout)) {
            return;
        }
        boolean vertical = ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.VERTICAL;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pixels(width, true), pixels(height, false));
        if (width == -2 && !vertical) {
            params.width = 0;
            params.weight = 1;
        }
        if (height == -2 && vertical) {
            params.height = 0;
            params.weight = 1;
        }
        view.setLayoutParams(params);
    }

    private int pixels(int size, boolean horizontal) {
        DisplayMetrics metrics = getView().getResources().getDisplayMetrics();
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (size <= -1000) {
            return (-1000 - size) * (horizontal ? metrics.widthPixels : metrics.heightPixels) / 100;
        }
        return Math.round(size * metrics.density);
    }
}
