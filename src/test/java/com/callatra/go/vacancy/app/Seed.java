/*
 * Creates test data through the same HTTP endpoints the app calls at BuildConfig.API_ENDPOINT:
 * companies with a logo as multipart posts, vacancies as JSON, and a seeker's profile, CV and
 * photos. Each request blocks until its reply and goes through one shared OkHttpClient, and
 * replies are parsed with Gson only where a value is returned. A company must be seeded before its
 * jobs, because job needs the PerusahaanEntity that company returns. completeProfile also writes
 * the returned user into the app preferences, so later screens see the finished profile.
 */
package com.callatra.go.vacancy.app;

import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.response.vacancy.PerusahaanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.UpdateUserResponse;
import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Data put on the server stand-in through its API, as other users of the app would. */
public final class Seed {
    /**
     * One client for every request, so all helpers share its connection pool; calls run
     * synchronously through execute.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final MediaType PNG = MediaType.parse("image/png");

    /**
     * Only static helpers are offered, so the constructor is private.
     */
    private Seed() {
    }

    /**
     * Posts the body to the path under API_ENDPOINT and returns the whole reply body as a string;
     * the status code is not read, so an error reply comes back as its body text, and only I/O
     * failures throw.
     */
    private static String send(String path, RequestBody body) throws IOException {
        return HTTP.newCall(new Request.Builder().url(BuildConfig.API_ENDPOINT + path).post(body).build())
                .execute().body().string();
    }

    /**
     * Builds a new PNG part from the placeholder drawable each time; the path is relative, so
     * tests must run with the module root as the working directory.
     */
    private static RequestBody image() {
        return RequestBody.create(PNG, new File("src/main/res/drawable/user_placeholder.png"));
    }

    /** A company of the owner in the area; returns it as the server keeps it. */
    public static PerusahaanEntity company(UserData owner, String name, int idProvinsi, int idArea,
                                           double latitude, double longitude) throws IOException {
        // The reply to the create call is discarded; the new company is found afterwards by
        // listing the owner's companies.
        send("/api/perusahaan", new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("nama", name).addFormDataPart("alamat", "Jl. " + name)
                .addFormDataPart("latitude", String.valueOf(latitude)).addFormDataPart("longitude", String.valueOf(longitude))
                .addFormDataPart("telepon", "021555").addFormDataPart("deskripsi", "Tentang " + name)
                .addFormDataPart("website", "www.example.com").addFormDataPart("jumlah_karyawan", "50")
                .addFormDataPart("jam_kerja", "Senin - Jumat").addFormDataPart("fasilitas", "BPJS Kesehatan")
                .addFormDataPart("bahasa", "Indonesia").addFormDataPart("waktu_proses", "7")
                .addFormDataPart("id_industrial", "1").addFormDataPart("id_user", String.valueOf(owner.id_user))
                .addFormDataPart("id_provinsi", String.valueOf(idProvinsi)).addFormDataPart("id_area", String.valueOf(idArea))
                .addFormDataPart("files[]", "logo.png", image()).build());
        // A second request, a GET since no method is set on the builder, lists every company of
        // the owner, parsed as PerusahaanResponse.
        List<PerusahaanEntity> owned = new Gson().fromJson(HTTP.newCall(new Request.Builder()
                .url(BuildConfig.API_ENDPOINT + "/api/perusahaan/user/" + owner.id_user).build())
                .execute().body().string(), PerusahaanResponse.class).value;
        // The last entry is taken as the one just created, so this relies on the server listing
        // the newest company last; an empty list makes get(-1) throw IndexOutOfBoundsException.
        return owned.get(owned.size() - 1);
    }

    /** A vacancy of the company, posted for a month. */
    public static void job(UserData owner, PerusahaanEntity company, int idJabatan, int minSallary, int maxSallary)
            throws IOException {
        // The JSON is built by hand, with ids and salaries as bare numbers; id_paket 0 and lama 1
        // give the one-month post, and the owner's id is sent along.
        AppTest.post("/api/job", "{\"id_perusahaan\":" + company.id_perusahaan + ",\"id_jabatan\":" + idJabatan
                + ",\"min_sallary\":" + minSallary + ",\"max_sallary\":" + maxSallary
                + ",\"deskripsi\":\"Dibutuhkan segera\",\"id_paket\":0,\"lama\":1,\"id_user\":" + owner.id_user + "}");
    }

    /** Fills the job seeker's profile, CV and photos, and stores the user that the server answers. */
    public static UserData completeProfile(UserData user) throws IOException {
        // First request sets the profile fields and the profile photo; its reply is ignored,
        // because the CV upload below answers with the user.
        send("/api/user", new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("id_user", String.valueOf(user.id_user)).addFormDataPart("nama", user.nama)
                .addFormDataPart("tgl_lahir", "1995-05-17").addFormDataPart("id_jabatan", "2")
                .addFormDataPart("gaji_harapan", "5000000")
                .addFormDataPart("files[]", "photo.png", image()).build());
        // The CV body holds only the PDF signature, enough to form a pdf part; the full and
        // close-up photos reuse the placeholder image.
        String reply = send("/api/user/cv", new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("id_user", String.valueOf(user.id_user))
                .addFormDataPart("cv", "cv.pdf", RequestBody.create(MediaType.parse("application/pdf"), "%PDF"))
                .addFormDataPart("photo_full", "full.png", image())
                .addFormDataPart("photo_close_up", "close.png", image()).build());
        // The user from this last reply carries fields such as cv that tests compare against
        // later.
        UserData complete = new Gson().fromJson(reply, UpdateUserResponse.class).value;
        // Saving it makes the app treat the seeker as signed in with a complete profile.
        AppTest.preferences().setUser(complete);
        return complete;
    }
}
