/*
 * Shows two photos, a full-body shot and a close-up, whose locations arrive as string extras on
 * the launching intent. onCreate inflates the layout, binds the views, sets up the toolbar and
 * then passes both extras to initView. initView loads each extra with Picasso into its ImageView
 * and falls back to a placeholder drawable when the extra is blank.
 */
package com.callatra.go.vacancy.app.ui.lamaran;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.squareup.picasso.Picasso;

public class ViewPhotoActivity extends BaseActivityWithToolbar implements HasBasicToolbar{

    public final static String EXTRA_PHOTO_CLOSE_UP = "close_up";
    public final static String EXTRA_PHOTO_FULL = "full";
    public static final String PAGE_TITLE = "View Image";

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.full_body) ImageView imageFullBody;
    @Bind(R.id.close_up) ImageView imageCloseUp;


    @Override
    public String getPageTitle(){
        return PAGE_TITLE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_photo_actiivty);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and
        // precede setupToolbar, which uses the bound toolbar field.
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());


        // An extra the caller did not set comes back from getStringExtra as null, and that value
        // is passed on to StringUtils.isBlank.
        String CloseUpP = getIntent().getStringExtra(EXTRA_PHOTO_CLOSE_UP);
        String Full =  getIntent().getStringExtra(EXTRA_PHOTO_FULL);

        initView(CloseUpP, Full);

    }



    /**
     * Each image is handled on its own, so one blank extra does not stop the other from loading.
     * fit().centerCrop() scales the image to its view's measured size and crops whatever
     * overflows.
     */
    private void initView(String closeUp, String full) {
        if(StringUtils.isBlank(full)){
            Picasso.with(this).load(R.drawable.user_placeholder).fit().centerCrop().into(imageFullBody);
        }else{
            // The placeholder stays visible until the remote image arrives.
            Picasso.with(this).load(full).placeholder(R.drawable.user_placeholder).fit().centerCrop().into(imageFullBody);
        }

        if(StringUtils.isBlank(closeUp)){
            Picasso.with(this).load(R.drawable.user_placeholder).fit().centerCrop().into(imageCloseUp);
        }else{
            Picasso.with(this).load(closeUp).placeholder(R.drawable.user_placeholder).fit().centerCrop().into(imageCloseUp);
        }

    }
}
