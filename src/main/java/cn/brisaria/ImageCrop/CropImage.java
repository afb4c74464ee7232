/*
 * Non-visible App Inventor extension that owns one CropImageView and exposes it through blocks.
 * The view is built in the constructor but appears on screen only after one of the
 * Input…Arrangement methods adds it to an arrangement's ViewGroup. Picture, RotationAngle,
 * Animation and Scaling all act on that same view, and the getters return the last accepted values
 * kept in fields. Save and SaveAs take the view's cropped bitmap and pass it to static helpers
 * that pick a file and format and then share saveFile for writing. Failures caught there are
 * reported through the form's error event and yield "", while success yields the file's absolute
 * path.
 */
package cn.brisaria.ImageCrop;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.IllegalArgumentError;
import com.google.appinventor.components.runtime.util.AnimationUtil;
import com.google.appinventor.components.runtime.util.FileUtil;
import com.google.appinventor.components.runtime.util.HoneycombUtil;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.SdkLevel;
import com.google.appinventor.components.runtime.util.ViewUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片剪切
 *
 */
@DesignerComponent(
        version = 1,
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "images/image.png",
        description = ""
)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.INTERNET, " +
        "android.permission.WRITE_EXTERNAL_STORAGE, android.permission.READ_EXTERNAL_STORAGE")

public final class CropImage extends AndroidNonvisibleComponent {
    /**
     * The single view that every property and save call acts on; it is created once and has no
     * parent until an Input… method attaches it.
     */
    private final CropImageView cropImageView;
    /**
     * Holds the last requested path, with null normalised to "", even when that path failed to
     * load.
     */
    private String picturePath = "";
    private ComponentContainer container;
    /**
     * Changes only after a rotation is actually applied, so a refused change on old devices leaves
     * the previous value here.
     */
    private double rotationAngle = 0;
    /**
     * Last accepted scaling mode, 0 or 1, returned by the getter.
     */
    private int scalingMode = 0;

    /**
     * Creates a new CropImage.
     */
    public CropImage(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        // verifyDrawable still runs the parent check but discards its answer and returns true, so
        // the view acts on invalidation and scheduling callbacks from any drawable, not only the
        // ones it holds.
        cropImageView = new CropImageView(container.$context()) {
            @Override
            public boolean verifyDrawable(Drawable who) {
                super.verifyDrawable(who);
                return true;
            }
        };
        // Wrap-content sizing lets the view take its image's size inside whichever arrangement it
        // is later added to.
        cropImageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        cropImageView.setFocusable(true);
    }

    /**
     * Returns the path of the image component's picture.
     *
     * @return the path of the image component's picture
     */
    @SimpleProperty(category = PropertyCategory.APPEARANCE)
    public String Picture() {
        return picturePath;
    }

    /**
     * Loads the picture given by `path` into the crop view.
     *
     * @param path the name of the asset or the path to load
     */
    @DesignerProperty(editorType = "asset",
            defaultValue = "")
    @SimpleProperty
    public void Picture(String path) {
        // Null is turned into "", so the getter never returns null.
        if (path == null) {
            path = "";
        }
        // The path is stored before loading, so Picture() reports it even if loading fails below.
        picturePath = path;
        Drawable drawable = null;

        // On an IOException the error is only logged, drawable stays null, and that null is still
        // handed to ViewUtil.setImage.
        try {
            drawable = MediaUtil.getBitmapDrawable(container.$form(), picturePath);
        } catch (IOException ioe) {
            Log.e("Image", "Unable to load " + picturePath);
        }

        ViewUtil.setImage(cropImageView, drawable);
    }

