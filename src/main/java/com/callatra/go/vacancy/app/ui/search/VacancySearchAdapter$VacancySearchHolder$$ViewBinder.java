/*
 * Fills the six view fields of a VacancySearchHolder from its inflated row and nulls them on
 * unbind. Each field is looked up by id and cast to its declared type, such as CircleImageView for
 * image. The quoted string names the field in the error raised when the view is missing.
 */
package com.callatra.go.vacancy.app.ui.search;

import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class VacancySearchAdapter$VacancySearchHolder$$ViewBinder<T extends VacancySearchAdapter.VacancySearchHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo_perusahaan, "field 'image'");
    target.image = finder.castView(view, R.id.logo_perusahaan, "field 'image'");
    view = finder.findRequiredView(source, R.id.nama_jabatan, "field 'namaJabatan'");
    target.namaJabatan = finder.castView(view, R.id.nama_jabatan, "field 'namaJabatan'");
    view = finder.findRequiredView(source, R.id.nama_perusahaan, "field 'namaPerusahaan'");
    target.namaPerusahaan = finder.castView(view, R.id.nama_perusahaan, "field 'namaPerusahaan'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.sallary, "field 'sallary'");
    target.sallary = finder.castView(view, R.id.sallary, "field 'sallary'");
    view = finder.findRequiredView(source, R.id.post_date, "field 'postDate'");
    target.postDate = finder.castView(view, R.id.post_date, "field 'postDate'");
  }

  /**
   * After unbind the holder keeps no view references; binding again refills all six.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.namaJabatan = null;
    target.namaPerusahaan = null;
    target.location = null;
    target.sallary = null;
    target.postDate = null;
  }
}
