/*
 * Carries the list of jam kerja entities that vMasterService.getJamKerja fetches, held in one
 * final field.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.JamKerjaEntity;

import java.util.List;

public class JamKerjaResponse {

    public final List<JamKerjaEntity> value;

    public JamKerjaResponse(List<JamKerjaEntity> value) {
        this.value = value;
    }
}
