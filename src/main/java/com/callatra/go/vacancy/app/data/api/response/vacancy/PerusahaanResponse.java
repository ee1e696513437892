/*
 * Carries the perusahaan entities that vVacancyService.getPerusahaan fetches for one user id, as a
 * list that can hold several.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;

import java.util.List;

public class PerusahaanResponse {

    public final List<PerusahaanEntity> value;

    public PerusahaanResponse(List<PerusahaanEntity> value) {
        this.value = value;
    }
}
