/*
 * Binds the four child views of a BankItemView to its fields by id. findRequiredView fails when
 * the id is absent from source, and castView casts the view to the field's type, using the quoted
 * field name in error messages.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class BankItemView$$ViewBinder<T extends com.callatra.go.vacancy.app.widget.BankItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_image, "field 'image'");
    target.image = finder.castView(view, R.id.bank_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.account_number, "field 'accNumberText'");
    target.accNumberText = finder.castView(view, R.id.account_number, "field 'accNumberText'");
    view = finder.findRequiredView(source, R.id.owner_name, "field 'bankAccountText'");
    target.bankAccountText = finder.castView(view, R.id.owner_name, "field 'bankAccountText'");
    view = finder.findRequiredView(source, R.id.branch_name, "field 'branchText'");
    target.branchText = finder.castView(view, R.id.branch_name, "field 'branchText'");
  }

  /**
   * Nulls each bound field so the views are no longer held by the target after unbinding.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.accNumberText = null;
    target.bankAccountText = null;
    target.branchText = null;
  }
}
