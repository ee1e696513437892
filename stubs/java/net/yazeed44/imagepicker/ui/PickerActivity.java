// Stand-in for the yazeed44 image picker (not served): lists the device's image files; the one
// tapped goes to the Picker's PickListener, and going back cancels.
package net.yazeed44.imagepicker.ui;

import com.nononsenseapps.filepicker.FilePickerActivity;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class PickerActivity extends FilePickerActivity {

    @Override
    protected boolean accept(File file) {
        return isImage(file);
    }

    @Override
    protected void onFileChosen(File file) {
        Picker.pickListener.onPickedSuccessfully(new ArrayList<>(Collections.singletonList(
                new ImageEntry(file.getPath().hashCode(), file.getPath()))));
        finish();
    }

    @Override
    public void onBackPressed() {
        Picker.pickListener.onCancel();
        super.onBackPressed();
    }
}
