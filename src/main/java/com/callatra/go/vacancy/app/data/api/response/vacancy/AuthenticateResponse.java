/*
 * Holds the user record delivered by the logIn, registerUser and updateProfile calls of
 * vAuthenticationService.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;

public final class AuthenticateResponse {

    public final UserData value;

    public AuthenticateResponse(UserData value) {
        this.value = value;
    }
}
