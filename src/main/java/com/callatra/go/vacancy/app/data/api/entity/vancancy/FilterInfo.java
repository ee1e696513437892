/*
 * Immutable set of filter values: three int ids and a salary range held as longs.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

public final class FilterInfo {
    public final int idJabatan;
    public final int idProvinsi;
    public final int idArea;
    /**
     * The constructor does not check that minSallary is at most maxSallary, so callers must keep
     * that order.
     */
    public final long minSallary;
    public final long maxSallary;

    public FilterInfo(int idJabatan, int idProvinsi, int idArea, long minSallary, long maxSallary) {
        this.idJabatan = idJabatan;
        this.idProvinsi = idProvinsi;
        this.idArea = idArea;
        this.minSallary = minSallary;
        this.maxSallary = maxSallary;
    }
}
