/*
 * Returned by uploadCV and updateProfile in vVacancyService; unlike AuthenticateResponse, it
 * carries status and message alongside the updated user record.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;

public class UpdateUserResponse {

    public final String status;

    public final String message;

    public final UserData value;

    public UpdateUserResponse(String status, String message, UserData value) {
        this.status = status;
        this.message = message;
        this.value = value;
    }
}
