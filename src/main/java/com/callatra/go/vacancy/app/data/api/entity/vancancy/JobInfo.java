/*
 * Bundles a job, held as an UpdateJobBody, with its perusahaan, jabatan, invoice, provinsi, area
 * and paket records, so one object carries all of them. Every reference is stored as passed, and
 * null is accepted for any of them.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

import com.callatra.go.vacancy.app.data.api.request.vacancy.UpdateJobBody;

public class JobInfo {

    public final UpdateJobBody job;
    /**
     * This is a plain int that the constructor stores without any range check.
     */
    public final int expired;
    public final PerusahaanEntity perusahaan;
    public final JabatanEntity jabatan;
    public final InvoiceEntity invoice;
    public final ProvinsiEntity provinsi;
    public final AreaEntity area;
    public final PaketInfo paket;

    public JobInfo(UpdateJobBody job, int expired, PerusahaanEntity perusahaan, JabatanEntity jabatan, InvoiceEntity invoice, ProvinsiEntity provinsi, AreaEntity area, PaketInfo paket) {
        this.job = job;
        this.expired = expired;
        this.perusahaan = perusahaan;
        this.jabatan = jabatan;
        this.invoice = invoice;
        this.provinsi = provinsi;
        this.area = area;
        this.paket = paket;
    }
}
