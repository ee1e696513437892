package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.FasilitasEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JamKerjaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Header plus grid of checkable rows. populateData must run before any other method; it sets the
 * mode and builds one FeatureCheckableItemView per entry. getFeatureType reads the labels of
 * checked rows, and setValue checks rows by label.
 */
public class FeatureListView extends FrameLayout {

    /**
     * Modes are compared ignoring case. An unknown mode leaves the header unchanged and the rows
     * unlabelled.
     */
    public static final String MODE_FASILITAS = "fasilitas";
    public static final String MODE_JAM_KERJA = "nam_kerja";

    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.features_container)
    GridLayout featureContainer;

    List<FeatureCheckableItemView> featureViewList;
    List<Object> masterFeatureList;

    private String mode;

    public FeatureListView(Context context) {
        this(context, null);
    }

    public FeatureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.detail_feature_item, this);
        ButterKnife.bind(this);
    }

    /**
     * Labels of checked rows, in grid order.
     */
    public List<String> getFeatureType() {
        List<String> featureList = new ArrayList<>();
        for (FeatureCheckableItemView view : featureViewList) {
            if (view.isChecked()) {
                String value = view.getFeatureValue();
                featureList.add(value);

            }
        }
        return featureList;
    }

    public void setHeaderText() {
        if (mode.equalsIgnoreCase(MODE_FASILITAS)) {
            headerText.setText("Fasilitas");

        } else if (mode.equalsIgnoreCase(MODE_JAM_KERJA)) {
            headerText.setText("Jam Kerja");
        }
    }

    public void populateData(List<Object> featureList, String mode) {
        this.mode = mode;
        masterFeatureList = featureList;
        featureContainer.removeAllViews();
        setHeaderText();
        featureViewList = new ArrayList<>();
        // Entries are cast by mode, so the list must hold FasilitasEntity objects for
        // MODE_FASILITAS and JamKerjaEntity objects for MODE_JAM_KERJA, or a ClassCastException is
        // thrown.
        for (Object feature : featureList) {
            final FeatureCheckableItemView view = new FeatureCheckableItemView(getContext());

            if (mode.equalsIgnoreCase(MODE_FASILITAS)) {
                FasilitasEntity value = (FasilitasEntity) feature;
                view.populate(value.nama);
            } else if (mode.equalsIgnoreCase(MODE_JAM_KERJA)) {
                JamKerjaEntity value = (JamKerjaEntity) feature;
                view.populate(value.nama);
            }

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isEnabled is this list's state, so disabling the list makes every row
                    // read-only.
                    if (isEnabled()) {
                        view.toggle();
                    }
                }
            });
            featureContainer.addView(view);
            featureViewList.add(view);
        }
    }

    /**
     * Only checks rows and never unchecks them. Matching ignores case, so "wifi" checks a row
     * labelled "WiFi", and values with no row are ignored.
     */
    public void setValue(List<String> featureList) {
        for (FeatureCheckableItemView view : featureViewList) {
            for (String value : featureList) {
                if (value.equalsIgnoreCase(view.getFeatureValue())) {
                    view.setChecked(true);
                    break;
                }
            }
        }
    }
}
