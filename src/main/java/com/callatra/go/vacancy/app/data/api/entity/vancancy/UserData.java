/*
 * Immutable user profile built on RegisterBody. Four constructor arguments go to the base and the
 * other twenty fill the fields declared here, and since the class is final it cannot be extended.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

import com.callatra.go.vacancy.app.data.api.request.vacancy.RegisterBody;

public final class UserData extends RegisterBody {

    public final int id_user;
    public final String alamat;
    public final String pendidikan_last;
    public final String perusahaan_last;
    public final int id_jabatan;
    public final int thn_pengalaman_kerja;
    /**
     * Both salary values are longs, so amounts above the int limit of 2,147,483,647 fit.
     */
    public final long gaji_terakhir;
    public final long gaji_harapan;
    public final String cv;
    public final String photo;
    public final int id_provinsi;
    public final int id_area;
    public final int tinggi;
    public final int berat;
    public final String gol_darah;
    public final String penyakit;
    public final String ibu_kandung;
    /**
     * tgl_lahir stays a raw string; nothing here parses it into a date.
     */
    public final String tgl_lahir;
    public final String photo_full;
    public final String photo_close_up;

    /**
     * Many neighbouring Strings and ints sit in a fixed order, so swapping two of the same type
     * still compiles but stores values in the wrong fields. Note that type sits between id_area
     * and tinggi, yet it goes to the base.
     */
    public UserData(int id_user, String email, String nama, String no_telepon,
                    String alamat, String pendidikan_last, String perusahaan_last, int id_jabatan,
                    int thn_pengalaman_kerja, long gaji_terakhir, long gaji_harapan,
                    String cv, String photo, int id_provinsi, int id_area, String type,
                    int tinggi, int berat, String gol_darah, String penyakit, String ibu_kandung, String tgl_lahir,
                    String photo_full, String photo_close_up) {

        // Passes null as the base's second argument, so whatever RegisterBody keeps in that
        // position is always null for a UserData built here.
        super(email, null, nama, no_telepon, type);


        this.id_user = id_user;
        this.alamat = alamat;
        this.pendidikan_last = pendidikan_last;
        this.perusahaan_last = perusahaan_last;
        this.id_jabatan = id_jabatan;
        this.thn_pengalaman_kerja = thn_pengalaman_kerja;
        this.gaji_terakhir = gaji_terakhir;
        this.gaji_harapan = gaji_harapan;
        this.cv = cv;
        this.photo = photo;
        this.id_provinsi = id_provinsi;
        this.id_area = id_area;

        this.tinggi = tinggi;
        this.berat = berat;
        this.gol_darah = gol_darah;
        this.penyakit = penyakit;
        this.ibu_kandung = ibu_kandung;
        this.tgl_lahir = tgl_lahir;
        this.photo_full = photo_full;
        this.photo_close_up = photo_close_up;
    }
}
