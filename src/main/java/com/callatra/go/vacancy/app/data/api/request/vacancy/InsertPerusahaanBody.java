/*
 * Holds the company profile fields and turns them into a Retrofit multipart body, with an optional
 * image attached. Callers build it with the constructor and then call getUploadMultipart, which
 * writes each field as a text part named after the field. UpdatePerusahaanBody reuses that same
 * method and then appends its own id part.
 */
package com.callatra.go.vacancy.app.data.api.request.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.UploadImageEntity;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class InsertPerusahaanBody {

    public final String nama;
    public final String alamat;
    public final double latitude;
    public final double longitude;
    public final String telepon;

    public final String deskripsi;
    public final String website;
    public final int jumlah_karyawan;
    public final String jam_kerja;

    public final String fasilitas;
    public final String bahasa;
    public final int waktu_proses;

    public final int id_industrial;
    public final int id_user;
    public final int id_provinsi;
    public final int id_area;

    /**
     * This is the only field that is not final, so the attachment can be replaced after
     * construction; getUploadMultipart reads whatever value it holds at call time.
     */
    public UploadImageEntity file;

    public InsertPerusahaanBody(String nama, String alamat, double latitude, double longitude, String telepon,
                                String deskripsi, String website, int jumlah_karyawan, String jam_kerja,
                                String fasilitas, String bahasa, int waktu_proses, int id_industrial,
                                int id_user, int id_provinsi, int id_area, UploadImageEntity file) {
        this.nama = nama;
        this.alamat = alamat;
        this.latitude = latitude;
        this.longitude = longitude;
        this.telepon = telepon;
        this.deskripsi = deskripsi;
        this.website = website;
        this.jumlah_karyawan = jumlah_karyawan;
        this.jam_kerja = jam_kerja;
        this.fasilitas = fasilitas;
        this.bahasa = bahasa;
        this.waktu_proses = waktu_proses;
        this.id_industrial = id_industrial;
        this.id_user = id_user;
        this.id_provinsi = id_provinsi;
        this.id_area = id_area;
        this.file = file;
    }

    /**
     * Builds a new multipart body on each call, with parts in a fixed order. Numbers are turned
     * into text with String.valueOf; for example, latitude -6.2 becomes "-6.2" and jumlah_karyawan
     * 25 becomes "25". The image part, if any, is always added last.
     */
    public MultipartTypedOutput getUploadMultipart() {
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();
        multipartTypedOutput.addPart("nama", new TypedString(nama));
        multipartTypedOutput.addPart("alamat", new TypedString(alamat));
        multipartTypedOutput.addPart("latitude", new TypedString(String.valueOf(latitude)));
        multipartTypedOutput.addPart("longitude", new TypedString(String.valueOf(longitude)));
        multipartTypedOutput.addPart("telepon", new TypedString(telepon));
        multipartTypedOutput.addPart("deskripsi", new TypedString(deskripsi));
        multipartTypedOutput.addPart("website", new TypedString(website));
        multipartTypedOutput.addPart("jumlah_karyawan", new TypedString(String.valueOf(jumlah_karyawan)));
        multipartTypedOutput.addPart("jam_kerja", new TypedString(jam_kerja));
        multipartTypedOutput.addPart("fasilitas", new TypedString(fasilitas));
        multipartTypedOutput.addPart("bahasa", new TypedString(bahasa));
        multipartTypedOutput.addPart("waktu_proses", new TypedString(String.valueOf(waktu_proses)));
        multipartTypedOutput.addPart("id_industrial", new TypedString(String.valueOf(id_industrial)));
        multipartTypedOutput.addPart("id_user", new TypedString(String.valueOf(id_user)));
        multipartTypedOutput.addPart("id_provinsi", new TypedString(String.valueOf(id_provinsi)));
        multipartTypedOutput.addPart("id_area", new TypedString(String.valueOf(id_area)));

        if (file != null && !file.path.startsWith("http://")) {
            multipartTypedOutput.addPart("files[]", new TypedFile(file.mimeType, new File(file.path)));
        }

        return multipartTypedOutput;
    }

}
