/*
 * Tests View opened with a picture path as its start value, the way Screen1 opens it. writePicture
 * is the shared helper the other test classes also use to make pictures. open() builds and starts
 * the activity. pick() opens the menu with a real button click and then calls the popup's item
 * listener, which fires AfterPopUpMenu into View's handler. The checks cover the shown picture,
 * closing by the back key or button, the three menu actions and the runtime-error alert.
 */
package io.zaldatec.ssbzoneinc.Bangal_Photo_Edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** View as Screen1 opens it: a picture's path as start value, events fired by the components. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File picture;

    @Before
    public void makePicture() throws Exception {
        // A 40x30 picture, so the shown and wallpaper bitmaps can be checked by size.
        picture = writePicture(folder.newFile("cat.jpg"), 40, 30);
    }

    /** Writes a blank PNG picture of that size (the name may say .jpg: decoders read the content). */
    public static File writePicture(File file, int width, int height) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A new ARGB_8888 bitmap is fully transparent. PNG is lossless, so the quality value
            // 100 has no effect.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private View open(String startValue) {
        Intent intent = new Intent().putExtra(Form.START_VALUE, startValue);
        // setup() takes the activity through create, start and resume, so the start value is
        // already shown.
        return Robolectric.buildActivity(View.class, intent).setup().get();
    }

    /** Opens the menu by a click on Menu_BTN and picks the item of that title. */
    private static void pick(View view, String title) {
        // Each click pops up a new menu, so the latest popup belongs to this click.
        view.Menu_BTN.getView().performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // With no break, every item with that title is clicked. A title that is not in the
            // menu clicks nothing and raises no error.
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(i));
            }
        }
    }

    @Test
    public void showsTheStartValuePicture() {
        View view = open(picture.getPath());
        Bitmap shown = ((BitmapDrawable) ((ImageView) view.Image1.getView()).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    @Test
    public void backKeyClosesTheScreen() {
        View view = open(picture.getPath());
        // Both events are needed, because the activity handles back on the key-up that follows a
        // tracked key-down.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(view.isFinishing());
    }

    @Test
    public void backCardClosesTheScreen() {
        View view = open(picture.getPath());
        view.View_Back_BTN.getView().performClick();
        assertTrue(view.isFinishing());
    }

    @Test
    public void menuButtonPopsUpTheThreeActions() {
        View view = open(picture.getPath());
        view.Menu_BTN.getView().performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        Menu menu = popup.getMenu();
        assertEquals(3, menu.size());
        assertEquals("Share", menu.getItem(0).getTitle().toString());
        assertEquals("Delete", menu.getItem(1).getTitle().toString());
        assertEquals("Set Wallpaper", menu.getItem(2).getTitle().toString());
    }

    @Test
    public void shareStartsAChooserWithTheFile() {
        View view = open(picture.getPath());
        pick(view, "Share");
        Intent chooser = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Unwraps the send intent from the chooser, which wraps it in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is a file Uri of the picture's own path.
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void deleteRemovesTheFileAndClosesTheScreen() {
        View view = open(picture.getPath());
        pick(view, "Delete");
        assertFalse(picture.exists());
        assertTrue(view.isFinishing());
    }

    @Test
    public void setWallpaperSetsThePictureAndSaysSo() {
        View view = open(picture.getPath());
        pick(view, "Set Wallpaper");
        // Robolectric's WallpaperManager shadow keeps the bitmap set for the system wallpaper.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(view)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        // A width of 40 shows the picture itself became the wallpaper.
        assertEquals(40, wallpaper.getWidth());
        assertEquals("Wallpaper Changed Success !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setWallpaperOfAMissingFileSaysItFailed() {
        // The path names a file that was never written, so loading the wallpaper fails.
        View view = open(new File(folder.getRoot(), "gone.jpg").getPath());
        pick(view, "Set Wallpaper");
        assertEquals("Wallpaper Changed Faild !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlert() {
        View view = open(picture.getPath());
        // View reports an unbound event value through signalRuntimeError.
        EventDispatcher.dispatchEvent(view.PopUpMenu1, "AfterPopUpMenu", Object.class.getPackage());
        // The error appears as an alert dialog rather than as an exception in the test.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unbound Variable", shadowOf(alert).getTitle().toString());
        assertEquals("The variable $selection is not bound in the current context", shadowOf(alert).getMessage().toString());
        // The alert's only action sits on the neutral button.
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }
}
