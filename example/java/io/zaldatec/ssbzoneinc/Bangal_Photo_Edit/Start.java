/*
 * Drives two activities through Robolectric with native graphics and reports what they show.
 * screen1 launches the activity the package's launcher intent names, casts it to Screen1 and
 * prints every row of its two lists. cropImageExample writes a small PNG, opens CropImageExample
 * on it, drags the crop frame with synthetic touches and clicks Save. Both end in screenshot,
 * which draws the window's decor view into a bitmap and writes it under target/.
 */
package io.zaldatec.ssbzoneinc.Bangal_Photo_Edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.brisaria.ImageCrop.example.CropImageExample;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app, or the CropImage example, under Robolectric, prints what the screen shows and
 * saves a screenshot (see README). Not a test: surefire runs it only when asked with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** Screen1 as the launcher starts it, over the folders as they are on this machine. */
    @Test
    public void screen1() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launcher intent rather than being named here, so the cast fails
        // with ClassCastException if the launcher activity is not Screen1; setup() takes the
        // activity through creation to visible before the lists are read.
        Screen1 screen = (Screen1) Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        print("Pictures (" + Screen1.PICTURES_FOLDER + ")", (ListView) screen.Pictures_ListView.getView());
        print("Fonts (" + Screen1.FONTS_FOLDER + ")", (ListView) screen.Fonts_ListView.getView());
        screenshot(screen, "screen1.png");
    }

    /** The CropImage example over a 200x100 picture: the frame dragged to 120x80, then Save. */
    @Test
    public void cropImageExample() throws Exception {
        // Reports external storage as mounted, so code that checks its state before saving goes
        // ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new Canvas(picture).drawColor(Color.rgb(0x2E, 0x7D, 0x32));
        // Made absolute so the start value is a full path that does not depend on the working
        // directory.
        File file = new File("target/crop-picture.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropImageExample example = Robolectric.buildActivity(CropImageExample.class,
                new Intent().putExtra(Form.START_VALUE, file.getPath())).setup().get();
        // The touches go to the first child of the arrangement's view, which is where the crop
        // view is expected to sit.
        android.view.View crop = ((ViewGroup) example.Monitor.getView()).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // If the picture is laid out at its own size from the view's origin, the frame's
        // bottom-right corner is at (200, 100) and (199, 99) is 1 px from it, so this starts a
        // resize; the move puts that corner at (120, 80) as long as the minimum frame size is
        // under 80 px.
        crop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 199, 99, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 120, 80, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120, 80, 0));
        example.Save_Button.getView().performClick();
        System.out.println("Saved: " + ((TextView) example.Saved_Label.getView()).getText());
        screenshot(example, "crop-example.png");
    }

    private static void print(String title, ListView list) {
        System.out.println(title + ": " + list.getAdapter().getCount() + " rows");
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            List<String> texts = new ArrayList<>();
            collectTexts(list.getAdapter().getView(row, null, list), texts);
            System.out.println("  " + String.join(" | ", texts));
        }
    }

    /**
     * Depth first: a TextView, including subclasses such as buttons, adds its text and its
     * children are not visited; other views that are not groups add nothing.
     */
    private static void collectTexts(android.view.View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        // Runs pending main-looper work first so layout has happened; a decor view still 0 by 0
        // would make createBitmap throw.
        ShadowLooper.idleMainLooper();
        android.view.View decor = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        File file = new File("target/" + name).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
