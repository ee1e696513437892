/*
 * Lists job search results and keeps one placeholder item at the end, which renders as a loading
 * row. getItemViewType sorts items by whether they are SearchInfo, and onCreateViewHolder picks
 * the matching holder. Only SearchInfo rows are bound and made clickable. addMoreAlertResult
 * appends pages and keeps the placeholder last; an empty page removes it until a non-empty page
 * arrives. Clicks go to one shared listener, which finds the clicked SearchInfo in the view's tag.
 */
package com.callatra.go.vacancy.app.ui.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.SearchInfo;
import com.callatra.go.vacancy.app.utils.PriceUtils;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VacancySearchAdapter extends RecyclerView.Adapter {

    /**
     * Constants
     */

    public static final int TYPE_SEARCH_INFO = 0;

    /**
     * Any item that is not a SearchInfo, which here is the placeholder Object.
     */
    public static final int TYPE_LOADING = 1;

    private View.OnClickListener listener;

    private List data;
    /**
     * Index of the placeholder, or the list size when there is none.
     */
    private int positionLoading = 0;

    /**
     * Copies the caller's list, so later changes to it are not shown. For 3 results the list
     * becomes three SearchInfo items at 0-2 and the placeholder at 3, with positionLoading 3. An
     * empty list gives only the placeholder.
     */
    public VacancySearchAdapter(List<SearchInfo> data, View.OnClickListener listener) {
        this.listener = listener;
        this.data = new ArrayList<>();
        this.data.addAll(data);
        positionLoading = this.data.size();
        this.data.add(new Object());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder;
        switch (viewType) {
            case TYPE_SEARCH_INFO:
                holder = new VacancySearchHolder(parent);
                break;
            // TYPE_LOADING and any other type get a loading row.
            default:
                holder = new LoadHolder(parent);
                break;
        }
        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        return data.get(position) instanceof SearchInfo ? TYPE_SEARCH_INFO : TYPE_LOADING;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = data.get(position);
        // Placeholder rows get no binding and no click listener.
        if (object instanceof SearchInfo) {
            Holder h = (Holder) holder;
            h.bind(object);
            h.itemView.setOnClickListener(listener);
        }
    }

    /**
     * Example: [A, B, P] with positionLoading 2 and page [C] becomes [A, B, C, P] with
     * positionLoading 3. An empty or null page leaves [A, B] with positionLoading 2.
     */
    public void addMoreAlertResult(List<SearchInfo> listAlert) {
        // positionLoading is an int, so this removes by index rather than by object. After an
        // empty page the placeholder is gone and positionLoading equals the size.
        if (positionLoading < data.size()) {
            data.remove(positionLoading);
        }
        if (listAlert != null && listAlert.size() > 0) {
            data.addAll(listAlert);
            positionLoading = data.size();
            data.add(new Object());
        }
        // The whole list is redrawn, since both a removal and an insertion may have happened.
        notifyDataSetChanged();
    }

    public class LoadHolder extends Holder {
        public LoadHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_loading_view, parent, false));
        }

        @Override
        public void bind(Object object) {

        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Common base that lets onBindViewHolder call bind on either holder type.
     */
    public abstract class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object object);
    }

    public class VacancySearchHolder extends Holder {

        @Bind(R.id.logo_perusahaan)
        CircleImageView image;
        @Bind(R.id.nama_jabatan)
        TextView namaJabatan;
        @Bind(R.id.nama_perusahaan)
        TextView namaPerusahaan;
        @Bind(R.id.location)
        TextView location;
        @Bind(R.id.sallary)
        TextView sallary;
        @Bind(R.id.post_date)
        TextView postDate;


        public VacancySearchHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_job, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object object) {
            SearchInfo data = (SearchInfo) object;
            // The shared click listener reads the clicked SearchInfo back from this tag.
            itemView.setTag(data);
            // A blank logo shows the placeholder drawable; otherwise the logo loads with the same
            // drawable shown until it arrives.
            if(StringUtils.isBlank(data.perusahaan.logo)){
                Picasso.with(itemView.getContext()).load(R.drawable.user_placeholder).fit().centerCrop().into(image);

            }else Picasso.with(itemView.getContext()).load(data.perusahaan.logo).placeholder(R.drawable.user_placeholder).fit().centerCrop().into(image);
            namaJabatan.setText(data.jabatan.nama);
            namaPerusahaan.setText(data.perusahaan.nama);
            location.setText(data.perusahaan.alamat);

            Context context = itemView.getContext();
            // Both bounds go through the same money format string and are then joined as "min -
            // max".
            String sallaryMin = String.format(context.getString(R.string.string_money_format), PriceUtils.priceWithDecimal(data.job.min_sallary));
            String sallaryMax = String.format(context.getString(R.string.string_money_format), PriceUtils.priceWithDecimal(data.job.max_sallary));
            sallary.setText(sallaryMin + " - " + sallaryMax);
            postDate.setText(TimeUtils.getRelativeSpanTime(data.job.post_date));
        }


    }
}
