/*
 * Payment confirmation body that turns bank transfer details, an invoice id and an optional proof
 * image into a Retrofit multipart request. It is built once with the constructor and sent through
 * getUploadMultipart.
 */
package com.callatra.go.vacancy.app.data.api.request.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.UploadImageEntity;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class KonfirmasiBody {

    public final String nama;
    public final String bank_transfer;
    public final int id_bank;

    public final int total;
    public final String berita;

    public final int id_invoice;
    public final int id_user;
    public final UploadImageEntity file;

    /**
     * The constructor parameters follow the field order, but the multipart parts are written in a
     * different order.
     */
    public KonfirmasiBody(
            String nama,
            String bank_transfer,
            int id_bank,
            int total,
            String berita,
            int id_invoice,
            int id_user,
            UploadImageEntity file) {
        this.nama = nama;
        this.bank_transfer = bank_transfer;
        this.id_bank = id_bank;
        this.total = total;
        this.berita = berita;
        this.id_invoice = id_invoice;
        this.id_user = id_user;
        this.file = file;
    }

    /**
     * Starts with id_bank, then adds the text fields. Integer values go through String.valueOf, so
     * a total of 150000 is sent as the text "150000", and invoice and user ids are handled the
     * same way.
     */
    public MultipartTypedOutput getUploadMultipart() {
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();
        multipartTypedOutput.addPart("id_bank", new TypedString(String.valueOf(id_bank)));
        multipartTypedOutput.addPart("nama", new TypedString(nama));
        multipartTypedOutput.addPart("bank_transfer", new TypedString(bank_transfer));

        multipartTypedOutput.addPart("berita", new TypedString(berita));
        multipartTypedOutput.addPart("total", new TypedString(String.valueOf(total)));

        multipartTypedOutput.addPart("id_invoice", new TypedString(String.valueOf(id_invoice)));
        multipartTypedOutput.addPart("id_user", new TypedString(String.valueOf(id_user)));

        if (file != null && !file.path.startsWith("http://")) {
            multipartTypedOutput.addPart("files[]", new TypedFile(file.mimeType, new File(file.path)));
        }

        return multipartTypedOutput;
    }
}
