package com.callatra.go.vacancy.app.data.api.request.vacancy;

/**
 * Carries only the email address, sent when a password is lost.
 */
public class LostBody {
    public LostBody(String email) {
        this.email = email;
    }
    public final String email;
}
