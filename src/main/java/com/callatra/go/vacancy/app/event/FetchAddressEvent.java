/*
 * Immutable pair of a complete address string and a name.
 */
package com.callatra.go.vacancy.app.event;

public class FetchAddressEvent {
    public final String completeAddress, name;

    public FetchAddressEvent(String completeAddress, String name) {
        this.completeAddress = completeAddress;
        this.name = name;
    }
}
