/*
 * Carries the user records that vVacancyService.searchUserJob matches using the same seven filter
 * segments as searchJob.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;

import java.util.List;

public class SearchUserResponse {

    public final List<UserData> value;

    public SearchUserResponse(List<UserData> value) {
        this.value = value;
    }
}
