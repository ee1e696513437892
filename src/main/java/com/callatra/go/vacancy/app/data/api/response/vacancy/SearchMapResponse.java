/*
 * Carries the results of both searchMapJob and searchLocationJob in vVacancyService, which share
 * this type.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.SearchMapInfo;

import java.util.List;

public class SearchMapResponse {

    public final List<SearchMapInfo> value;

    public SearchMapResponse(List<SearchMapInfo> value) {
        this.value = value;
    }

}
