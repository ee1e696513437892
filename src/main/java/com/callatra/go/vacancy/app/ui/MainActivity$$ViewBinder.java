/*
 * Binds MainActivity's five layout views to its fields by resource ID and clears them again on
 * unbind. bind has to run after the activity's content view is set, since findRequiredView
 * searches the inflated hierarchy in source; a missing ID or a view of the wrong type fails at
 * once with an error naming the field.
 */
package com.callatra.go.vacancy.app.ui;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.widget.LoadingView;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.main_content, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.fragment_container_full, "field 'frame'");
    target.frame = finder.castView(view, R.id.fragment_container_full, "field 'frame'");
  }

  /**
   * Nulling the fields lets the activity drop its view references; any use of them after unbind
   * would hit null.
   */
  @Override public void unbind(T target) {
    target.drawerLayout = null;
    target.tabLayout = null;
    target.loadingView = null;
    target.contentView = null;
    target.frame = null;
  }
}
