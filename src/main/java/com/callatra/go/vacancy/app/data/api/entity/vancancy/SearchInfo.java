/*
 * Groups one job, held as an UpdateJobBody, with its perusahaan, jabatan, user, provinsi and area
 * records. Unlike JobInfo, it carries a UserData and has no invoice, paket or expired value, and
 * every reference is stored as passed.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

import com.callatra.go.vacancy.app.data.api.request.vacancy.UpdateJobBody;

public class SearchInfo {

    public final UpdateJobBody job;
    public final PerusahaanEntity perusahaan;
    public final JabatanEntity jabatan;
    public final UserData user;
    public final ProvinsiEntity provinsi;
    public final AreaEntity area;

    public SearchInfo(UpdateJobBody job, PerusahaanEntity perusahaan, JabatanEntity jabatan, UserData user, ProvinsiEntity provinsi, AreaEntity area) {
        this.job = job;
        this.perusahaan = perusahaan;
        this.jabatan = jabatan;
        this.user = user;
        this.provinsi = provinsi;
        this.area = area;
    }
}
