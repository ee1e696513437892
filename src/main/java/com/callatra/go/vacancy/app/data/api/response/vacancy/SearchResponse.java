/*
 * Carries job search results from searchJob and searchJobByPerusahaan, both of which page by an
 * offset path segment.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.SearchInfo;

import java.util.List;

public class SearchResponse {

    public final List<SearchInfo> value;

    public SearchResponse(List<SearchInfo> value) {
        this.value = value;
    }

}
