/*
 * Holds a list of bank entities, the same shape as MasterBankResponse, which
 * vMasterService.getBank returns instead.
 */
package com.callatra.go.vacancy.app.data.api.response.vacancy;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.BankEntity;

import java.util.List;

public final class BankResponse {

    public final List<BankEntity> value;

    public BankResponse(List<BankEntity> value) {
        this.value = value;
    }
}
