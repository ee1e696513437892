/*
 * Holds the status and message strings returned by registerDevice, lostPassword and many vacancy
 * write and delete calls.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

public final class SuccessResponses {

    public final String status;

    public final String message;

    public SuccessResponses(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
