/*
 * Immutable province record: id_provinsi, nama and coordinates held as doubles. Nothing keeps
 * latitude within ±90 or longitude within ±180.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

public final class ProvinsiEntity {

    public final int id_provinsi;
    public final String nama;
    public final double latitude;
    public final double longitude;


    public ProvinsiEntity(int id_provinsi, String nama, double latitude, double longitude) {
        this.id_provinsi = id_provinsi;
        this.nama = nama;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
