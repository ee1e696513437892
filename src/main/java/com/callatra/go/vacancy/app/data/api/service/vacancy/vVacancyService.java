/*
 * Retrofit interface for the vacancy features: paket, perusahaan management, transfer
 * confirmation, job price, posting and deletion, job and user searches, lamaran, CV upload,
 * profile update, history, user called and feedback. Every method takes a Callback and returns
 * void, so each request runs asynchronously and its decoded response or error arrives through that
 * callback. Path placeholders are filled from the matching @Path parameters, and several methods
 * share one path and differ only in their body.
 */
package com.callatra.go.vacancy.app.data.api.service.vacancy;

import com.callatra.go.vacancy.app.data.api.request.FeedbackBody;
import com.callatra.go.vacancy.app.data.api.request.vacancy.InsertJobBody;
import com.callatra.go.vacancy.app.data.api.request.vacancy.InsertLamaranBody;
import com.callatra.go.vacancy.app.data.api.request.vacancy.UpdateLamaranBody;
import com.callatra.go.vacancy.app.data.api.request.vacancy.UserCalledBody;
import com.callatra.go.vacancy.app.data.api.response.vacancy.HistoryResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JobResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.PaketResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.PerusahaanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.PriceResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SearchMapResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SearchResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SearchUserResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;
import com.callatra.go.vacancy.app.data.api.response.vacancy.UpdateUserResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.MultipartTypedOutput;

public interface vVacancyService {

    /**
     * Sent as a POST with no body and no parameters other than the callback.
     */
    @POST("/api/paket")
    void getPaket(final Callback<PaketResponse> cb);

    @GET("/api/perusahaan/user/{id_user}")
    void getPerusahaan(@Path("id_user") int id_user, final Callback<PerusahaanResponse> cb);

    /**
     * Uses the same POST path as insertPerusahaan; both send a multipart body with a
     * caller-supplied Content-Type header, so only the body contents tell them apart.
     */
    @POST("/api/perusahaan")
    void updatePerusahaan(@Header("Content-Type") String contentType, @Body final MultipartTypedOutput request, final Callback<SuccessResponses> cb);

    @POST("/api/perusahaan")
    void insertPerusahaan(@Header("Content-Type") String contentType, @Body final MultipartTypedOutput request, final Callback<SuccessResponses> cb);

    @DELETE("/api/perusahaan/{id_perusahaan}")
    void deletePerusahaan(@Path("id_perusahaan") int id_perusahaan, final Callback<SuccessResponses> cb);

    /**
     * Multipart upload to the transfer path; the caller passes the Content-Type header value that
     * goes with the body.
     */
    @POST("/api/transfer")
    void confirmBankPayment(@Header("Content-Type") String contentType, @Body final MultipartTypedOutput request, final Callback<SuccessResponses> cb);

    /**
     * bulan is written into the path, so getPrice(3, cb) requests /api/job/price/3.
     */
    @GET("/api/job/price/{bulan}")
    void getPrice(@Path("bulan") int bulan, final Callback<PriceResponse> cb);

    @POST("/api/job")
    void insertJob(@Body final InsertJobBody body, final Callback<SuccessResponses> cb);

    @DELETE("/api/job/{id_job}")
    void deleteJob(@Path("id_job") int id_job, final Callback<SuccessResponses> cb);

    /**
     * All seven segments are substituted in order, so searchJob(4, 1, 2, 1000000L, 5000000L,
     * orderBy, 0, cb) requests /api/job/4/1/2/1000000/5000000/, then orderBy, then /0. The numeric
     * filters are primitives and always have a value, but orderBy is a String and must not be
     * null, because Retrofit rejects a null path replacement; offset sets the paging position.
     */
    @GET("/api/job/{id_jabatan}/{id_provinsi}/{id_area}/{min_sallary}/{max_sallary}/{order_by}/{offset}")
    void searchJob(@Path("id_jabatan") int idJabatan, @Path("id_provinsi") int idProvinsi, @Path("id_area") int idArea, @Path("min_sallary") long minSallary, @Path("max_sallary") long maxSallary, @Path("order_by") String orderBy, @Path("offset") int offset, final Callback<SearchResponse> cb);

