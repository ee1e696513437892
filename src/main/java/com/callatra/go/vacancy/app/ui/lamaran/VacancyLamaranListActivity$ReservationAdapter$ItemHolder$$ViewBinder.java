/*
 * Connects a list row holder's image and four text fields to views inside the row's item view,
 * found by resource id. Each lookup is required, so a row layout lacking one of these ids fails
 * while binding, and the cast gives the view the field's declared type. unbind nulls the same five
 * fields in the same order.
 */
package com.callatra.go.vacancy.app.ui.lamaran;

import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;


public class VacancyLamaranListActivity$ReservationAdapter$ItemHolder$$ViewBinder<T extends com.callatra.go.vacancy.app.ui.lamaran.VacancyLamaranListActivity.ReservationAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's item view, which the holder passes in when it binds itself in its
   * constructor.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.nameText = null;
    target.statusText = null;
    target.dateText = null;
    target.descriptionText = null;
  }
}
