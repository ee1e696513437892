/*
 * Immutable invoice record that links an id_job and an id_user to a total_price, a doc string and
 * a status string.
 */
package com.callatra.go.vacancy.app.data.api.entity.vancancy;

public class InvoiceEntity {
    public final int id_invoice;
    public final int id_job;
    /**
     * Both date values stay as raw strings. Nothing here parses or validates them, so ordering or
     * comparing them needs parsing first.
     */
    public final String end_pay;
    public final String pay_date;
    /**
     * This is an int, so totals above 2,147,483,647 cannot be held.
     */
    public final int total_price;
    public final int id_user;
    public final String doc;
    public final String status;

    public InvoiceEntity(int id_invoice, int id_job, String end_pay, String pay_date, int total_price, int id_user, String doc, String status) {
        this.id_invoice = id_invoice;
        this.id_job = id_job;
        this.end_pay = end_pay;
        this.pay_date = pay_date;
        this.total_price = total_price;
        this.id_user = id_user;
        this.doc = doc;
        this.status = status;
    }
}
