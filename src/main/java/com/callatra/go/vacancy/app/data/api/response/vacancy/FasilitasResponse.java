/*
 * Carries the list of fasilitas entities that vMasterService.getFasilitas fetches, held in one
 * final field.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.FasilitasEntity;

import java.util.List;

public class FasilitasResponse {

    public final List<FasilitasEntity> value;

    public FasilitasResponse(List<FasilitasEntity> value) {
        this.value = value;
    }
}
