/*
 * Carries the list of area entities that vMasterService.getArea fetches, held in one final field.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.AreaEntity;

import java.util.List;

public final class AreaResponse {

    public final List<AreaEntity> value;

    public AreaResponse(List<AreaEntity> value) {
        this.value = value;
    }
}
