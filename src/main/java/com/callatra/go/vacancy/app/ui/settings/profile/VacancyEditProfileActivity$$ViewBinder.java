/*
 * Connects the fields and click handlers of VacancyEditProfileActivity to the views of its
 * inflated layout. bind looks up each view id in source through the Finder and casts it into the
 * matching field of target. For the photo, birth date, CV upload and save views, it also attaches
 * a click listener that calls a handler on target. unbind clears the same fields again. Every
 * lookup is required, so bind must run after the layout has been set, or it fails on the first
 * missing id.
 */
package com.callatra.go.vacancy.app.ui.settings.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class VacancyEditProfileActivity$$ViewBinder<T extends VacancyEditProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when source has no view with the id. The quoted text names the field
   * or method that asked for the view, so the error message points back to it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type. The same description string
    // is reused so that a type mismatch reports the field by name.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // change_photo is both stored in a field and made clickable, so the one lookup serves both
    // uses.
    view = finder.findRequiredView(source, R.id.change_photo, "field 'changePhoto' and method 'openGallery'");
    target.changePhoto = finder.castView(view, R.id.change_photo, "field 'changePhoto'");
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap runs
    // openGallery once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view p0 is not passed on, because the handlers take no arguments.
          target.openGallery();
        }
      });
    view = finder.findRequiredView(source, R.id.nama, "field 'nama'");
    target.nama = finder.castView(view, R.id.nama, "field 'nama'");
    view = finder.findRequiredView(source, R.id.nomer_telepon, "field 'nomerTelepon'");
    target.nomerTelepon = finder.castView(view, R.id.nomer_telepon, "field 'nomerTelepon'");
    view = finder.findRequiredView(source, R.id.alamat, "field 'alamat'");
    target.alamat = finder.castView(view, R.id.alamat, "field 'alamat'");
    view = finder.findRequiredView(source, R.id.perusahaan, "field 'perusahaan'");
    target.perusahaan = finder.castView(view, R.id.perusahaan, "field 'perusahaan'");
    view = finder.findRequiredView(source, R.id.tahun_pengalaman, "field 'tahunPengalaman'");
    target.tahunPengalaman = finder.castView(view, R.id.tahun_pengalaman, "field 'tahunPengalaman'");
    view = finder.findRequiredView(source, R.id.gaji_terakhir, "field 'gajiTerakhir'");
    target.gajiTerakhir = finder.castView(view, R.id.gaji_terakhir, "field 'gajiTerakhir'");
    view = finder.findRequiredView(source, R.id.gaji_harapan, "field 'gajiHarapan'");
    target.gajiHarapan = finder.castView(view, R.id.gaji_harapan, "field 'gajiHarapan'");
    view = finder.findRequiredView(source, R.id.tinggi_badan, "field 'tinggi'");
    target.tinggi = finder.castView(view, R.id.tinggi_badan, "field 'tinggi'");
    view = finder.findRequiredView(source, R.id.berat_badan, "field 'berat'");
    target.berat = finder.castView(view, R.id.berat_badan, "field 'berat'");
    view = finder.findRequiredView(source, R.id.riwayat_penyakit, "field 'penyakit'");
    target.penyakit = finder.castView(view, R.id.riwayat_penyakit, "field 'penyakit'");
    view = finder.findRequiredView(source, R.id.nama_ibu_kandung, "field 'namaIbu'");
    target.namaIbu = finder.castView(view, R.id.nama_ibu_kandung, "field 'namaIbu'");
    view = finder.findRequiredView(source, R.id.pendidikan, "field 'pendidikan'");
    target.pendidikan = finder.castView(view, R.id.pendidikan, "field 'pendidikan'");
    view = finder.findRequiredView(source, R.id.jabatan, "field 'jabatan'");
    target.jabatan = finder.castView(view, R.id.jabatan, "field 'jabatan'");
    view = finder.findRequiredView(source, R.id.provinsi, "field 'provinsi'");
    target.provinsi = finder.castView(view, R.id.provinsi, "field 'provinsi'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    // The id must be spelled goloogan_darah, exactly as in the activity's @Bind and the layout.
    view = finder.findRequiredView(source, R.id.goloogan_darah, "field 'golDarah'");
    target.golDarah = finder.castView(view, R.id.goloogan_darah, "field 'golDarah'");
    view = finder.findRequiredView(source, R.id.tgl_lahir, "field 'tglLahir' and method 'onTglLahirClick'");
    target.tglLahir = finder.castView(view, R.id.tgl_lahir, "field 'tglLahir'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTglLahirClick();
        }
      });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content, "field 'contentView'");
    // upload_cv and save_button only get listeners and no fields, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.upload_cv, "method 'onUploadCvClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUploadCvClick();
        }
      });
    view = finder.findRequiredView(source, R.id.save_button, "method 'onSaveClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSaveClick();
        }
      });
  }

  /**
   * Only the fields are set to null. The listeners attached in bind stay on the views and still
   * hold target through their anonymous classes.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.changePhoto = null;
    target.nama = null;
    target.nomerTelepon = null;
    target.alamat = null;
    target.perusahaan = null;
    target.tahunPengalaman = null;
    target.gajiTerakhir = null;
    target.gajiHarapan = null;
    target.tinggi = null;
    target.berat = null;
    target.penyakit = null;
    target.namaIbu = null;
    target.pendidikan = null;
    target.jabatan = null;
    target.provinsi = null;
    target.area = null;
    target.golDarah = null;
    target.tglLahir = null;
    target.loadingView = null;
    target.contentView = null;
  }
}
