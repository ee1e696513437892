/*
 * Holds a user id and a message for a feedback request; when serialized with Gson, the message
 * goes under the JSON key "pesan".
 */
package com.callatra.go.vacancy.app.data.api.request;

import com.google.gson.annotations.SerializedName;

public class FeedbackBody {
    public final int id_user;

    @SerializedName("pesan")
    public final String Message;

    public FeedbackBody(int id_user, String Message) {
        this.id_user = id_user;
        this.Message = Message;
    }
}
