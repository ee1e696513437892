package com.callatra.go.vacancy.app.network;

import com.google.gson.annotations.SerializedName;

import retrofit.RetrofitError;

/** Retrofit error representation. */
public class RestError {

  /**
   * Filled by Gson from the JSON keys "message" and "status". A missing key leaves the field null.
   */
  @SerializedName("message") public String message;
    @SerializedName("status") public String status;

  /** The error's body as a RestError, or null when the body is missing, empty or not JSON. */
  public static RestError from(RetrofitError retrofitError) {
    try {
      return (RestError) retrofitError.getBodyAs(RestError.class);
    } catch (RuntimeException e) {
      return null;
    }
  }
}
