/*
 * Immutable holder for a resolved address split into city, state, postcode, place name, and short
 * and full address text.
 */
package com.callatra.go.vacancy.app.event;

public class FeatchAddressDetailEvent {
    public final String city;
    public final String state;
    public final String postCode;
    public final String name;
    public final String fullAddress;
    public final String shortAddress;

    /**
     * The constructor takes shortAddress before fullAddress, the reverse of the field order, so
     * callers must pass them in parameter order.
     */
    public FeatchAddressDetailEvent(String city, String state, String postCode, String name,
                                    String shortAddress, String fullAddress) {
        this.city = city;
        this.state = state;
        this.postCode = postCode;
        this.name = name;
        this.fullAddress = fullAddress;
        this.shortAddress = shortAddress;
    }
}
