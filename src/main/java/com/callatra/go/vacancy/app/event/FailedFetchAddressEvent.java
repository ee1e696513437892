/*
 * Carries the error message of a failed address lookup to its receivers.
 */
package com.callatra.go.vacancy.app.event;

public class FailedFetchAddressEvent {
    public final String errorMessage;

    public FailedFetchAddressEvent(String message) {
        this.errorMessage = message;
    }
}