    /**
     * Rotation angle display (in degrees), purely a display feature.
     *
     * @param rotationAngle of the view
     */
    @DesignerProperty(editorType = "float",
            defaultValue = "0.0")
    @SimpleProperty
    public void RotationAngle(double rotationAngle) {
        // Setting the same angle again does nothing, so an unchanged value raises no error even on
        // old devices.
        if (this.rotationAngle != rotationAngle) {
            if (SdkLevel.getLevel() < 11) {
                // View rotation needs API level 11 or above; report an error instead.
                container.$form().dispatchErrorOccurredEvent(this, "RotationAngle", 3001);
            } else {
                // For example, setting 45 on API level 10 dispatches error 3001 and
                // RotationAngle() keeps returning the old angle, 0 by default.
                HoneycombUtil.viewSetRotate(cropImageView, rotationAngle);
                this.rotationAngle = rotationAngle;
            }

        }
    }

    /**
     * Returns the display rotation angle of the view, in degrees.
     * This is the angle at which the image picture appears rotated.
     *
     * @return the rotation angle, in degrees
     */
    @SimpleProperty(
            category = PropertyCategory.APPEARANCE,
            description = "The angle at which the image picture appears rotated. " +
                    "This rotation does not appear on the designer screen, " +
                    "only on the device.")
    public double RotationAngle() {
        return rotationAngle;
    }

    /**
     * Applies one of the named motion animations to the view.
     *
     * @param animation name of the animation
     */
    @SimpleProperty(
            category = PropertyCategory.APPEARANCE,
            description = "This is a limited form of animation that can attach a small number of motion types to images.  " +
                    "The allowable motions are " +
                    "ScrollRightSlow, ScrollRight, ScrollRightFast, ScrollLeftSlow, ScrollLeft, ScrollLeftFast, and Stop")
    public void Animation(String animation){
        // The name goes straight to AnimationUtil; this component neither validates it nor records
        // it.
        AnimationUtil.ApplyAnimation(cropImageView, animation);
    }

    @SimpleProperty(
            description = "This property determines how the picture scales " +
                    "according to the Height or Width of the Image. " +
                    "Scale proportionally (0) preserves the picture aspect ratio. " +
                    "Scale to fit (1) matches the Image area, even if the aspect ratio changes.")
    @Deprecated
    public void Scaling(int scalingMode) {
        // Mode 0 maps to FIT_CENTER, which keeps the aspect ratio, and mode 1 maps to FIT_XY,
        // which stretches the picture to the view's bounds.
        switch (scalingMode) {
            case 0:
                cropImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case 1:
                cropImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            default:
                // The throw happens before the field is written, so Scaling(2) leaves Scaling()
                // returning the previous mode.
                throw new IllegalArgumentError(
                        "Illegal scaling mode: " + scalingMode);
        }
        this.scalingMode = scalingMode;
    }

    @SimpleProperty
    public int Scaling(){
        // Returns the stored mode rather than reading the scale type back from the view.
        return scalingMode;
    }

    @SimpleFunction(description = "绑定一个布局作为显示器/Bind a layout as a monitor")
    public void InputHVArrangement(HVArrangement hvArrangement) {
        // The cast requires the arrangement's view to be a ViewGroup. Android's addView throws if
        // the crop view already has a parent, so only the first binding of a component instance
        // succeeds.
        ViewGroup viewGroup = (ViewGroup) hvArrangement.getView();
        viewGroup.addView(cropImageView);
    }

    @DesignerProperty(editorType =
            "component:com.google.appinventor.components.runtime.HorizontalArrangement")
    @SimpleProperty(description = "绑定一个水平布局作为显示器/Bind a layout as a monitor",
            userVisible = false)
    public void InputHorizontalArrangement(HorizontalArrangement InputHArrangement) {
        // Designer-facing setter that only forwards, so the same single-parent rule applies.
        InputHVArrangement(InputHArrangement);
    }

    @DesignerProperty(editorType =
            "component:com.google.appinventor.components.runtime.VerticalArrangement")
    @SimpleProperty(description = "绑定一个垂直布局作为显示器/Bind a layout as a monitor",
            userVisible = false)
    public void InputVerticalArrangement(VerticalArrangement InputVArrangement) {
        // Same forwarding as the horizontal variant, with the same single-parent rule.
        InputHVArrangement(InputVArrangement);
    }

