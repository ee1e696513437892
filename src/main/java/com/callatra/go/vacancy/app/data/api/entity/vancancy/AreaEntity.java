/*
 * Immutable area record holding its id_area, a nama, coordinates and an id_provinsi with the same
 * name and type as ProvinsiEntity.id_provinsi.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

public final class AreaEntity {

    public final int id_area;
    public final int id_provinsi;
    public final String nama;
    public final double latitude;
    public final double longitude;


    public AreaEntity(int id_area, int id_provinsi, String nama, double latitude, double longitude) {
        this.id_area = id_area;
        this.id_provinsi = id_provinsi;
        this.nama = nama;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
