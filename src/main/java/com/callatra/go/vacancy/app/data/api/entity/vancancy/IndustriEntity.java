/*
 * Immutable pair of an id_industri and its nama, stored exactly as passed.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

public final class IndustriEntity {

    public final int id_industri;
    public final String nama;

    public IndustriEntity(int id_industri, String nama) {
        this.id_industri = id_industri;
        this.nama = nama;
    }
}
