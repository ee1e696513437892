/*
 * Ties the company form fragment's fields to the views in its inflated layout and wires the logo
 * and save button clicks. bind looks up each id on the source, casts the view to the field's type
 * and assigns it. It attaches debouncing click listeners that call openGallery and onSaveClick.
 * unbind clears the same field references. ButterKnife.bind in the fragment's onCreateView is what
 * reaches bind, so bind runs after the layout is inflated and before onViewCreated touches any
 * field.
 */
package com.callatra.go.vacancy.app.ui.settings.perusahaan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;

/**
 * The type parameter T lets one binder assign the package-private fields of AddPerusahaanFragment,
 * or of any subclass, directly.
 */
public class AddPerusahaanFragment$$ViewBinder<T extends AddPerusahaanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. castView converts it to the target field's type, so a
    // layout whose view at an id has another class fails at bind time rather than later.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.container_view, "field 'containerView'");
    target.containerView = finder.castView(view, R.id.container_view, "field 'containerView'");
    // The logo lookup serves both the field and the click binding, so its description names both
    // in case the view is missing.
    view = finder.findRequiredView(source, R.id.logo, "field 'logo' and method 'openGallery'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on the logo opens
    // the image chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGallery();
      }
    });
    view = finder.findRequiredView(source, R.id.nama_perusahaan, "field 'namaPerusahaan'");
    target.namaPerusahaan = finder.castView(view, R.id.nama_perusahaan, "field 'namaPerusahaan'");
    view = finder.findRequiredView(source, R.id.waktu_proses, "field 'waktuProses'");
    target.waktuProses = finder.castView(view, R.id.waktu_proses, "field 'waktuProses'");
    view = finder.findRequiredView(source, R.id.alamat_perusahaan, "field 'alamatPerusahaan'");
    target.alamatPerusahaan = finder.castView(view, R.id.alamat_perusahaan, "field 'alamatPerusahaan'");
    view = finder.findRequiredView(source, R.id.deskripsi_perusahaan, "field 'deskripsiPerusahaan'");
    target.deskripsiPerusahaan = finder.castView(view, R.id.deskripsi_perusahaan, "field 'deskripsiPerusahaan'");
    view = finder.findRequiredView(source, R.id.telepon_perusahaan, "field 'teleponPerusahaan'");
    target.teleponPerusahaan = finder.castView(view, R.id.telepon_perusahaan, "field 'teleponPerusahaan'");
    view = finder.findRequiredView(source, R.id.website_perusahaan, "field 'websitePerusahaan'");
    target.websitePerusahaan = finder.castView(view, R.id.website_perusahaan, "field 'websitePerusahaan'");
    view = finder.findRequiredView(source, R.id.jumlah_karyawan, "field 'jumlahKaryawan'");
    target.jumlahKaryawan = finder.castView(view, R.id.jumlah_karyawan, "field 'jumlahKaryawan'");
    view = finder.findRequiredView(source, R.id.jam_kerja, "field 'jamKerja'");
    target.jamKerja = finder.castView(view, R.id.jam_kerja, "field 'jamKerja'");
    view = finder.findRequiredView(source, R.id.fasilitas, "field 'fasilitas'");
    target.fasilitas = finder.castView(view, R.id.fasilitas, "field 'fasilitas'");
    view = finder.findRequiredView(source, R.id.fasilitas_view, "field 'fasilitasView'");
    target.fasilitasView = finder.castView(view, R.id.fasilitas_view, "field 'fasilitasView'");
    view = finder.findRequiredView(source, R.id.jam_kerja_view, "field 'jamKerjaView'");
    target.jamKerjaView = finder.castView(view, R.id.jam_kerja_view, "field 'jamKerjaView'");
    view = finder.findRequiredView(source, R.id.bahasa, "field 'bahasa'");
    target.bahasa = finder.castView(view, R.id.bahasa, "field 'bahasa'");
    view = finder.findRequiredView(source, R.id.industri, "field 'industri'");
    target.industri = finder.castView(view, R.id.industri, "field 'industri'");
    view = finder.findRequiredView(source, R.id.provinsi, "field 'provinsi'");
    target.provinsi = finder.castView(view, R.id.provinsi, "field 'provinsi'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    // The save button has no field. It is looked up only to attach the handler that calls
    // onSaveClick, which picks between insert and update.
    view = finder.findRequiredView(source, R.id.save_button, "method 'onSaveClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here so the fragment holds no view references once its
    // view is gone. The click listeners set in bind are left untouched.
    target.toolbar = null;
    target.containerView = null;
    target.logo = null;
    target.namaPerusahaan = null;
    target.waktuProses = null;
    target.alamatPerusahaan = null;
    target.deskripsiPerusahaan = null;
    target.teleponPerusahaan = null;
    target.websitePerusahaan = null;
    target.jumlahKaryawan = null;
    target.jamKerja = null;
    target.fasilitas = null;
    target.fasilitasView = null;
    target.jamKerjaView = null;
    target.bahasa = null;
    target.industri = null;
    target.provinsi = null;
    target.area = null;
    target.loadingView = null;
  }
}
