/*
 * Carries the list of jabatan entities that vMasterService.getJabatan fetches, held in one final
 * field.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.JabatanEntity;

import java.util.List;

public final class JabatanResponse {

    public final List<JabatanEntity> value;

    public JabatanResponse(List<JabatanEntity> value) {
        this.value = value;
    }
}
