/*
 * Finds the nine views of one job row in the given source and stores each in the matching
 * JobAdapter.Holder field. unbind sets those fields back to null. bind has to run before
 * Holder.bind reads them.
 */
package com.callatra.go.vacancy.app.ui.job;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class JobAdapter$Holder$$ViewBinder<T extends JobAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id image_delete is stored in the field imageEdit. JobAdapter tags it with the
    // job id.
    view = finder.findRequiredView(source, R.id.image_delete, "field 'imageEdit'");
    target.imageEdit = finder.castView(view, R.id.image_delete, "field 'imageEdit'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logoImage'");
    target.logoImage = finder.castView(view, R.id.logo, "field 'logoImage'");
    view = finder.findRequiredView(source, R.id.nama_perusahaan, "field 'namaPerusahaan'");
    target.namaPerusahaan = finder.castView(view, R.id.nama_perusahaan, "field 'namaPerusahaan'");
    view = finder.findRequiredView(source, R.id.jabatan, "field 'jabatan'");
    target.jabatan = finder.castView(view, R.id.jabatan, "field 'jabatan'");
    view = finder.findRequiredView(source, R.id.paket, "field 'paket'");
    target.paket = finder.castView(view, R.id.paket, "field 'paket'");
    view = finder.findRequiredView(source, R.id.lama, "field 'lama'");
    target.lama = finder.castView(view, R.id.lama, "field 'lama'");
    view = finder.findRequiredView(source, R.id.sallary, "field 'sallary'");
    target.sallary = finder.castView(view, R.id.sallary, "field 'sallary'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.expired, "field 'expired'");
    target.expired = finder.castView(view, R.id.expired, "field 'expired'");
  }

  /**
   * Clears the row's view references. The listeners and tags that Holder.bind set stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.imageEdit = null;
    target.logoImage = null;
    target.namaPerusahaan = null;
    target.jabatan = null;
    target.paket = null;
    target.lama = null;
    target.sallary = null;
    target.status = null;
    target.expired = null;
  }
}
