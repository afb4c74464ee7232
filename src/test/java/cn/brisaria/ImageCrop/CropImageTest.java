/*
 * Tests CropImage inside the CropImageExample host over a 200x100 PNG. start() writes the picture,
 * passes its path as the form's start value, builds the activity and takes the ImageView inside
 * the Monitor arrangement. touch() sends synthetic MotionEvents at view coordinates, and
 * dragCornerTo120x80 uses it to shrink the crop frame, so the save and crop tests can check a
 * known 120x80 result. Error cases are checked through the latest toast, whose text has the form
 * "Error N in Method". Native graphics mode makes bitmaps really encode and decode, so saved files
 * can be read back and measured.
 */
package cn.brisaria.ImageCrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brisaria.ImageCrop.example.CropImageExample;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.IllegalArgumentError;

import io.zaldatec.ssbzoneinc.Bangal_Photo_Edit.ViewTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;

/** CropImage in its example host, over a 200x100 picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File picture;
    private CropImageExample host;
    private ImageView view;

    @Before
    public void start() throws Exception {
        // Robolectric starts with no shared storage; a device has it mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The 200x100 size lets the crop tests tell a partial frame from the whole picture.
        picture = ViewTest.writePicture(folder.newFile("wide.png"), 200, 100);
        Intent intent = new Intent().putExtra(Form.START_VALUE, picture.getPath());
        host = Robolectric.buildActivity(CropImageExample.class, intent).setup().get();
        // The crop view is the Monitor arrangement's first child. The casts fail if the layout
        // changes.
        view = (ImageView) ((ViewGroup) host.Monitor.getView()).getChildAt(0);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, and meta state is 0. The x and y values are in
        // the view's own pixels.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Drags the frame's bottom-right corner from the picture's corner to (120, 80). */
    private void dragCornerTo120x80() {
        // (199, 99) is the last pixel of the 200x100 picture, where the frame's bottom-right
        // corner starts. The crop checks expect 120x80, so view coordinates here match picture
        // pixels one to one.
        touch(MotionEvent.ACTION_DOWN, 199, 99);
        touch(MotionEvent.ACTION_MOVE, 120, 80);
        touch(MotionEvent.ACTION_UP, 120, 80);
    }

    private static Bitmap read(String path) throws Exception {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void showsThePictureInTheBoundArrangement() {
        assertTrue(view instanceof CropImageView);
        // A width of 200 shows the drawable holds the picture at its own size.
        assertEquals(200, ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertEquals(picture.getPath(), host.CropImage1.Picture());
        host.CropImage1.Picture("fallback.png");
        // The drawable changes to the fallback picture, which is seen from the width moving away
        // from 200.
        assertEquals(96, ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        // An unreadable picture empties the view; the getter still gives its path.
        host.CropImage1.Picture("/no/such/picture.png");
        assertEquals("/no/such/picture.png", host.CropImage1.Picture());
        assertNull(view.getDrawable());
        host.CropImage1.Picture(null);
        // Setting null clears the stored path, and the getter then gives an empty string rather
        // than null.
        assertEquals("", host.CropImage1.Picture());
        assertNull(view.getDrawable());
    }

    @Test
    public void rotationScalingAndAnimationChangeTheView() {
        host.CropImage1.RotationAngle(30);
        assertEquals(30f, view.getRotation(), 0f);
        host.CropImage1.Scaling(1);
        assertEquals(ImageView.ScaleType.FIT_XY, view.getScaleType());
        host.CropImage1.Scaling(0);
        assertEquals(ImageView.ScaleType.FIT_CENTER, view.getScaleType());
        try {
            host.CropImage1.Scaling(2);
            fail();
        } catch (IllegalArgumentError expected) {
            // The rejected value 2 leaves Scaling at the 0 set just before.
            assertEquals(0, host.CropImage1.Scaling());
        }
        host.CropImage1.Animation("ScrollRight");
        assertNotNull(view.getAnimation());
        host.CropImage1.Animation("Stop");
        assertNull(view.getAnimation());
    }

    @Test
    public void rotationBelowApi11ReportsError3001AndKeepsTheAngle() {
        int level = Build.VERSION.SDK_INT;
        // Forces the reported API level to 10 by reflection. The finally block restores it even if
        // the call throws, so later tests run at the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 10);
        try {
            host.CropImage1.RotationAngle(45);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
        }
        assertEquals("Error 3001 in RotationAngle", ShadowToast.getTextOfLatestToast());
        // The failed call neither stores 45 nor rotates the view.
        assertEquals(0, host.CropImage1.RotationAngle(), 0);
        assertEquals(0f, view.getRotation(), 0f);
    }

    @Test
    public void saveButtonWritesTheFramedPartAsPng() throws Exception {
        dragCornerTo120x80();
        // A click runs the host's save handler, which shows the saved file's path in Saved_Label.
        host.Save_Button.getView().performClick();
        String saved = ((TextView) host.Saved_Label.getView()).getText().toString();
        assertTrue(saved.endsWith(".png"));
        Bitmap crop = read(saved);
        // The frame began as the whole picture, with corners at (0, 0) and (199, 99). Dragging the
        // corner to (120, 80) leaves a frame 120 wide and 80 high.
        assertEquals(120, crop.getWidth());
        assertEquals(80, crop.getHeight());
    }

    @Test
    public void movingTheFrameKeepsItsSize() {
        dragCornerTo120x80();
        // Pressing at (60, 40), the centre of the 120x80 frame, grabs the whole frame. Moving by
        // (+40, +10) puts its right edge at 160 and its bottom at 90, both inside 200x100, so no
        // clamping changes the size.
        touch(MotionEvent.ACTION_DOWN, 60, 40);
        touch(MotionEvent.ACTION_MOVE, 100, 50);
        touch(MotionEvent.ACTION_UP, 100, 50);
        Bitmap crop = ((CropImageView) view).getCroppedImage();
        assertEquals(120, crop.getWidth());
        assertEquals(80, crop.getHeight());
    }

    @Test
    public void scalingToFitResetsTheFrameToTheWholePicture() throws Exception {
        // Wider than the screen: proportional scaling shows it as a band, scaling to fit fills the view.
        host.CropImage1.Picture(ViewTest.writePicture(folder.newFile("wider.png"), 640, 100).getPath());
        // Runs the layout work posted after the picture changes, so the view has measured the new
        // 640x100 bitmap.
        ShadowLooper.idleMainLooper();
        // Sets the frame over the band as shown, before the scaling changes.
        ((CropImageView) view).getCroppedImage();
        // Scaling 1 is FIT_XY, as the rotation and scaling test shows.
        host.CropImage1.Scaling(1);
        ShadowLooper.idleMainLooper();
        Bitmap crop = ((CropImageView) view).getCroppedImage();
        // After the scaling change, the frame covers the whole 640x100 picture rather than the
        // band it had before.
        assertEquals(640, crop.getWidth());
        assertEquals(100, crop.getHeight());
    }

    @Test
    public void saveAsPicksTheFormatByExtension() throws Exception {
        dragCornerTo120x80();
        String jpeg = host.CropImage1.SaveAs("x.jpg");
        try (FileInputStream in = new FileInputStream(jpeg)) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so a ".jpg" name gives a JPEG file.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // A name with no extension gets ".png" added and is written as PNG.
        String png = host.CropImage1.SaveAs("x");
        assertTrue(png.endsWith("/x.png"));
        assertEquals(120, read(png).getWidth());
    }

    @Test
    public void saveAsWithAnotherExtensionReportsError706() {
        // An unsupported extension returns an empty string and writes nothing.
        assertEquals("", host.CropImage1.SaveAs("x.gif"));
        assertEquals("Error 706 in SaveAs", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "x.gif").exists());
    }

    @Test
    public void saveOverAFolderReportsError707() {
        File taken = new File(Environment.getExternalStorageDirectory(), "taken.png");
        // A folder at the target path makes the file write fail.
        assertTrue(taken.mkdirs());
        assertEquals("", host.CropImage1.SaveAs("taken.png"));
        // indexOf being 0 means the toast starts with the code and the absolute path, and any
        // further text is not checked.
        assertSame(0, ShadowToast.getTextOfLatestToast().indexOf("Error 707 in SaveAs: " + taken.getAbsolutePath()));
    }

    @Test
    public void saveWithoutAPictureReportsTheBitmapError() {
        // With no picture there is no bitmap to crop, so Save reports 1001.
        host.CropImage1.Picture("");
        assertEquals("", host.CropImage1.Save());
        assertEquals("Error 1001 in Save", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutStorageReportsTheFileError() {
        // Unmounted storage makes Save fail with 705 before any bitmap work.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals("", host.CropImage1.Save());
        assertEquals("Error 705 in Save", ShadowToast.getTextOfLatestToast());
    }
}
