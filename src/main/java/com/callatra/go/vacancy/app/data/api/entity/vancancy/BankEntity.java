/*
 * Immutable bank account record whose Java fields use English names. @SerializedName binds them to
 * the JSON keys id_bank, nama, kcp, no_rekening, bank and logo.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

import com.google.gson.annotations.SerializedName;

public final class BankEntity {


    @SerializedName("id_bank") public final int id;
    @SerializedName("nama") public final String accountName;
    @SerializedName("kcp") public final String branch;
    /**
     * Stored as a String, so leading zeros and separators stay exactly as received.
     */
    @SerializedName("no_rekening") public final String accountNumber;
    @SerializedName("bank") public final String bank;
    @SerializedName("logo") public final String logoUrl;

    public BankEntity(int id, String accountName, String branch, String accountNumber, String bank, String logoUrl) {
        this.id = id;
        this.accountName = accountName;
        this.branch = branch;
        this.accountNumber = accountNumber;
        this.bank = bank;
        this.logoUrl = logoUrl;
    }
}
