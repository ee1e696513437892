// Stand-in for EasyImage (not served): opens EasyImageGalleryActivity for a result and turns that
// result into the picked File for the app's callbacks. There is no camera here.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class EasyImage {

    /** Request codes are this plus the caller's type (0 to 255). */
    private static final int REQUEST_PICK_GALLERY = 0x3400;

    public enum ImageSource {
        GALLERY, DOCUMENTS, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private EasyImage() {
    }

    public static Configuration configuration(Context context) {
        return new Configuration();
    }

    /**
     * This stub ignores chooserTitle and opens only its own list of image files, while the library
     * shows a chooser that also offers the camera.
     */
    public static void openChooserWithGallery(Fragment fragment, String chooserTitle, int type) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), EasyImageGalleryActivity.class),
                REQUEST_PICK_GALLERY + (type & 0xff));
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                            Callbacks callbacks) {
        int type = requestCode - REQUEST_PICK_GALLERY;
        if (type < 0 || type > 0xff) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            callbacks.onImagesPicked(Collections.singletonList(new File(data.getData().getPath())),
                    ImageSource.GALLERY, type);
        } else {
            callbacks.onCanceled(ImageSource.GALLERY, type);
        }
    }

    /**
     * Always null in this stub, which has no camera; the library can return the photo of a
     * cancelled camera capture.
     */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        return null;
    }

    public static final class Configuration {
        public Configuration setImagesFolderName(String folderName) {
            return this;
        }

        public Configuration saveInAppExternalFilesDir() {
            return this;
        }

        public Configuration setCopyExistingPicturesToPublicLocation(boolean copy) {
            return this;
        }
    }
}
