/*
 * Connects VacancySearchDetailsActivity's view fields and click handlers through ButterKnife. bind
 * looks up each required view by resource id in the source and casts it into the matching field on
 * the target. It also attaches debouncing click listeners that call the target's handler methods.
 * unbind later nulls the same view fields. The text passed with each lookup names the field or
 * method, and ButterKnife uses it in its error when a view is missing or has the wrong type.
 */
package com.callatra.go.vacancy.app.ui.searchdetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;

/**
 * Generic over T so that any subclass of the activity is bound with the same field assignments.
 */
public class VacancySearchDetailsActivity$$ViewBinder<T extends VacancySearchDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is only needed until the next
    // reassignment.
    View view;
    // findRequiredView fails with the given description when the id is absent, so the inflated
    // layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts to the declared type of the target field, so the layout's view for this id
    // must match ToolbarBasicView.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.logo_perusahaan, "field 'image'");
    target.image = finder.castView(view, R.id.logo_perusahaan, "field 'image'");
    view = finder.findRequiredView(source, R.id.jabatan, "field 'jabatan'");
    target.jabatan = finder.castView(view, R.id.jabatan, "field 'jabatan'");
    view = finder.findRequiredView(source, R.id.perusahaan, "field 'perusahaan'");
    target.perusahaan = finder.castView(view, R.id.perusahaan, "field 'perusahaan'");
    view = finder.findRequiredView(source, R.id.sallary, "field 'sallary'");
    target.sallary = finder.castView(view, R.id.sallary, "field 'sallary'");
    view = finder.findRequiredView(source, R.id.post_date, "field 'postDate'");
    target.postDate = finder.castView(view, R.id.post_date, "field 'postDate'");
    view = finder.findRequiredView(source, R.id.deskripsi, "field 'deskJob'");
    target.deskJob = finder.castView(view, R.id.deskripsi, "field 'deskJob'");
    view = finder.findRequiredView(source, R.id.alamat, "field 'alamat'");
    target.alamat = finder.castView(view, R.id.alamat, "field 'alamat'");
    // location is both a bound field and a click target, so this one lookup serves both, and its
    // description names both.
    view = finder.findRequiredView(source, R.id.location, "field 'location' and method 'onLocationClick'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    // The debouncing listener ignores a click that arrives right after another debounced click, so
    // a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final parameter captured by the listener, so the click reaches the same
        // activity instance that was bound.
        target.onLocationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.jam_kerja, "field 'jamKerja'");
    target.jamKerja = finder.castView(view, R.id.jam_kerja, "field 'jamKerja'");
    view = finder.findRequiredView(source, R.id.waktu_proses, "field 'waktuProses'");
    target.waktuProses = finder.castView(view, R.id.waktu_proses, "field 'waktuProses'");
    view = finder.findRequiredView(source, R.id.jumlah_karyawan, "field 'jumlahKaryawan'");
    target.jumlahKaryawan = finder.castView(view, R.id.jumlah_karyawan, "field 'jumlahKaryawan'");
    view = finder.findRequiredView(source, R.id.fasilitas, "field 'fasilitas'");
    target.fasilitas = finder.castView(view, R.id.fasilitas, "field 'fasilitas'");
    view = finder.findRequiredView(source, R.id.bahasa, "field 'bahasa'");
    target.bahasa = finder.castView(view, R.id.bahasa, "field 'bahasa'");
    view = finder.findRequiredView(source, R.id.website, "field 'website'");
    target.website = finder.castView(view, R.id.website, "field 'website'");
    view = finder.findRequiredView(source, R.id.nomer_telepon, "field 'telepon'");
    target.telepon = finder.castView(view, R.id.nomer_telepon, "field 'telepon'");
    view = finder.findRequiredView(source, R.id.tentang_perusahaan, "field 'tentangPerusahaan'");
    target.tentangPerusahaan = finder.castView(view, R.id.tentang_perusahaan, "field 'tentangPerusahaan'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    // detail_button, perusahaan_container and lamar_button are looked up only to attach handlers;
    // no field holds them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.detail_button, "method 'setOnDetilsButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnDetilsButton();
      }
    });
    view = finder.findRequiredView(source, R.id.perusahaan_container, "method 'onPerusahanClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPerusahanClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lamar_button, "method 'setOnLamarButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnLamarButton();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here; the click listeners set in bind stay attached to
    // their views.
    target.toolbar = null;
    target.image = null;
    target.jabatan = null;
    target.perusahaan = null;
    target.sallary = null;
    target.postDate = null;
    target.deskJob = null;
    target.alamat = null;
    target.location = null;
    target.jamKerja = null;
    target.waktuProses = null;
    target.jumlahKaryawan = null;
    target.fasilitas = null;
    target.bahasa = null;
    target.website = null;
    target.telepon = null;
    target.tentangPerusahaan = null;
    target.loadingView = null;
  }
}
