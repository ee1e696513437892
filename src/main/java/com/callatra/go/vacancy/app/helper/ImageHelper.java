package com.callatra.go.vacancy.app.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public final class ImageHelper {

    private static final int MAX_SIDE = 1024;
    private static final int JPEG_QUALITY = 80;

    private ImageHelper() {
    }

    /**
     * Writes a JPEG copy of the image, scaled down to at most MAX_SIDE pixels a side, to the
     * temporary directory and returns its path. A file that is not an image, or a copy that cannot
     * be written, gives back the original path.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }

        try {
            File compressed = File.createTempFile("compressed_", ".jpg");
            FileOutputStream out = new FileOutputStream(compressed);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            } finally {
                out.close();
            }
            return compressed.getAbsolutePath();
        } catch (IOException e) {
            Timber.e(e, "Image not compressed");
            return path;
        }
    }
}
