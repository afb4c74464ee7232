// Stand-in for App Inventor's HVArrangement (see README): a row or column of components that can
// fire Click.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.util.ViewUtil;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;
    private int alignHorizontal = 1;
    private int alignVertical = 1;

    public HVArrangement(ComponentContainer container, int orientation) {
        super(container);
        layout = new LinearLayout(container.$context());
        layout.setOrientation(orientation);
        container.$add(this);
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public Activity $context() {
        return container.$context();
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
        component.layout();
    }

    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
        layout.setGravity(ViewUtil.gravity(alignHorizontal, alignVertical));
    }

    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        layout.setGravity(ViewUtil.gravity(alignHorizontal, alignVertical));
    }

    public void BackgroundColor(int argb) {
        ViewUtil.setBackgroundColor(layout, argb);
    }

    /** Whether a tap on the arrangement fires Click. */
    public void Clickable(boolean clickable) {
        layout.setOnClickListener(clickable ? view -> Click() : null);
        layout.setClickable(clickable);
    }

    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
