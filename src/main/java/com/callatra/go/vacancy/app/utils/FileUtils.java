package com.callatra.go.vacancy.app.utils;

import android.webkit.MimeTypeMap;

import org.apache.commons.io.FilenameUtils;

import java.util.Locale;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The MIME type that the file's extension stands for, or null when the extension is unknown.
     */
    public static String getMimeType(String path) {
        String extension = FilenameUtils.getExtension(path).toLowerCase(Locale.US);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
