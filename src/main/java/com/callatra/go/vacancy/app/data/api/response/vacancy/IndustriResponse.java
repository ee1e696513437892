/*
 * Carries the list of industri entities that vMasterService.getIndustri fetches synchronously,
 * held in one final field.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.IndustriEntity;

import java.util.List;

public final class IndustriResponse {

    public final List<IndustriEntity> value;

    public IndustriResponse(List<IndustriEntity> value) {
        this.value = value;
    }
}
