/*
 * Immutable paket record with an id, nama, deskripsi, an int price and a status string. Values are
 * stored as given, with no range or null checks.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

public class PaketInfo {

    public final int id_paket;
    public final String nama;
    public final String deskripsi;
    public final int price;
    public final String status;

    public PaketInfo(int id_paket, String nama, String deskripsi, int price, String status) {
        this.id_paket = id_paket;
        this.nama = nama;
        this.deskripsi = deskripsi;
        this.price = price;
        this.status = status;
    }
}