    @SimpleFunction(description = "")
    public String Save() {
        // Writes whatever getCroppedImage returns; a null bitmap is reported as a failure by
        // saveFile.
        return save(this, form, cropImageView.getCroppedImage());
    }

    public static String save(Component component, Form form, Bitmap image) {
        try {
            // FileUtil supplies the target file for a png extension. Errors from getting it are
            // caught below and reported under the method name "Save".
            final File file = FileUtil.getPictureFile("png");
            return saveFile(component, form, image, file, Bitmap.CompressFormat.PNG, "Save");
        } catch (IOException e) {
            // An IOException becomes error 708 carrying its message, while FileUtil's own
            // exception supplies its own error number.
            form.dispatchErrorOccurredEvent(component, "Save", 708, e.getMessage());
        } catch (FileUtil.FileException e) {
            form.dispatchErrorOccurredEvent(component, "Save", e.getErrorMessageNumber());
        }
        // Reached only after an error event has been dispatched, so callers can treat "" as
        // failure.
        return "";
    }

    /**
     * Quality 100 is ignored for PNG because PNG is lossless.
     */
    public static String saveFile(Component component, Form form, Bitmap image, File file, Bitmap.CompressFormat format, String method) {
        try {
            // Opening the stream creates or truncates the file. A FileNotFoundException here is
            // caught below and reported as error 707 with the target path.
            FileOutputStream fos = new FileOutputStream(file);
            boolean success = false;
            try {
                // Short-circuit evaluation means a null image skips compress and counts as
                // failure.
                success = image != null && image.compress(format, 100, fos);
            } finally {
                // Closing in finally releases the file even if compress throws; a failure while
                // closing is an IOException and is reported as error 708.
                fos.close();
            }
            // The stream has already created the file, so when there is no picture or compress
            // returns false the file stays on disk while "" is returned.
            if (success) {
                return file.getAbsolutePath();
            } else {
                form.dispatchErrorOccurredEvent(component, method, 1001);
            }
        } catch (FileNotFoundException e) {
            // This clause must come before the IOException clause, because FileNotFoundException
            // is its subclass and the reverse order would not compile.
            form.dispatchErrorOccurredEvent(component, method, 707,
                    file.getAbsolutePath());
        } catch (IOException e) {
            form.dispatchErrorOccurredEvent(component, method, 708,
                    e.getMessage());
        }
        return "";
    }

    @SimpleFunction(description = "")
    public String SaveAs(String filename) {
        return saveAs(this, form, filename, cropImageView.getCroppedImage());
    }

    public static String saveAs(Component component, Form form, String filename, Bitmap image) {
        Bitmap.CompressFormat format;
        // Extension matching is case-sensitive. "crop.jpeg" gives JPEG and "crop" becomes
        // "crop.png", but "crop.JPG" or "dir.v2/crop" contain a dot without a recognised ending
        // and are rejected with error 706. filename must be non-null, since endsWith is called on
        // it directly.
        if (filename.endsWith(".jpg") || filename.endsWith(".jpeg")) {
            format = Bitmap.CompressFormat.JPEG;
        } else if (filename.endsWith(".png")) {
            format = Bitmap.CompressFormat.PNG;
        } else if (!filename.contains(".")) {
            // if the filename does not contain a dot, then we assume
            // they forgot to add the extension and we add .png
            filename += ".png";
            format = Bitmap.CompressFormat.PNG;
        } else {
            form.dispatchErrorOccurredEvent(component, "SaveAs", 706);
            return "";
        }

        try {
            // The possibly extended name is resolved by FileUtil.getExternalFile, and saveFile
            // then reports write errors under "SaveAs".
            final File file = FileUtil.getExternalFile(filename);
            return saveFile(component, form, image, file, format, "SaveAs");
        } catch (IOException e) {
            form.dispatchErrorOccurredEvent(component, "SaveAs", 708, e.getMessage());
        } catch (FileUtil.FileException e) {
            form.dispatchErrorOccurredEvent(component, "SaveAs", e.getErrorMessageNumber());
        }
        return "";
    }
}
