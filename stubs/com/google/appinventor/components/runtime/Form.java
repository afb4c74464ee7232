// Stand-in for App Inventor's Form (see README): a screen. The compiled screen class extends it
// and builds its components in $define; the form fires its own events (Initialize, BackPressed,
// ErrorOccurred, PermissionDenied, OtherScreenClosed) and opens and closes screens.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.appinventor.components.runtime.util.ViewUtil;

import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    /** The intent extras that carry a screen's start value and its result. */
    public static final String START_VALUE = "APP_INVENTOR_START";
    public static final String RESULT = "APP_INVENTOR_RESULT";
    private static final int SWITCH_FORM_REQUEST_CODE = 1;
    private static Form activeForm;

    private LinearLayout layout;
    private String nextFormName;
    // Kept as set; nothing on this host shows them.
    private int accentColor;
    private String appId;
    private String appName;
    private boolean highQuality;
    private String receiveSharedText;
    private boolean showOptionsMenu;
    private String splashIcon;
    private String theme;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    /** Creates the screen's components and applies their properties. */
    public abstract void $define();

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
        component.layout();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    }

    /** Runs a component's Initialize method, for the components that have one. */
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                method.invoke(component);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!BackPressed()) {
            super.onBackPressed();
        }
    }

    /** Fires BackPressed; true when a handler took it. */
    public boolean BackPressed() {
        return EventDispatcher.dispatchEvent(this, "BackPressed");
    }

    /**
     * Fires ErrorOccurred(component, functionName, errorNumber, message); when no handler takes
     * it, the message is shown to the user.
     */
    public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber, Object... messageArgs) {
        String message = "Error " + errorNumber + " in " + functionName
                + (messageArgs.length == 0 ? "" : ": " + TextUtils.join(", ", Arrays.asList(messageArgs)));
        if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /** Fires PermissionDenied; when no handler takes it, it is reported as error 908. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            dispatchErrorOccurredEvent(component, functionName, 908, permissionName);
        }
    }

    /** The start value this screen was opened with, or "" when it was opened without one. */
    public String getStartValue() {
        String value = getIntent().getStringExtra(START_VALUE);
        return value == null ? "" : value;
    }

    /** Opens the screen of the given name (a class beside this one) with a start value. */
    public void openScreen(String name, Object startValue) {
        nextFormName = name;
        Intent intent = new Intent().setClassName(this, getClass().getPackage().getName() + "." + name)
                .putExtra(START_VALUE, String.valueOf(startValue));
        startActivityForResult(intent, SWITCH_FORM_REQUEST_CODE);
    }

    /** Closes this screen; the screen that opened it gets OtherScreenClosed. */
    public void closeScreen() {
        setResult(RESULT_OK, new Intent().putExtra(RESULT, ""));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SWITCH_FORM_REQUEST_CODE) {
            activeForm = this;
            String result = data == null ? "" : data.getStringExtra(RESULT);
            EventDispatcher.dispatchEvent(this, "OtherScreenClosed", nextFormName, result);
        }
    }

    public void AccentColor(int argb) {
        accentColor = argb;
    }

    public void AlignHorizontal(int alignment) {
        layout.setGravity(ViewUtil.gravity(alignment, 1));
    }

    public void AppId(String id) {
        appId = id;
    }

    public void AppName(String name) {
        appName = name;
    }

    public void BackgroundColor(int argb) {
        ViewUtil.setBackgroundColor(layout, argb);
    }

    public void HighQuality(boolean high) {
        highQuality = high;
    }

    public void PrimaryColor(int argb) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(argb));
        }
    }

    public void PrimaryColorDark(int argb) {
        getWindow().setStatusBarColor(argb);
    }

    public void ReceiveSharedText(String mode) {
        receiveSharedText = mode;
    }

    public void ShowOptionsMenu(boolean show) {
        showOptionsMenu = show;
    }

    public void SplashIcon(String asset) {
        splashIcon = asset;
    }

    public void Theme(String name) {
        theme = name;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            if (visible) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }
}
