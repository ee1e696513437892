/*
 * Carries the list of provinsi entities that vMasterService.getProvinsi fetches synchronously,
 * held in one final field.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.ProvinsiEntity;

import java.util.List;

public final class ProvinsiResponse {

    public final List<ProvinsiEntity> value;

    public ProvinsiResponse(List<ProvinsiEntity> value) {
        this.value = value;
    }
}
