/*
 * Wires ListJobActivity's layout views into its fields for ButterKnife. bind looks up each view in
 * source by resource id, casts it to the field's type and assigns it, then gives the add button a
 * click handler that forwards to onAddBankClick. unbind afterwards clears the five view fields.
 */
package com.callatra.go.vacancy.app.ui.job;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.widget.ListBankAccountEmptyView;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.NetworkErrorView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;

public class ListJobActivity$$ViewBinder<T extends ListJobActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the id is absent from the layout,
        // so binding stops at the first missing view.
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
        // The debouncing listener drops clicks that come right after one it has just handled, so a
        // double tap starts AddJobActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onAddBankClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The add button's click listener is not removed here and stays on the view.
        target.recyclerView = null;
        target.toolbar = null;
        target.emptyView = null;
        target.loadingView = null;
        target.errorView = null;
    }
}
