/*
 * Immutable holder for an image's id, path, file name and MIME type; all four are strings stored
 * exactly as passed, nulls included, with no validation.
 */
package com.callatra.go.vacancy.app.data.api.entity;

public class UploadImageEntity {

    public final String imageId;
    public final String path;
    public final String fileName;
    public final String mimeType;


    public UploadImageEntity(String imageId, String path, String fileName, String mimeType) {
        this.imageId = imageId;
        this.path = path;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

}
