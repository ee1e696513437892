/*
 * Wires UploadCvActivity's views by id and routes clicks on four of them to the activity's
 * handlers. Each lookup goes through the ButterKnife finder, which fails if the id is missing, and
 * each found view is cast to its field's type. The upload area, both photo images and the save
 * button get DebouncingOnClickListener wrappers, which drop rapid repeat clicks. unbind nulls the
 * seven fields but leaves those listeners attached to the views.
 */
package com.callatra.go.vacancy.app.ui.settings.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;

public class UploadCvActivity$$ViewBinder<T extends UploadCvActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.nama_cv, "field 'namaCv'");
        target.namaCv = finder.castView(view, R.id.nama_cv, "field 'namaCv'");
        // The description names both a field and a method because this one view is stored and also
        // routes clicks to onUploadCvClick.
        view = finder.findRequiredView(source, R.id.upload_content, "field 'uploadContent' and method 'onUploadCvClick'");
        target.uploadContent = finder.castView(view, R.id.upload_content, "field 'uploadContent'");
        // The listener captures target, so clicks call back into the activity that was bound.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onUploadCvClick();
            }
        });
        view = finder.findRequiredView(source, R.id.content_container, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content_container, "field 'contentView'");
        // Taps on the full-body image open the picker for that slot through openFBGallery.
        view = finder.findRequiredView(source, R.id.full_body, "field 'imageFullBody' and method 'openFBGallery'");
        target.imageFullBody = finder.castView(view, R.id.full_body, "field 'imageFullBody'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.openFBGallery();
            }
        });
        // Taps on the close-up image use a separate handler so the activity can record which photo
        // slot is being chosen.
        view = finder.findRequiredView(source, R.id.close_up, "field 'imageCloseUp' and method 'openCUGallery'");
        target.imageCloseUp = finder.castView(view, R.id.close_up, "field 'imageCloseUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.openCUGallery();
            }
        });
        view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
        // The save button is only used for its click, so no field holds it and unbind has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.save_button, "method 'onSaveButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSaveButton();
            }
        });
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.namaCv = null;
        target.uploadContent = null;
        target.contentView = null;
        target.imageFullBody = null;
        target.imageCloseUp = null;
        target.loadingView = null;
    }
}
