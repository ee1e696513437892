/*
 * Holds a user's complete profile update, covering contact, career, region and physical details,
 * and writes it out as a Retrofit multipart body with an optional image. Callers fill every field
 * once through the constructor, then call getUploadMultipart. All fields are final.
 */
package com.callatra.go.vacancy.app.data.api.request.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.UploadImageEntity;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class UpdateUserBody {

    public final int id_user;
    public final String nama;
    public final String no_telepon;
    public final String alamat;
    public final String pendidikan_last;
    public final String perusahaan_last;
    public final int id_jabatan;
    public final int thn_pengalaman_kerja;
    public final int gaji_terakhir;
    public final int gaji_harapan;
    public final String photo;
    public final int id_provinsi;
    public final int id_area;

    public final int tinggi;
    public final int berat;
    public final String gol_darah;
    public final String penyakit;
    public final String ibu_kandung;
    public final String tgl_lahir;
    /**
     * Optional image to attach; it is null when there is no new upload.
     */
    public final UploadImageEntity file;

    /**
     * Parameters come in the same order as the fields. Text values such as tgl_lahir and gol_darah
     * are stored as given, with no check on format or range.
     */
    public UpdateUserBody(
             int id_user,
             String nama,
             String no_telepon,
             String alamat,
             String pendidikan_last,
             String perusahaan_last,
             int id_jabatan,
             int thn_pengalaman_kerja,
             int gaji_terakhir,
             int gaji_harapan,
             String photo,
             int id_provinsi,
             int id_area,
             int tinggi,
             int berat,
             String gol_darah,
             String penyakit,
             String ibu_kandung,
             String tgl_lahir,
             UploadImageEntity file) {
        this.id_user = id_user;
        this.nama = nama;
        this.no_telepon = no_telepon;
        this.alamat = alamat;

        this.pendidikan_last = pendidikan_last;
        this.perusahaan_last = perusahaan_last;

        this.id_jabatan = id_jabatan;
        this.thn_pengalaman_kerja = thn_pengalaman_kerja;

        this.gaji_terakhir = gaji_terakhir;
        this.gaji_harapan = gaji_harapan;
        this.photo = photo;
        this.id_provinsi = id_provinsi;
        this.id_area = id_area;
        this.tinggi = tinggi;
        this.berat = berat;
        this.gol_darah = gol_darah;
        this.penyakit = penyakit;
        this.ibu_kandung=ibu_kandung;
        this.tgl_lahir = tgl_lahir;
        this.file = file;

    }

    /**
     * Makes a new body each time it is called, adding one part per field in a fixed order. Each
     * part is named after its field.
     */
    public MultipartTypedOutput getUploadMultipart() {
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();
        // Integer fields are sent as text, so id_user 12 becomes "12".
        multipartTypedOutput.addPart("id_user", new TypedString(String.valueOf(id_user)));
        multipartTypedOutput.addPart("nama", new TypedString(nama));
        multipartTypedOutput.addPart("no_telepon", new TypedString(no_telepon));
        multipartTypedOutput.addPart("alamat", new TypedString(alamat));
        multipartTypedOutput.addPart("pendidikan_last", new TypedString(pendidikan_last));
        multipartTypedOutput.addPart("perusahaan_last", new TypedString(perusahaan_last));
        multipartTypedOutput.addPart("id_jabatan", new TypedString(String.valueOf(id_jabatan)));
        multipartTypedOutput.addPart("thn_pengalaman_kerja", new TypedString(String.valueOf(thn_pengalaman_kerja)));
        multipartTypedOutput.addPart("gaji_terakhir", new TypedString(String.valueOf(gaji_terakhir)));
        multipartTypedOutput.addPart("gaji_harapan", new TypedString(String.valueOf(gaji_harapan)));

        multipartTypedOutput.addPart("id_provinsi", new TypedString(String.valueOf(id_provinsi)));
        multipartTypedOutput.addPart("id_area", new TypedString(String.valueOf(id_area)));

        // Height and weight are sent as their plain integer text; for example, tinggi 170 becomes
        // "170" and berat 65 becomes "65". Text fields are wrapped as they are.
        multipartTypedOutput.addPart("tinggi", new TypedString(String.valueOf(tinggi)));
        multipartTypedOutput.addPart("berat", new TypedString(String.valueOf(berat)));
        multipartTypedOutput.addPart("gol_darah", new TypedString(gol_darah));
        multipartTypedOutput.addPart("penyakit", new TypedString(penyakit));
        multipartTypedOutput.addPart("ibu_kandung", new TypedString(ibu_kandung));
        multipartTypedOutput.addPart("tgl_lahir", new TypedString(tgl_lahir));


        if (file != null && !file.path.startsWith("http://")) {
            multipartTypedOutput.addPart("files[]", new TypedFile(file.mimeType, new File(file.path)));
        }

        return multipartTypedOutput;
    }

}
