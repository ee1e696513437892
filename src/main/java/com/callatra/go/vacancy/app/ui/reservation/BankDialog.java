/*
 * Builds a bank picker from JSON passed in the arguments. newInstance stores the JSON, and
 * onAttach injects gsonUtils and takes the host activity as listener. onCreateDialog then parses
 * the JSON and adds one BankItemView row per bank to a vertical list inside a ScrollView. onAttach
 * must run before onCreateDialog, which the fragment lifecycle ensures, because parsing needs the
 * injected gsonUtils.
 */
package com.callatra.go.vacancy.app.ui.reservation;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.BankEntity;
import com.callatra.go.vacancy.app.data.api.response.MasterBankResponse;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.widget.BankItemView;

import javax.inject.Inject;

/**
 * Lists the banks of a MasterBankResponse (given as JSON) to transfer to. The bank tapped goes to
 * the host activity, which implements SelectBankListener.
 */
public class BankDialog extends DialogFragment {

    /**
     * Argument key for the banks JSON; the framework keeps arguments across recreation, so the
     * list survives it.
     */
    private static final String ARG_BANKS = "banks";

    @Inject GsonUtils gsonUtils;

    /**
     * Set in onAttach from the host activity; each tap reports here.
     */
    private SelectBankListener listener;

    public interface SelectBankListener {
        void onBankSelected(BankEntity bank);
    }

    public static BankDialog newInstance(String banksJson) {
        Bundle args = new Bundle();
        args.putString(ARG_BANKS, banksJson);
        BankDialog dialog = new BankDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must come before onCreateDialog reads gsonUtils, or that field is still null.
        Injector.obtain(context).inject(this);
        // A host activity that does not implement SelectBankListener throws ClassCastException
        // here, at attach time, not later on a tap.
        listener = (SelectBankListener) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout rows = new LinearLayout(getActivity());
        rows.setOrientation(LinearLayout.VERTICAL);
        MasterBankResponse banks = gsonUtils.getGson().fromJson(getArguments().getString(ARG_BANKS), MasterBankResponse.class);
        // Gson's fromJson gives null for a null or empty string; the dialog then opens with no
        // rows.
        if (banks != null) {
            for (final BankEntity bank : banks.value) {
                BankItemView row = new BankItemView(getActivity());
                row.populate(bank);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onBankSelected(bank);
                        // Reporting first and then dismissing closes the dialog after a single
                        // choice.
                        dismiss();
                    }
                });
                rows.addView(row);
            }
        }
        // A ScrollView holds only one child, so the rows sit in one LinearLayout; a long bank list
        // then scrolls inside the dialog.
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(rows);
        return new AlertDialog.Builder(getActivity()).setTitle("Pilih Bank Tujuan").setView(scrollView).create();
    }
}
