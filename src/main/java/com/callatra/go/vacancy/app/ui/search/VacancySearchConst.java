/*
 * Default values shared by the vacancy search screens. These include sort clauses, zero defaults
 * for ids, salary range and offset, and a fixed map coordinate.
 */
package com.callatra.go.vacancy.app.ui.search;

import com.google.android.gms.maps.model.LatLng;

public final class VacancySearchConst {
    public static final String DEFAULT_ORDER_BY = "post_date DESC";
    public static final String DEFAULT_USER_ORDER_BY = "doc DESC";

    public static final int DEFAULT_AREA = 0 ;
    public static final int DEFAULT_PROVINSI = 0;
    public static final long DEFAULT_MIN_SALLARY = 0;
    public static final long DEFAULT_MAX_SALLARY = 0;
    public static final int DEFAULT_JABATAN = 0;
    /**
     * Offset 0 marks a first-page request in the company search activity.
     */
    public static final int DEFAULT_OFFSET = 0;

    public static final LatLng DEFAULT_LAT_LNG = new LatLng(-2.3737881, 108.5373996);
}
