// Stand-in for EasyImage's gallery (not served): lists the device's image files and returns the
// one tapped as a file:// Uri.
package pl.aprilapps.easyphotopicker;

import com.nononsenseapps.filepicker.FilePickerActivity;

import java.io.File;

public class EasyImageGalleryActivity extends FilePickerActivity {

    @Override
    protected boolean accept(File file) {
        return isImage(file);
    }
}
