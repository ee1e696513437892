/*
 * Holds the single integer price that vVacancyService.getPrice delivers for a bulan value.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

public class PriceResponse {

    public final int value;

    public PriceResponse(int value) {
        this.value = value;
    }
}
