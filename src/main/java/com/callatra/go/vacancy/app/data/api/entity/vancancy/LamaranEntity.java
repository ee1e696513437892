/*
 * Immutable record that ties an id_lamaran to four other ids, five date strings, a message and a
 * type.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

public class LamaranEntity {

    public final int id_lamaran;
    public final int id_user;
    /**
     * These ids are plain ints. The constructor does not check them against any PerusahaanEntity
     * or JabatanEntity held alongside it, for example in HistoryInfo.
     */
    public final int id_job;
    public final int id_perusahaan;
    public final int id_jabatan;
    /**
     * All five date fields stay as unparsed strings. The constructor checks none of them, so each
     * one may be null or empty on its own.
     */
    public final String post_date;
    public final String accept_date;
    public final String reject_date;
    public final String interview_date;
    public final String regarding_date;
    public final String message;
    public final String type;

    public LamaranEntity(int id_lamaran, int id_user, int id_job, int id_perusahaan, int id_jabatan, String post_date, String accept_date, String reject_date, String interview_date, String regarding_date, String message, String type) {
        this.id_lamaran = id_lamaran;
        this.id_user = id_user;
        this.id_job = id_job;
        this.id_perusahaan = id_perusahaan;
        this.id_jabatan = id_jabatan;
        this.post_date = post_date;
        this.accept_date = accept_date;
        this.reject_date = reject_date;
        this.interview_date = interview_date;
        this.regarding_date = regarding_date;
        this.message = message;
        this.type = type;
    }








}
