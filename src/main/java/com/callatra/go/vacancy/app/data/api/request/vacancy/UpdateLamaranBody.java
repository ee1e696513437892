package com.callatra.go.vacancy.app.data.api.request.vacancy;

/**
 * Request body that sets an application's status by id, with a message and a type string.
 */
public class UpdateLamaranBody {
    public final int id_lamaran;

    public final String message;
    public final String type;


    public UpdateLamaranBody(
            int id_lamaran,
            String message,
            String type
    ) {
        this.id_lamaran = id_lamaran;
        this.message = message;
        this.type = type;
    }
}
