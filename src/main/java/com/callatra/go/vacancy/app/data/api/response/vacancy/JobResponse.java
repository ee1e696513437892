/*
 * Carries the job list that vVacancyService.getJobList delivers for one user id.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.JobInfo;

import java.util.List;

public class JobResponse {

    public final List<JobInfo> value;

    public JobResponse(List<JobInfo> value) {
        this.value = value;
    }
}
