/*
 * Feeds a RecyclerView with a list of users, followed by one trailing plain Object that shows as a
 * loading row. getItemViewType tells the two apart with instanceof, and onCreateViewHolder
 * inflates the matching holder. onBindViewHolder fills only user rows and attaches the one shared
 * click listener. addMoreAlertResult appends later pages and moves the placeholder to the new end,
 * keeping positionLoading pointing at it. VacancySearchHolder shows the photo, name, experience,
 * address and salary range, plus a position title looked up by id in jabatanMaster.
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
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JabatanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.utils.PriceUtils;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VacancySearchUserAdapter extends RecyclerView.Adapter {

    /**
     * getItemViewType returns 0 for a UserData row and 1 for anything else.
     */
    public static final int TYPE_SEARCH_INFO = 0, TYPE_LOADING = 1;
    /**
     * Holds UserData rows followed by at most one plain Object placeholder.
     */
    private List<Object> data;
    private View.OnClickListener listener;
    /**
     * Index of the placeholder in data, or data.size() once a page came back empty and no
     * placeholder remains.
     */
    private int positionLoading = 0;
    /**
     * Scanned on every user-row bind, so it must be non-null by the time rows are shown.
     */
    private List<JabatanEntity> jabatanMaster;

    /**
     * For example, three users give data of size 4 with the placeholder at index 3, so
     * positionLoading is 3.
     */
    public VacancySearchUserAdapter(List<UserData> searchInfos, View.OnClickListener listener, List<JabatanEntity> jabatanEntities) {
        this.jabatanMaster = jabatanEntities;
        this.listener = listener;
        this.data = new ArrayList<>();
        this.data.addAll(searchInfos);
        // A plain Object at the end stands for the loading row
        this.positionLoading = this.data.size();
        this.data.add(new Object());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder;
        // Any view type other than TYPE_SEARCH_INFO gets the loading layout.
        switch (viewType) {
            case TYPE_SEARCH_INFO:
                holder = new VacancySearchHolder(parent);
                break;
            default:
                holder = new LoadHolder(parent);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        Object object = data.get(position);
        if (object instanceof UserData) {
            type = TYPE_SEARCH_INFO;
        } else {
            type = TYPE_LOADING;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = data.get(position);
        VacancySearchUserAdapter.Holder h;
        if (object instanceof UserData) {
            // Placeholder rows skip binding entirely, so LoadHolder.bind is never reached from
            // here.
            h = (VacancySearchUserAdapter.Holder) holder;
            h.bind(object);
            // The same listener serves every row, and it identifies the clicked user through the
            // tag that bind sets on itemView.
            h.itemView.setOnClickListener(listener);
        }
    }

    public void addMoreAlertResult(List<UserData> searchInfos) {
        // Expects the loading placeholder to still sit at positionLoading. It is removed first so
        // new users append after the last user. A null or empty page adds no new placeholder, so
        // the list ends without a loading row, and positionLoading then equals the size.
        if (this.positionLoading < this.data.size()) {
            this.data.remove(positionLoading);
        }
        if (searchInfos != null && searchInfos.size() > 0) {
            // Example: three users with the placeholder at index 3, then a page of two arrives.
            // Index 3 is removed and the two users are added, giving size 5. positionLoading
            // becomes 5 and the new placeholder goes to index 5.
            this.data.addAll(searchInfos);
            this.positionLoading = this.data.size();
            this.data.add(new Object());
        }
        // The whole list is refreshed, because both the removal and the additions shift positions.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Lets onBindViewHolder call bind without knowing which concrete holder it got.
     */
    public abstract class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object object);
    }

    public class LoadHolder extends VacancySearchUserAdapter.Holder {

        public LoadHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_loading_view, parent, false));
        }

        @Override
        public void bind(Object object) {
        }
    }

    public class VacancySearchHolder extends VacancySearchUserAdapter.Holder {
        @Bind(R.id.logo_perusahaan)
        CircleImageView image;
        @Bind(R.id.nama_user)
        TextView namaUser;
        @Bind(R.id.location)
        TextView location;
        @Bind(R.id.post_date)
        TextView namaJabatan;
        @Bind(R.id.sallary)
        TextView sallary;
        @Bind(R.id.pengalaman_kerja)
        TextView pengalamanKerja;

        public VacancySearchHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_user, parent, false));
            // The annotated fields are filled from itemView here, and this must happen before bind
            // touches any of them.
            ButterKnife.bind(this, this.itemView);
        }

        @Override
        public void bind(Object object) {
            UserData searchInfoEntity = (UserData) object;
            // Stores the user on the row view so the shared click listener can read it back.
            this.itemView.setTag(searchInfoEntity);
            // A blank photo loads the placeholder drawable directly. Otherwise the same drawable
            // is shown while the URL loads.
            if (StringUtils.isBlank(searchInfoEntity.photo)) {
                Picasso.with(itemView.getContext())
                        .load(R.drawable.user_placeholder)
                        .fit()
                        .centerCrop()
                        .into(image);
            } else {
                Picasso.with(itemView.getContext())
                        .load(searchInfoEntity.photo)
                        .placeholder(R.drawable.user_placeholder)
                        .fit()
                        .centerCrop()
                        .into(image);
            }
            namaUser.setText(searchInfoEntity.nama);
            pengalamanKerja.setText(searchInfoEntity.thn_pengalaman_kerja + " Tahun Pengalaman");
            location.setText(searchInfoEntity.alamat);
            Context c = itemView.getContext();
            // gaji_terakhir and gaji_harapan each go through priceWithDecimal and the same money
            // format string, and the two results are joined with " - ".
            String strGajiRendah = String.format(c.getString(R.string.string_money_format), PriceUtils.priceWithDecimal(searchInfoEntity.gaji_terakhir));
            String strGajiHarapan = String.format(c.getString(R.string.string_money_format), PriceUtils.priceWithDecimal(searchInfoEntity.gaji_harapan));
            sallary.setText(strGajiRendah + " - " + strGajiHarapan);
            // Linear scan for the matching position title. If no id matches, the text stays empty.
            namaJabatan.setText(null);
            for (JabatanEntity jabatanEntity : jabatanMaster) {
                // Ids are compared with ==, and only the first matching entry is used.
                if (jabatanEntity.id_jabatan == searchInfoEntity.id_jabatan) {
                    namaJabatan.setText(jabatanEntity.nama);
                    break;
                }
            }
        }
    }
}
