/*
 * Bundles one LamaranEntity with a PerusahaanEntity, a JabatanEntity and a UserData. The
 * constructor stores each reference as given, so any of them may be null.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

public class HistoryInfo {

    public final LamaranEntity lamaran;
    public final PerusahaanEntity perusahaan;
    public final JabatanEntity jabatan;
    public final UserData user;

    public HistoryInfo(LamaranEntity lamaran, PerusahaanEntity perusahaan, JabatanEntity jabatan, UserData user) {
        this.lamaran = lamaran;
        this.perusahaan = perusahaan;
        this.jabatan = jabatan;
        this.user = user;
    }


}
