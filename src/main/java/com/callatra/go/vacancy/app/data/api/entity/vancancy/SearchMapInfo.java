/*
 * Groups one set of perusahaan, user, provinsi and area records with a list of SearchMapExtra
 * entries and a distance string.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

import com.callatra.go.vacancy.app.data.api.request.vacancy.UpdateJobBody;

import java.util.List;

public class SearchMapInfo {

    public final PerusahaanEntity perusahaan;
    public final UserData user;
    public final ProvinsiEntity provinsi;
    public final AreaEntity area;

    public final List<SearchMapExtra> data;

    /**
     * Pairs one job with its JabatanEntity. Because the class is static, it needs no enclosing
     * SearchMapInfo instance.
     */
    public static final class SearchMapExtra {

        public final UpdateJobBody job;
        public final JabatanEntity jabatan;

        public SearchMapExtra(UpdateJobBody job, JabatanEntity jabatan) {
            this.job = job;
            this.jabatan = jabatan;
        }
    }

    public SearchMapInfo(PerusahaanEntity perusahaan, UserData user, ProvinsiEntity provinsi, AreaEntity area, List<SearchMapExtra> data, String distance) {
        this.perusahaan = perusahaan;
        this.user = user;
        this.provinsi = provinsi;
        this.area = area;
        // The list reference is stored as given, so later changes to the caller's list show
        // through here.
        this.data = data;
        this.distance = distance;
    }


    /**
     * Declared after the constructor but still final and set there. Because distance is a String,
     * any numeric use needs parsing.
     */
    public final String distance;


}
