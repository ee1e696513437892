package com.callatra.go.vacancy.app.data.api.request.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.UploadImageEntity;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedString;

/**
 * Company update body that extends the insert body by adding the id of the company to change. It
 * is meant to be sent through getUploadMultipartUpdate, because the inherited getUploadMultipart
 * leaves that id out.
 */
public class UpdatePerusahaanBody extends InsertPerusahaanBody {

    public final int id_perusahaan;

    public UpdatePerusahaanBody(int id_perusahaan, String nama, String alamat, double latitude,
                                double longitude, String telepon, String deskripsi, String website, int jumlah_karyawan, String jam_kerja, String fasilitas, String bahasa,
                                int waktu_proses, int id_industrial, int id_user, int id_provinsi, int id_area, UploadImageEntity file) {
        super(nama, alamat, latitude, longitude, telepon, deskripsi, website, jumlah_karyawan, jam_kerja, fasilitas, bahasa, waktu_proses, id_industrial, id_user, id_provinsi, id_area, file);
        this.id_perusahaan = id_perusahaan;
    }

    /**
     * Builds the full insert body and then adds an "id_perusahaan" part, so this id comes after
     * every field and after any attached image.
     */
    public MultipartTypedOutput getUploadMultipartUpdate() {
        MultipartTypedOutput multipartTypedOutput = getUploadMultipart();
        multipartTypedOutput.addPart("id_perusahaan", new TypedString(String.valueOf(id_perusahaan)));
        return multipartTypedOutput;
    }
}