    /**
     * Takes the same seven filters as searchJob under the /api/job/map prefix, but decodes the
     * reply as SearchMapResponse.
     */
    @GET("/api/job/map/{id_jabatan}/{id_provinsi}/{id_area}/{min_sallary}/{max_sallary}/{order_by}/{offset}")
    void searchMapJob(@Path("id_jabatan") int idJabatan, @Path("id_provinsi") int idProvinsi, @Path("id_area") int idArea, @Path("min_sallary") long minSallary, @Path("max_sallary") long maxSallary, @Path("order_by") String orderBy, @Path("offset") int offset, final Callback<SearchMapResponse> cb);

    /**
     * Uses the same filter segments as searchJob but under /api/user, and returns matching user
     * records instead of jobs.
     */
    @GET("/api/user/{id_jabatan}/{id_provinsi}/{id_area}/{min_sallary}/{max_sallary}/{order_by}/{offset}")
    void searchUserJob(@Path("id_jabatan") int idJabatan, @Path("id_provinsi") int idProvinsi, @Path("id_area") int idArea, @Path("min_sallary") long minSallary, @Path("max_sallary") long maxSallary, @Path("order_by") String orderBy, @Path("offset") int offset, final Callback<SearchUserResponse> cb);

    /**
     * Pages through one perusahaan's jobs by offset and reuses SearchResponse.
     */
    @GET("/api/job/perusahaan/{id_perusahaan}/{offset}")
    void searchJobByPerusahaan(@Path("id_perusahaan") int id_perusahaan, @Path("offset") int offset, final Callback<SearchResponse> cb);

    /**
     * The coordinates go into the path as decimal text, so (-6.2, 106.8) yields
     * /api/job/location/-6.2/106.8.
     */
    @GET("/api/job/location/{latitude}/{longitude}")
    void searchLocationJob(@Path("latitude") double latitude, @Path("longitude") double longitude, final Callback<SearchMapResponse> cb);

    @GET("/api/job/user/{id}")
    void getJobList(@Path("id") int id, final Callback<JobResponse> cb);

    /**
     * lamar and updateLamaran share POST /api/lamaran and differ only in the body type,
     * InsertLamaranBody or UpdateLamaranBody.
     */
    @POST("/api/lamaran")
    void lamar(@Body final InsertLamaranBody body, final Callback<SuccessResponses> cb);

    @POST("/api/lamaran")
    void updateLamaran(@Body final UpdateLamaranBody body, final Callback<SuccessResponses> cb);

    /**
     * Multipart CV upload; its reply comes back as UpdateUserResponse, so the caller receives the
     * user record along with status and message.
     */
    @POST("/api/user/cv")
    void uploadCV(@Header("Content-Type") String contentType, @Body final MultipartTypedOutput request, final Callback<UpdateUserResponse> cb);

    /**
     * Uses the same /api/user path as vAuthenticationService.updateProfile, but decodes the reply
     * as UpdateUserResponse instead of AuthenticateResponse.
     */
    @POST("/api/user")
    void updateProfile(@Header("Content-Type") String contentType, @Body final MultipartTypedOutput request, final Callback<UpdateUserResponse> cb);

    /**
     * type is a String placed in the path, so it must not be null; offset pages the history
     * results.
     */
    @GET("/api/lamaran/{id}/{type}/{offset}")
    void getHistoryJob(@Path("id") int id, @Path("type") String type, @Path("offset") int offset, final Callback<HistoryResponse> cb);

    @POST("/api/user/called")
    void userCalled(@Body final UserCalledBody body, final Callback<SuccessResponses> cb);

    @POST("/api/feedback")
    void submitFeedback(@Body final FeedbackBody body, final Callback<SuccessResponses> cb);

}
