/*
 * Connects the six view fields of a PerusahaanAdapter row holder to their views by id, and clears
 * them on unbind. bind looks each id up in source through the ButterKnife finder and casts the
 * result to the field's type. A missing id makes findRequiredView fail, and the quoted field name
 * appears in the error. unbind only nulls the fields, so listeners and tags set on those views by
 * the adapter stay on them.
 */
package com.callatra.go.vacancy.app.ui.settings.perusahaan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class PerusahaanAdapter$Holder$$ViewBinder<T extends PerusahaanAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and holds the raw view only between finding and
        // casting it.
        View view;
        view = finder.findRequiredView(source, R.id.image_edit, "field 'imageEdit'");
        target.imageEdit = finder.castView(view, R.id.image_edit, "field 'imageEdit'");
        view = finder.findRequiredView(source, R.id.image_delete, "field 'imageDelete'");
        target.imageDelete = finder.castView(view, R.id.image_delete, "field 'imageDelete'");
        view = finder.findRequiredView(source, R.id.logo, "field 'logoImage'");
        target.logoImage = finder.castView(view, R.id.logo, "field 'logoImage'");
        view = finder.findRequiredView(source, R.id.nama_perusahaan, "field 'namaPerusahaan'");
        target.namaPerusahaan = finder.castView(view, R.id.nama_perusahaan, "field 'namaPerusahaan'");
        view = finder.findRequiredView(source, R.id.alamat_perusahaan, "field 'alamatPerusahaan'");
        target.alamatPerusahaan = finder.castView(view, R.id.alamat_perusahaan, "field 'alamatPerusahaan'");
        view = finder.findRequiredView(source, R.id.telepon_perusahaan, "field 'teleponPerusahaan'");
        target.teleponPerusahaan = finder.castView(view, R.id.telepon_perusahaan, "field 'teleponPerusahaan'");
    }

    /**
     * Dropping the references lets the holder stop pointing at its row's views once it is unbound.
     */
    @Override public void unbind(T target) {
        target.imageEdit = null;
        target.imageDelete = null;
        target.logoImage = null;
        target.namaPerusahaan = null;
        target.alamatPerusahaan = null;
        target.teleponPerusahaan = null;
    }
}
