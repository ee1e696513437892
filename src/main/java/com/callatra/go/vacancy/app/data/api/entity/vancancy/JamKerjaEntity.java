/*
 * Immutable pair of an id_jam_kerja and its nama, stored exactly as passed.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

public class JamKerjaEntity {
    public final int id_jam_kerja;
    public final String nama;

    public JamKerjaEntity(int id_jam_kerja, String nama) {
        this.id_jam_kerja = id_jam_kerja;
        this.nama = nama;
    }
}
