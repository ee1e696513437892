/*
 * Extends InsertPerusahaanBody with id_perusahaan and logo, so everything the base holds can also
 * be read from this type. The constructor must call the base first, as Java requires, and only
 * then set the two extra fields.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

import com.callatra.go.vacancy.app.data.api.entity.UploadImageEntity;
import com.callatra.go.vacancy.app.data.api.request.vacancy.InsertPerusahaanBody;

public class PerusahaanEntity extends InsertPerusahaanBody {

    public final int id_perusahaan;
    public final String logo;


    public PerusahaanEntity(int id_perusahaan, String nama, String alamat, double latitude,
                            double longitude, String telepon, String deskripsi, String website,
                            int jumlah_karyawan, String jam_kerja, String fasilitas, String bahasa,
                            int waktu_proses, int id_industrial, int id_user, int id_provinsi,
                            int id_area, UploadImageEntity file, String logo) {

        // Forwards the other seventeen arguments in the base constructor's order. Many
        // neighbouring parameters share a type, String or int, so swapping two of them still
        // compiles but puts values into the wrong fields.
        super(nama, alamat, latitude, longitude, telepon, deskripsi, website, jumlah_karyawan, jam_kerja, fasilitas, bahasa, waktu_proses, id_industrial, id_user, id_provinsi, id_area, file);

        this.id_perusahaan = id_perusahaan;
        this.logo = logo;
    }
}
