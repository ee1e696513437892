/*
 * Wraps the list of bank entities that vMasterService.getBank returns, held in one final field.
 */
package com.callatra.go.vacancy.app.data.api.response;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.BankEntity;

import java.util.List;

public final class MasterBankResponse {

    public final List<BankEntity> value;

    public MasterBankResponse(List<BankEntity> value) {
        this.value = value;
    }
}
