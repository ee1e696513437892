/*
 * Looks up each view of the add-job form in the given source by resource id and assigns it to the
 * matching field of an AddJobFragment. It also routes clicks on the save button to the fragment's
 * onSaveClick through a debouncing listener. bind must run before the fragment reads any of these
 * fields, and unbind clears the same nine fields again.
 */
package com.callatra.go.vacancy.app.ui.job;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.widget.FormInputSpinnerView;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;

public class AddJobFragment$$ViewBinder<T extends AddJobFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is the required lookup: if the id is absent from the source, the quoted
    // description names the field in the error it raises.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.deskripsi, "field 'deskripsi'");
    target.deskripsi = finder.castView(view, R.id.deskripsi, "field 'deskripsi'");
    view = finder.findRequiredView(source, R.id.max_sallary, "field 'maxSallary'");
    target.maxSallary = finder.castView(view, R.id.max_sallary, "field 'maxSallary'");
    view = finder.findRequiredView(source, R.id.min_sallary, "field 'minSallary'");
    target.minSallary = finder.castView(view, R.id.min_sallary, "field 'minSallary'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.perusahaan, "field 'perusahaan'");
    target.perusahaan = finder.castView(view, R.id.perusahaan, "field 'perusahaan'");
    view = finder.findRequiredView(source, R.id.jabatan, "field 'jabatan'");
    target.jabatan = finder.castView(view, R.id.jabatan, "field 'jabatan'");
    view = finder.findRequiredView(source, R.id.lama, "field 'lama'");
    target.lama = finder.castView(view, R.id.lama, "field 'lama'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    // Only the click listener is attached to the save button. No field holds this view, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.save_button, "method 'onSaveClick'");
    // The debouncing listener drops rapid repeated taps, so one burst of taps leads to a single
    // onSaveClick rather than several insert requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSaveClick();
      }
    });
  }

  /**
   * Only the field references are dropped here. The listener set on the save button remains on
   * that view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.deskripsi = null;
    target.maxSallary = null;
    target.minSallary = null;
    target.total = null;
    target.perusahaan = null;
    target.jabatan = null;
    target.lama = null;
    target.loadingView = null;
  }
}
