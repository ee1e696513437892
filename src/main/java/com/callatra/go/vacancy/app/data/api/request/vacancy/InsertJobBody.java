/*
 * Flat request body for creating a job posting, built once through its constructor and never
 * changed. It has no @SerializedName, so Gson uses each field name as its key, spelled exactly as
 * declared (including "sallary"). UpdateJobBody extends it to add a job id.
 */
package com.callatra.go.vacancy.app.data.api.request.vacancy;

public class InsertJobBody {
    public final int id_perusahaan;
    public final int id_jabatan;
    public final int min_sallary;
    public final int max_sallary;
    public final String deskripsi;
    public final String post_date;
    public final String end_date;
    public final int id_paket;
    public final int lama;
    public final int id_user;

    public InsertJobBody(
            int id_perusahaan,
            int id_jabatan,
            int min_sallary,
            int max_sallary,
            String deskripsi,
            String post_date,
            String end_date,
            int id_paket,
            int lama,
            int id_user
            ) {
        // Values are copied through unchanged; nothing checks that min_sallary is at most
        // max_sallary or parses the date strings.
        this.id_perusahaan = id_perusahaan;
        this.id_jabatan = id_jabatan;
        this.min_sallary = min_sallary;
        this.max_sallary = max_sallary;

        this.deskripsi = deskripsi;

        this.post_date = post_date;
        this.end_date = end_date;

        this.id_paket = id_paket;
        this.lama =lama;
        this.id_user = id_user;
    }
}
