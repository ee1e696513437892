/*
 * Profile header view with a photo, a name and a type. The constructor inflates
 * view_setting_profile into this frame, binds the four fields, then injects. After that, setters
 * push text and a photo URL, and the hide methods collapse parts of the header. The setters and
 * hide methods touch bound fields, so they only work after construction has finished.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user's photo, name and type at the top of the settings drawer, with a hint that it opens the
 * profile.
 */
public class SettingProfileView extends FrameLayout {

    /**
     * These fields stay non-private because the binder assigns them directly.
     */
    @Bind(R.id.user_photo) CircleImageView userPhoto;
    @Bind(R.id.user_name) TextView userName;
    @Bind(R.id.user_type) TextView userType;
    @Bind(R.id.view_profile_text) TextView viewProfileText;

    public SettingProfileView(Context context) {
        this(context, null);
    }

    public SettingProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children to this frame. It must come
        // before bind, which looks up ids among those children.
        inflate(context, R.layout.view_setting_profile, this);
        ButterKnife.bind(this);
        Injector.obtain(context).inject(this);
    }

    public void setUserName(String name) {
        userName.setText(name);
    }

    public void setUserType(String type) {
        userType.setText(type);
    }

    /**
     * A null or blank url shows the placeholder.
     */
    public void setUserPhotos(String url) {
        // isBlank also catches whitespace-only URLs, so a value such as " " is never handed to
        // Picasso.
        if (StringUtils.isBlank(url)) {
            // Loading the placeholder itself replaces any earlier photo, instead of leaving it in
            // place.
            Picasso.with(getContext()).load(R.drawable.user_placeholder).into(userPhoto);
        } else {
            // The placeholder shows while the URL loads.
            Picasso.with(getContext()).load(url).placeholder(R.drawable.user_placeholder).into(userPhoto);
        }
    }

    public void hideViewProfileText() {
        // GONE rather than INVISIBLE, so the hint takes no space.
        viewProfileText.setVisibility(View.GONE);
    }

    public void hideViewUserType() {
        userType.setVisibility(View.GONE);
    }
}
