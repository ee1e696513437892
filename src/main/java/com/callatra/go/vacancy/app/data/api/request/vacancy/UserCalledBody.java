package com.callatra.go.vacancy.app.data.api.request.vacancy;

/**
 * Request body that records one user calling another user, along with the company involved.
 */
public class UserCalledBody {
    public final int id_user;
    public final int id_perusahaan;
    public final int id_user_called;

    public UserCalledBody(int id_user, int id_perusahaan, int id_user_called) {
        this.id_user = id_user;
        this.id_perusahaan = id_perusahaan;
        this.id_user_called = id_user_called;
    }
}
