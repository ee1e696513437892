/*
 * Connects a ListPerusahaanActivity's list, toolbar and three state views to its layout, and wires
 * the add_bank view to onAddBankClick. Every lookup is required, so the layout must contain all
 * six ids. unbind nulls the five fields. The add_bank view has no field, so only its click
 * listener links it to the activity.
 */
package com.callatra.go.vacancy.app.ui.settings.perusahaan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;

public class ListPerusahaanActivity$$ViewBinder<T extends ListPerusahaanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id is spelled recyler_view and must match the layout resource name exactly.
    view = finder.findRequiredView(source, R.id.recyler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.network_error_view, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.network_error_view, "field 'errorView'");
    view = finder.findRequiredView(source, R.id.add_bank, "method 'onAddBankClick'");
    // The click is debounced like the other bound clicks, so a rapid double tap starts
    // AddPerusahaanActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddBankClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.toolbar = null;
    target.emptyView = null;
    target.loadingView = null;
    target.errorView = null;
  }
}
