/*
 * Connects the six view fields of a VacancySearchHolder to views found by id inside the given
 * source, and clears them again when unbound. Each field is fetched as a required view and then
 * cast to the field's declared type. The quoted field name is what ButterKnife reports if the view
 * is missing or has the wrong type.
 */
package com.callatra.go.vacancy.app.ui.search;

import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class VacancySearchUserAdapter$VacancySearchHolder$$ViewBinder<T extends VacancySearchUserAdapter.VacancySearchHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, and each find is immediately followed by its cast.
        // findRequiredView raises an error naming the field when the id is absent, so a layout
        // lacking any of these ids fails here.
        View view;
        view = finder.findRequiredView(source, R.id.logo_perusahaan, "field 'image'");
        target.image = finder.castView(view, R.id.logo_perusahaan, "field 'image'");
        view = finder.findRequiredView(source, R.id.nama_user, "field 'namaUser'");
        target.namaUser = finder.castView(view, R.id.nama_user, "field 'namaUser'");
        view = finder.findRequiredView(source, R.id.pengalaman_kerja, "field 'pengalamanKerja'");
        target.pengalamanKerja = finder.castView(view, R.id.pengalaman_kerja, "field 'pengalamanKerja'");
        view = finder.findRequiredView(source, R.id.location, "field 'location'");
        target.location = finder.castView(view, R.id.location, "field 'location'");
        view = finder.findRequiredView(source, R.id.sallary, "field 'sallary'");
        target.sallary = finder.castView(view, R.id.sallary, "field 'sallary'");
        // The post_date view feeds the namaJabatan field.
        view = finder.findRequiredView(source, R.id.post_date, "field 'namaJabatan'");
        target.namaJabatan = finder.castView(view, R.id.post_date, "field 'namaJabatan'");
    }

    @Override
    public void unbind(T target) {
        // Setting every field to null leaves the holder with no references to the views it was
        // bound to.
        target.image = null;
        target.namaUser = null;
        target.pengalamanKerja = null;
        target.location = null;
        target.sallary = null;
        target.namaJabatan = null;
    }
}
