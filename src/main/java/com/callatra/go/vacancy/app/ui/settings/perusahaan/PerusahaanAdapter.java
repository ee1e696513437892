/*
 * Shows a list of PerusahaanEntity records in a RecyclerView, one row per entity, filled with
 * name, address, phone and a logo loaded by Picasso. The adapter keeps the caller's list reference
 * and a single click listener. Each holder gives that same listener to its edit and delete icons
 * and tags both icons with the row's entity. The listener can therefore tell the record from the
 * clicked view's tag and the action from the view's id.
 */
package com.callatra.go.vacancy.app.ui.settings.perusahaan;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PerusahaanAdapter extends RecyclerView.Adapter {

    private List<PerusahaanEntity> perusahaanList;
    private View.OnClickListener listener;

    public PerusahaanAdapter(List<PerusahaanEntity> list, View.OnClickListener listener) {
        this.listener = listener;
        perusahaanList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same holder, so the list has a single row layout.
        return new Holder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PerusahaanEntity data = perusahaanList.get(position);
        // The cast holds because onCreateViewHolder only ever creates Holder.
        Holder viewHolder = (Holder) holder;
        viewHolder.bind(data);
    }

    @Override
    public int getItemCount() {
        // The count is read from the stored list on each call, so it follows the caller's list as
        // it stands.
        return perusahaanList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.image_edit)
        ImageView imageEdit;
        @Bind(R.id.image_delete)
        ImageView imageDelete;
        @Bind(R.id.logo)
        ImageView logoImage;
        @Bind(R.id.nama_perusahaan)
        TextView namaPerusahaan;
        @Bind(R.id.alamat_perusahaan)
        TextView alamatPerusahaan;
        @Bind(R.id.telepon_perusahaan)
        TextView teleponPerusahaan;

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself, then
         * binds the annotated fields to that row.
         */
        public Holder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.vacancy_item_perusahaan_view, parent, false));
            ButterKnife.bind(this, itemView);
        }

        public void bind(PerusahaanEntity data) {
            // The tag is reset on every bind because a recycled holder may have shown a different
            // entity before; a stale tag would send clicks to the wrong record.
            imageEdit.setTag(data);
            imageEdit.setOnClickListener(listener);

            imageDelete.setTag(data);
            imageDelete.setOnClickListener(listener);

            namaPerusahaan.setText(data.nama);
            alamatPerusahaan.setText(data.alamat);
            teleponPerusahaan.setText(data.telepon);
            // The logo is loaded from the entity's logo value into the row's image view on every
            // bind, so a recycled row gets its new logo.
            Picasso.with(itemView.getContext()).load(data.logo).into(logoImage);
        }
    }
}
