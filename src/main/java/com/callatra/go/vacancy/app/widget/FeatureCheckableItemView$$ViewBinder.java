/*
 * Binds the label and the selection image of a FeatureCheckableItemView by id, failing when either
 * id is missing. unbind nulls both fields so the target stops holding the views.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class FeatureCheckableItemView$$ViewBinder<T extends com.callatra.go.vacancy.app.widget.FeatureCheckableItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feature_name, "field 'name'");
    target.name = finder.castView(view, R.id.feature_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.image_selected, "field 'radioButtonView'");
    target.radioButtonView = finder.castView(view, R.id.image_selected, "field 'radioButtonView'");
  }

  @Override
  public void unbind(T target) {
    target.name = null;
    target.radioButtonView = null;
  }
}
