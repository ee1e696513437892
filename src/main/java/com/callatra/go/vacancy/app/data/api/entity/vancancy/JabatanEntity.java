/*
 * Immutable pair of an id_jabatan and its nama, stored exactly as passed.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

public final class JabatanEntity {

    public final int id_jabatan;
    public final String nama;

    public JabatanEntity(int id_jabatan, String nama) {
        this.id_jabatan = id_jabatan;
        this.nama = nama;
    }
}
