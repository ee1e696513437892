/*
 * Holds a user id, a cv text value and an optional file, and writes them as a Retrofit multipart
 * body. getUploadMultipart always sends the id and cv parts, and adds the file only when it is
 * local.
 */
package com.callatra.go.vacancy.app.data.api.request.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.UploadImageEntity;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class UpdateUserCvBody  {

    public final int id_user;
    public final String cv;
    public final UploadImageEntity file;

    public UpdateUserCvBody(
            int id_user,
            String cv,

            UploadImageEntity file) {
        this.id_user = id_user;
        this.cv = cv;
        this.file = file;

    }

    public MultipartTypedOutput getUploadMultipart() {
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();
        multipartTypedOutput.addPart("id_user", new TypedString(String.valueOf(id_user)));
        multipartTypedOutput.addPart("cv", new TypedString(cv));
        if (file != null && !file.path.startsWith("http://")) {
            multipartTypedOutput.addPart("files[]", new TypedFile(file.mimeType, new File(file.path)));
        }

        return multipartTypedOutput;
    }

}
