/*
 * Immutable pair of an id_fasilitas and its nama, stored as passed with no validation.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

public class FasilitasEntity {
    public final int id_fasilitas;
    public final String nama;

    public FasilitasEntity(int id_fasilitas, String nama) {
        this.id_fasilitas = id_fasilitas;
        this.nama = nama;
    }
}
