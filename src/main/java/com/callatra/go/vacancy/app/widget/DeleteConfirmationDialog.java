/*
 * Yes/no dialog for deletions. newInstance puts both listeners and a type tag on a new fragment.
 * onCreate closes a copy without an OK listener. onCreateDialog picks the message from the tag,
 * wires OK and Cancel to the listeners, and turns Cancel maroon once shown.
 */
package com.callatra.go.vacancy.app.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.callatra.go.vacancy.app.R;

/**
 * Confirmation dialog whose message is chosen by the type tag. Both listeners must be set before
 * the dialog is created; one that the system recreates has none and closes.
 */
public class DeleteConfirmationDialog extends DialogFragment {
    /**
     * Tag values accepted by setTypeDialog; each selects one message in onCreateDialog.
     */
    public static final String TAG_DELETE_BANK = "delete_confirmation_bank";
    public static final String TAG_DELETE_FAVORITE = "delete_confirmation_favorite";

    private DialogInterface.OnClickListener okClickListener;
    private DialogInterface.OnClickListener cancelClickListener;

    private String type;

    public static DeleteConfirmationDialog newInstance(DialogInterface.OnClickListener okClickListener, DialogInterface.OnClickListener cancelClickListener, String type) {
        DeleteConfirmationDialog dialog = new DeleteConfirmationDialog();
        dialog.setOkClickListener(okClickListener);
        dialog.setCancelClickListener(cancelClickListener);
        dialog.setTypeDialog(type);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (e.g. on rotation), the dialog has lost its type and the
        // listeners that know what to delete, so it closes; the user taps delete again.
        if (okClickListener == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String message = "";
        // A tag matching neither constant leaves the message empty.
        switch (getTypeDialog()) {
            case TAG_DELETE_BANK:
                message = getString(R.string.confirm_delete_bank);
                break;
            case TAG_DELETE_FAVORITE:
                message = getString(R.string.confirm_delete_favorite);
                break;
        }
        builder.setMessage(message);

        // Both listeners are required here; a missing one throws NullPointerException while the
        // dialog is being built.
        if (okClickListener != null) {
            builder.setPositiveButton(android.R.string.ok, okClickListener);
        } else {
            throw new NullPointerException();
        }

        if (cancelClickListener != null) {
            builder.setNegativeButton(android.R.string.cancel, cancelClickListener);
        } else {
            throw new NullPointerException();
        }
        final AlertDialog dialog = builder.create();


        // AlertDialog buttons are only available once the dialog is shown, so the colour is
        // applied in the show listener.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                button.setTextColor(getResources().getColor(R.color.red_maroon));
            }
        });

        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public void setOkClickListener(DialogInterface.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    public void setCancelClickListener(DialogInterface.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setTypeDialog(String type) {
        this.type = type;
    }

    public String getTypeDialog() {
        return type;
    }
}
