/*
 * Carries the paket list delivered to the callback of vVacancyService.getPaket, a POST sent
 * without a body.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.PaketInfo;

import java.util.List;

public class PaketResponse {

    public final List<PaketInfo> value;

    public PaketResponse(List<PaketInfo> value) {
        this.value = value;
    }
}
