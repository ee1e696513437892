/*
 * Uploads up to three files for a user: a CV, a full photo and a close-up photo, sent together in
 * one Retrofit multipart body. Each file is optional and is checked on its own.
 */
package com.callatra.go.vacancy.app.data.api.request.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.UploadImageEntity;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class UserUpdateCv  {
    public final int id_user;
    public final UploadImageEntity cvfile;
    public final UploadImageEntity fullfile;
    public final UploadImageEntity closefile;

    public UserUpdateCv(int id_user,
                        UploadImageEntity cvfile,
                        UploadImageEntity fullfile,
                        UploadImageEntity closefile) {



        this.id_user = id_user;
        this.cvfile = cvfile;
        this.fullfile = fullfile;
        this.closefile = closefile;
    }

    public MultipartTypedOutput getUploadMultipart() {
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();

        multipartTypedOutput.addPart("id_user", new TypedString(String.valueOf(id_user)));

        // For example, if only cvfile is a local path and the other two are null or remote URLs,
        // the body has exactly two parts: "id_user" and "cv".
        if (cvfile != null && !cvfile.path.startsWith("http://")) {
            multipartTypedOutput.addPart("cv", new TypedFile(cvfile.mimeType, new File(cvfile.path)));
        }
        if (fullfile != null && !fullfile.path.startsWith("http://")) {
            multipartTypedOutput.addPart("photo_full", new TypedFile(fullfile.mimeType, new File(fullfile.path)));
        }
        if (closefile != null && !closefile.path.startsWith("http://")) {
            multipartTypedOutput.addPart("photo_close_up", new TypedFile(closefile.mimeType, new File(closefile.path)));
        }

        return multipartTypedOutput;
    }

}
