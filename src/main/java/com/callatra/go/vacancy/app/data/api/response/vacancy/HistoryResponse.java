/*
 * Carries the history records that vVacancyService.getHistoryJob delivers for a given id, type and
 * offset.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.HistoryInfo;

import java.util.List;

public class HistoryResponse {

    public final List<HistoryInfo> value;

    public HistoryResponse(List<HistoryInfo> value) {
        this.value = value;
    }
}
