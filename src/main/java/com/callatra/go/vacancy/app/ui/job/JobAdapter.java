/*
 * A RecyclerView adapter that shows one row per JobInfo, with company, position, package,
 * duration, salary range, invoice status and days until expiry, and loads the company logo with
 * Picasso. A single click listener is shared by two views. The whole row carries the JobInfo as
 * its tag, and the image_delete icon carries the job id, so the listener tells them apart by view
 * or by tag.
 */
package com.callatra.go.vacancy.app.ui.job;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JobInfo;
import com.callatra.go.vacancy.app.utils.PriceUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class JobAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept as a reference. Item count and rows follow its current contents.
     */
    private List<JobInfo> jobList;
    private View.OnClickListener listener;

    public JobAdapter(List<JobInfo> list, View.OnClickListener onClickListener) {
        this.listener = onClickListener;
        this.jobList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates its own row from vacancy_item_job.
        return new Holder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JobInfo jobInfo = jobList.get(position);
        // The cast holds because onCreateViewHolder only ever creates Holder.
        Holder userHolder = (Holder) holder;
        userHolder.bind(jobInfo);
    }

    @Override
    public int getItemCount() {
        return jobList.size();
    }

    /**
     * An inner, non-static class, so that bind can reach the adapter's shared listener.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.image_delete)
        ImageView imageEdit;

        @Bind(R.id.logo)
        ImageView logoImage;

        @Bind(R.id.nama_perusahaan)
        TextView namaPerusahaan;

        @Bind(R.id.jabatan)
        TextView jabatan;

        @Bind(R.id.paket)
        TextView paket;

        @Bind(R.id.lama)
        TextView lama;

        @Bind(R.id.sallary)
        TextView sallary;

        @Bind(R.id.status)
        TextView status;

         @Bind(R.id.expired)
        TextView expired;


        public Holder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.vacancy_item_job, parent, false));
            ButterKnife.bind(this, itemView);
        }

        public void bind(JobInfo data) {
            // Tags are set on every bind, because a recycled holder keeps the previous row's tags
            // until overwritten.
            imageEdit.setTag(data.job.id_job);
            imageEdit.setOnClickListener(listener);
            itemView.setTag(data);
            itemView.setOnClickListener(listener);


            namaPerusahaan.setText(data.perusahaan.nama);
            jabatan.setText(data.jabatan.nama);
            paket.setText(data.paket.nama);
            // For example, a duration of 3 shows "3 Bulan", and 12 shows "12 Bulan".
            lama.setText(String.valueOf(data.job.lama)+ " Bulan");

            String minSallary = String.format(itemView.getContext().getString(R.string.string_money_format), PriceUtils.priceWithDecimal(data.job.min_sallary));
            String maxSallary = String.format(itemView.getContext().getString(R.string.string_money_format), PriceUtils.priceWithDecimal(data.job.max_sallary));
            sallary.setText(minSallary+" - "+maxSallary);

            String totalPrice = String.format(itemView.getContext().getString(R.string.string_money_format), PriceUtils.priceWithDecimal(data.invoice.total_price));
            // The status comparison ignores case. 'p' asks for payment confirmation and shows the
            // total, 'w' shows waiting for admin, and any other value shows payment complete.
            if(data.invoice.status.equalsIgnoreCase("p")){
                status.setText("Konfirmasi Pembayaran\n("+totalPrice+")");
            }else if(data.invoice.status.equalsIgnoreCase("w")){
                status.setText("Menunggu Konfirmasi Admin");
            }else{
                status.setText("Pembayaran Complete\nLamaran Sudah Tayang");
            }

            expired.setVisibility(View.VISIBLE);
            // For example, expired = 5 shows "Expired : (5 Hari Lagi)".
            expired.setText("Expired : ("+ String.valueOf(data.expired)+" Hari Lagi)");
            // The logo loads asynchronously into the holder's ImageView, which the row reuses when
            // it is recycled.
            Picasso.with(itemView.getContext()).load(data.perusahaan.logo).into(logoImage);
        }
    }

}
