package com.callatra.go.vacancy.app.data.api.request.vacancy;

/**
 * Job body for an update: it carries every InsertJobBody field plus the id of the job being
 * changed.
 */
public class UpdateJobBody extends InsertJobBody {
    public final int id_job;

    public UpdateJobBody(
            int id_job,
            int id_perusahaan,
            int id_jabatan,
            int min_sallary,
            int max_sallary,
            String deskripsi,
            String post_date,
            String end_date,
            int id_paket,
            int lama,
            int id_user) {
        // id_job comes first in this constructor; the other ten arguments are passed to the parent
        // in its own parameter order.
        super(id_perusahaan, id_jabatan, min_sallary, max_sallary, deskripsi, post_date, end_date, id_paket, lama,id_user);
        this.id_job = id_job;
    }
}
