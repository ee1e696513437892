/*
 * Looks up every view the payment confirmation screen needs and casts each into the matching field
 * of ConfirmBankPaymentActivity. It also wires three click handlers to that activity's methods.
 * bind must run before the activity touches any of these fields, which the activity ensures by
 * calling ButterKnife.bind right after setContentView. unbind later clears the fields but leaves
 * the click listeners on the views.
 */
package com.callatra.go.vacancy.app.ui.confirmpayment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConfirmBankPaymentActivity$$ViewBinder<T extends ConfirmBankPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with the quoted description
    // when the id is absent from the layout, so a missing view shows up at bind time rather than
    // as a later null field.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.select_destination_bank, "field 'selectDestinationText' and method 'onClickBankDialog'");
    target.selectDestinationText = finder.castView(view, R.id.select_destination_bank, "field 'selectDestinationText'");
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the first
    // one, so a quick double tap opens the bank dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBankDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.nama, "field 'nama'");
    target.nama = finder.castView(view, R.id.nama, "field 'nama'");
    view = finder.findRequiredView(source, R.id.bank, "field 'bank'");
    target.bank = finder.castView(view, R.id.bank, "field 'bank'");
    view = finder.findRequiredView(source, R.id.kcp, "field 'kcp'");
    target.kcp = finder.castView(view, R.id.kcp, "field 'kcp'");
    view = finder.findRequiredView(source, R.id.berita, "field 'berita'");
    target.berita = finder.castView(view, R.id.berita, "field 'berita'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.content_container, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_container, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.change_photo, "field 'changePhoto' and method 'openGallery'");
    target.changePhoto = finder.castView(view, R.id.change_photo, "field 'changePhoto'");
    // Tapping the round photo view starts the image picker through openGallery; the same view
    // later shows the picked image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGallery();
      }
    });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.availibility_content, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.availibility_content, "field 'contentContainer'");
    // The save button is looked up only to attach onSaveClick. It has no field, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.save_button, "method 'onSaveClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  /**
   * Nulls each bound field so the activity no longer holds these views. The listeners set in bind
   * stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.selectDestinationText = null;
    target.nama = null;
    target.bank = null;
    target.kcp = null;
    target.berita = null;
    target.total = null;
    target.contentView = null;
    target.changePhoto = null;
    target.loadingView = null;
    target.contentContainer = null;
  }
}
