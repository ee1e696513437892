// Stand-in for the yazeed44 image picker (not served): one picked image.
package net.yazeed44.imagepicker.model;

public class ImageEntry {
    public final int imageId;
    public final String path;

    public ImageEntry(int imageId, String path) {
        this.imageId = imageId;
        this.path = path;
    }
}
