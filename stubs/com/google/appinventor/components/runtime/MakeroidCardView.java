// Stand-in for Kodular's MakeroidCardView (see README): a card, a column of components with
// rounded corners and a shadow, that can fire Click.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.util.ViewUtil;

public class MakeroidCardView extends HVArrangement {
    private int color = ViewUtil.COLOR_NONE;
    private float cornerRadius;

    public MakeroidCardView(ComponentContainer container) {
        super(container, LinearLayout.VERTICAL);
    }

    @Override
    public void BackgroundColor(int argb) {
        color = argb;
        paint();
    }

    public void CornerRadius(float radius) {
        cornerRadius = radius;
        paint();
    }

    public void Elevation(float elevation) {
        getView().setElevation(elevation * getView().getResources().getDisplayMetrics().density);
    }

    /** Whether a tap anywhere on the card fires Click. */
    public void FullClickable(boolean clickable) {
        Clickable(clickable);
    }

    private void paint() {
        GradientDrawable card = new GradientDrawable();
        card.setColor(color == ViewUtil.COLOR_NONE ? Color.TRANSPARENT : color);
        card.setCornerRadius(cornerRadius * getView().getResources().getDisplayMetrics().density);
        getView().setBackground(card);
    }
}
