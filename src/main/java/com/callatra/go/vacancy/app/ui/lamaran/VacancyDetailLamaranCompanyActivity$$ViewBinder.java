/*
 * Connects the activity's annotated fields and click handlers to the views of its inflated layout.
 * bind looks up each id in source, casts it to the field's declared type and stores it on the
 * target. For the clickable ids it also attaches a listener that forwards to the matching
 * on...Click method. unbind clears the stored view references afterwards. bind must run after the
 * layout is set on the activity, or the first lookup fails, and every field and handler name used
 * here must match the activity's declarations.
 */
package com.callatra.go.vacancy.app.ui.lamaran;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;


/**
 * The bound on T ties this binder to that activity or its subclasses, so each target.field write
 * compiles against the activity's package-private fields in the same package.
 */
public class VacancyDetailLamaranCompanyActivity$$ViewBinder<T extends com.callatra.go.vacancy.app.ui.lamaran.VacancyDetailLamaranCompanyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the ids in a fixed order and reuses the single local view for each lookup. Because a
   * failed lookup throws, bind stops at the first missing or mistyped view, and the order only
   * decides which one is reported.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView treats the view as mandatory: if R.id.toolbar is absent from source it
    // throws. The quoted text names the field in that error, so a layout mismatch points straight
    // at the member to check.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView returns the view typed as the field's declared class, here ToolbarBasicView. A
    // layout element of another class makes it throw with the same field description, instead of
    // failing later at first use.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.container_company, "field 'containerCompany'");
    target.containerCompany = finder.castView(view, R.id.container_company, "field 'containerCompany'");
    view = finder.findRequiredView(source, R.id.container_individual, "field 'containerIndividu'");
    target.containerIndividu = finder.castView(view, R.id.container_individual, "field 'containerIndividu'");
    view = finder.findRequiredView(source, R.id.alamat, "field 'alamat'");
    target.alamat = finder.castView(view, R.id.alamat, "field 'alamat'");
    view = finder.findRequiredView(source, R.id.perusahaan_terakhir, "field 'perusahaan_terakhir'");
    target.perusahaan_terakhir = finder.castView(view, R.id.perusahaan_terakhir, "field 'perusahaan_terakhir'");
    view = finder.findRequiredView(source, R.id.pendidikan_terakhir, "field 'pendidikan_terakhir'");
    target.pendidikan_terakhir = finder.castView(view, R.id.pendidikan_terakhir, "field 'pendidikan_terakhir'");
    view = finder.findRequiredView(source, R.id.tahun_pengalaman, "field 'tahun_pengalaman'");
    target.tahun_pengalaman = finder.castView(view, R.id.tahun_pengalaman, "field 'tahun_pengalaman'");
    view = finder.findRequiredView(source, R.id.gaji_terakhir, "field 'gaji_terakhir'");
    target.gaji_terakhir = finder.castView(view, R.id.gaji_terakhir, "field 'gaji_terakhir'");
    view = finder.findRequiredView(source, R.id.gaji_harapan, "field 'gaji_harapan'");
    target.gaji_harapan = finder.castView(view, R.id.gaji_harapan, "field 'gaji_harapan'");
    view = finder.findRequiredView(source, R.id.riwayat_penyakit, "field 'riwayatPenyakit'");
    target.riwayatPenyakit = finder.castView(view, R.id.riwayat_penyakit, "field 'riwayatPenyakit'");
    view = finder.findRequiredView(source, R.id.tinggi_badan, "field 'tinggi'");
    target.tinggi = finder.castView(view, R.id.tinggi_badan, "field 'tinggi'");
    view = finder.findRequiredView(source, R.id.berat_badan, "field 'berat'");
    target.berat = finder.castView(view, R.id.berat_badan, "field 'berat'");
    view = finder.findRequiredView(source, R.id.goloogan_darah, "field 'golDarah'");
    target.golDarah = finder.castView(view, R.id.goloogan_darah, "field 'golDarah'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    // The description names both the field and the handler because this one view fills tolak and
    // also carries the click for onTolakClick. The listener below goes on view, which still refers
    // to the tolak view at that point.
    view = finder.findRequiredView(source, R.id.tolak, "field 'tolak' and method 'onTolakClick'");
    target.tolak = finder.castView(view, R.id.tolak, "field 'tolak'");
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one. That flag is shared by all such listeners, so a quick double
    // tap does not send updateLamaran twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTolakClick();
      }
    });
    // Same pattern as tolak: terima is stored first and then wired so that a tap calls
    // onTerimaClick, which sends the update request.
    view = finder.findRequiredView(source, R.id.terima, "field 'terima' and method 'onTerimaClick'");
    target.terima = finder.castView(view, R.id.terima, "field 'terima'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTerimaClick();
      }
    });
    // alamatPerusahaan is both a displayed text field and the tap target that opens the company
    // location in a map app through onAlamatClick.
    view = finder.findRequiredView(source, R.id.alamat_perusahaan, "field 'alamatPerusahaan' and method 'onAlamatClick'");
    target.alamatPerusahaan = finder.castView(view, R.id.alamat_perusahaan, "field 'alamatPerusahaan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onAlamatClick();
      }
    });
    view = finder.findRequiredView(source, R.id.waktu_proses, "field 'waktu_proses'");
    target.waktu_proses = finder.castView(view, R.id.waktu_proses, "field 'waktu_proses'");
    view = finder.findRequiredView(source, R.id.fasilitas, "field 'fasilitas'");
    target.fasilitas = finder.castView(view, R.id.fasilitas, "field 'fasilitas'");
    view = finder.findRequiredView(source, R.id.jam_kerja, "field 'jam_kerja'");
    target.jam_kerja = finder.castView(view, R.id.jam_kerja, "field 'jam_kerja'");
    view = finder.findRequiredView(source, R.id.bahasa, "field 'bahasa'");
    target.bahasa = finder.castView(view, R.id.bahasa, "field 'bahasa'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.status_text, "field 'statusText'");
    target.statusText = finder.castView(view, R.id.status_text, "field 'statusText'");
    view = finder.findRequiredView(source, R.id.date_text, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.date_text, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.description_info_text, "field 'descriptionText'");
    target.descriptionText = finder.castView(view, R.id.description_info_text, "field 'descriptionText'");
    // cv_user, call and view_photo are looked up only to attach listeners. The activity keeps no
    // field for them, so unbind has nothing to clear for these ids.
    view = finder.findRequiredView(source, R.id.cv_user, "method 'onCvUserClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCvUserClick();
      }
    });
    view = finder.findRequiredView(source, R.id.call, "method 'onCallClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCallClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_photo, "method 'onViewPhotoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewPhotoClick();
      }
    });
  }

  /**
   * Sets each view field assigned in bind back to null so the activity stops referencing the
   * layout's views. The three listener-only ids hold no field and are not touched here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.containerCompany = null;
    target.containerIndividu = null;
    target.alamat = null;
    target.perusahaan_terakhir = null;
    target.pendidikan_terakhir = null;
    target.tahun_pengalaman = null;
    target.gaji_terakhir = null;
    target.gaji_harapan = null;
    target.riwayatPenyakit = null;
    target.tinggi = null;
    target.berat = null;
    target.golDarah = null;
    target.message = null;
    target.tolak = null;
    target.terima = null;
    target.alamatPerusahaan = null;
    target.waktu_proses = null;
    target.fasilitas = null;
    target.jam_kerja = null;
    target.bahasa = null;
    target.loadingView = null;
    target.imageView = null;
    target.nameText = null;
    target.statusText = null;
    target.dateText = null;
    target.descriptionText = null;
  }
}
