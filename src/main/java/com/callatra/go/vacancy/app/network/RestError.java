package com.callatra.go.vacancy.app.network;

import com.google.gson.annotations.SerializedName;

/** Retrofit error representation. */
public class RestError {

  /**
   * Filled by Gson from the JSON keys "message" and "status". A missing key leaves the field null.
   */
  @SerializedName("message") public String message;
    @SerializedName("status") public String status;
}
