/*
 * Retrofit interface for the reference lists bank, provinsi, area, industri, jabatan, jamkerja and
 * fasilitas. Every method returns its response directly instead of taking a Callback, so each call
 * is synchronous, blocks the calling thread until the reply is decoded, and reports failure by
 * throwing.
 */
package com.callatra.go.vacancy.app.data.api.service.vacancy;

import com.callatra.go.vacancy.app.data.api.response.MasterBankResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AreaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.FasilitasResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.IndustriResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JabatanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JamKerjaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.ProvinsiResponse;

import retrofit.http.GET;

public interface vMasterService {

    /**
     * Returns MasterBankResponse, not BankResponse, although both wrap the same bank entity list.
     */
    @GET("/api/bank")
    MasterBankResponse getBank();

    @GET("/api/provinsi")
    ProvinsiResponse getProvinsi();

    @GET("/api/area")
    AreaResponse getArea();

    @GET("/api/industri")
    IndustriResponse getIndustri();

    @GET("/api/jabatan")
    JabatanResponse getJabatan();

    @GET("/api/jamkerja")
    JamKerjaResponse getJamKerja();

    @GET("/api/fasilitas")
    FasilitasResponse getFasilitas();

}
