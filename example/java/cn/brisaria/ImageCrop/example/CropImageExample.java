package cn.brisaria.ImageCrop.example;

import cn.brisaria.ImageCrop.CropImage;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;

/**
 * Example host for the CropImage extension, doing what an app that loads it does: a screen with
 * an arrangement bound to a CropImage showing the picture given as start value, and a Save button
 * that saves the framed part and shows where.
 */
public class CropImageExample extends Form {
    public VerticalArrangement Monitor;
    public CropImage CropImage1;
    public Button Save_Button;
    public Label Saved_Label;

    @Override
    public void $define() {
        Monitor = new VerticalArrangement(this);
        CropImage1 = new CropImage(this);
        CropImage1.InputVerticalArrangement(Monitor);
        CropImage1.Picture(getStartValue());
        Save_Button = new Button(this);
        Save_Button.Text("Save");
        Saved_Label = new Label(this);
        EventDispatcher.registerEventForDelegation(this, "Save_Button", "Click");
    }

    @Override
    public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args) {
        if (component != Save_Button) {
            return false;
        }
        Saved_Label.Text(CropImage1.Save());
        return true;
    }
}
