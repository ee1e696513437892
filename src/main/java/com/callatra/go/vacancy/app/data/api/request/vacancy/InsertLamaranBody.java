/*
 * Request body for a job application that links a user, job, company and position by id.
 */
package com.callatra.go.vacancy.app.data.api.request.vacancy;

public final class InsertLamaranBody {
    public final int id_job;
    public final int id_user;
    public final int id_perusahaan;
    public final int id_jabatan;

    /**
     * The constructor takes the user id first, although id_job is declared first, so callers must
     * pass the arguments in this parameter order.
     */
    public InsertLamaranBody(
            int id_user,
            int id_job,
            int id_perusahaan,
            int id_jabatan
    ) {
        this.id_job = id_job;
        this.id_user = id_user;
        this.id_perusahaan = id_perusahaan;
        this.id_jabatan = id_jabatan;
    }
}
