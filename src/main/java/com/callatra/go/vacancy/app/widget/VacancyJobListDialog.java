/*
 * Lists the vacancies in one SearchMapInfo, passed as JSON in the arguments. onAttach injects
 * gsonUtils. onCreateDialog parses the JSON, titles the dialog with the company name, and lists
 * each entry's jabatan name. A tap builds a SearchInfo from the tapped entry's job and jabatan,
 * plus the company, user, province and area shared by all entries, and passes it to the listener
 * set through setListener.
 */
package com.callatra.go.vacancy.app.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.SearchInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.SearchMapInfo;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import javax.inject.Inject;

/**
 * The vacancies of one company on the map (a SearchMapInfo given as JSON). The one tapped goes to
 * the Listener as a SearchInfo.
 */
public class VacancyJobListDialog extends DialogFragment {

    private static final String ARG_SEARCH_MAP_INFO = "search_map_info";

    @Inject GsonUtils gsonUtils;

    /**
     * The listener is set through setListener and is not kept in the arguments, so a dialog the
     * framework recreates starts with it null.
     */
    private Listener listener;

    public interface Listener {
        void onItemClick(SearchInfo searchInfo);
    }

    public static VacancyJobListDialog newInstance(String searchMapInfoJson) {
        Bundle args = new Bundle();
        args.putString(ARG_SEARCH_MAP_INFO, searchMapInfoJson);
        VacancyJobListDialog dialog = new VacancyJobListDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before onCreateDialog reads gsonUtils.
        Injector.obtain(context).inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final SearchMapInfo info = gsonUtils.getGson().fromJson(getArguments().getString(ARG_SEARCH_MAP_INFO), SearchMapInfo.class);
        // One name per entry of info.data, in the same order, so the tapped index maps straight
        // back to the entry.
        String[] jobNames = new String[info.data.size()];
        for (int i = 0; i < jobNames.length; i++) {
            jobNames[i] = info.data.get(i).jabatan.nama;
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(info.perusahaan.nama)
                .setItems(jobNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tapping the third row gives which 2, and therefore info.data.get(2).
                        SearchMapInfo.SearchMapExtra extra = info.data.get(which);
                        // Only job and jabatan differ between entries; the other four parts come
                        // from the shared SearchMapInfo.
                        listener.onItemClick(new SearchInfo(extra.job, info.perusahaan, extra.jabatan, info.user, info.provinsi, info.area));
                    }
                })
                .create();
    }
}
