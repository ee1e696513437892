// Stand-in for the yazeed44 image picker (not served): startActivity() opens PickerActivity, which
// lists the device's image files and hands the one chosen to the PickListener.
package net.yazeed44.imagepicker.util;

import android.content.Context;
import android.content.Intent;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.ui.PickerActivity;

import java.util.ArrayList;

public final class Picker {

    public enum PickMode {
        SINGLE_IMAGE, MULTIPLE_IMAGES
    }

    public interface PickListener {
        void onPickedSuccessfully(ArrayList<ImageEntry> images);

        void onCancel();
    }

    /** The listener of the picker on screen; PickerActivity answers it. */
    public static PickListener pickListener;

    private final Builder builder;

    private Picker(Builder builder) {
        this.builder = builder;
    }

    public void startActivity() {
        pickListener = builder.listener;
        builder.context.startActivity(new Intent(builder.context, PickerActivity.class));
    }

    public static class Builder {
        private final Context context;
        private final PickListener listener;

        public Builder(Context context, PickListener listener, int themeResId) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setPickMode(PickMode pickMode) {
            return this;
        }

        public Picker build() {
            return new Picker(this);
        }
    }
}
