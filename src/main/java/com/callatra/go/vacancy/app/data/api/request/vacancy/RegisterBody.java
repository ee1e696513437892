package com.callatra.go.vacancy.app.data.api.request.vacancy;

/**
 * Signup body that adds a name, phone number and type to the inherited email and password. Gson
 * includes the superclass fields, so all five are sent.
 */
public class RegisterBody  extends LogInBody {
    public RegisterBody(String Email, String Password, String nama, String no_telepon, String type) {
        super(Email, Password);
        this.nama = nama;
        this.no_telepon = no_telepon;
        this.type=type;
    }

    public final String nama;
    public final String no_telepon;
    public final String type;


}
