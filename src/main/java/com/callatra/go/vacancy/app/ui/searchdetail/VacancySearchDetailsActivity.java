/*
 * Shows one job posting passed in as JSON and lets the user open its map location, open the
 * company screen, or apply. onCreate inflates the layout, binds the views, injects the services
 * and sets up the toolbar. It then parses the intent extra into searchInfo and fills the views
 * from it. The click handlers read searchInfo afterwards. The apply handler checks the stored
 * user's profile and then posts an application through the vacancy service, showing the outcome in
 * an alert.
 */
package com.callatra.go.vacancy.app.ui.searchdetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.SearchInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.request.vacancy.InsertLamaranBody;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.ui.search.VacancySearchCompanyActivity;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.utils.PriceUtils;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.utils.TimeUtils;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.TextBasicView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VacancySearchDetailsActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    /**
     * Intent extra key for the SearchInfo serialized as a JSON string; it is read in onCreate.
     */
    public static final String EXTRA_OBJECT = "object";
    /**
     * getPageTitle returns its own equal literal rather than this constant, so changing one does
     * not change the other.
     */
    public static final String PAGE_TITLE = "Detail Lamaran";
    /**
     * Set once in onCreate from the intent JSON and read later by the click handlers; it is null
     * when the extra is absent, and then fetchData leaves the views unfilled.
     */
    private SearchInfo searchInfo;
    @Bind(R.id.toolbar) ToolbarBasicView toolbar;
    /**
     * The three injected fields are filled by the Injector call in onCreate and are null before
     * it.
     */
    @Inject
    GsonUtils gsonUtils;
    @Inject
    AccountPreferences accountPreferences;
    @Inject
    vVacancyService vacancyService;


    @Bind(R.id.logo_perusahaan) CircleImageView image;
    @Bind(R.id.jabatan) TextView jabatan;
    @Bind(R.id.perusahaan) TextView perusahaan;
    @Bind(R.id.sallary) TextView sallary;
    @Bind(R.id.post_date) TextView postDate;
    @Bind(R.id.deskripsi) TextBasicView deskJob;
    @Bind(R.id.alamat) TextBasicView alamat;
    @Bind(R.id.location) TextView location;
    @Bind(R.id.jam_kerja) TextBasicView jamKerja;
    @Bind(R.id.waktu_proses) TextBasicView waktuProses;
    @Bind(R.id.jumlah_karyawan) TextBasicView jumlahKaryawan;
    @Bind(R.id.fasilitas) TextBasicView fasilitas;
    @Bind(R.id.bahasa) TextBasicView bahasa;
    @Bind(R.id.website) TextBasicView website;
    @Bind(R.id.nomer_telepon) TextBasicView telepon;
    @Bind(R.id.tentang_perusahaan) TextBasicView tentangPerusahaan;
    @Bind(R.id.loading_view)
    LoadingView loadingView;


    @Override
    public String getPageTitle() {
        return "Detail Lamaran";
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vacancy_activity_details_job);
        // Views are bound before injection, and both happen before any field is used below.
        ButterKnife.bind(this);
        // Injection must come before the parse below, because the parse uses gsonUtils.
        Injector.obtain(this).inject(this);

        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        String json = getIntent().getStringExtra(EXTRA_OBJECT);

        // Gson returns null for a null string, which fetchData then treats as nothing to show.
        this.searchInfo = gsonUtils.getGson().fromJson(json, SearchInfo.class);
        fetchData(this.searchInfo);
    }



    /**
     * Copies the parsed posting into the bound views and does nothing when data is null; it reads
     * the nested perusahaan, jabatan and job objects directly.
     */
    private void fetchData(SearchInfo data){
        if(data!=null) {
            // A blank logo loads the placeholder drawable directly. Otherwise the logo URL loads
            // with the placeholder shown until the image arrives, and fit with centerCrop scales
            // it to the view's bounds.
            if (StringUtils.isBlank(data.perusahaan.logo)) {
                Picasso.with(this)
                        .load(R.drawable.user_placeholder)
                        .fit()
                        .centerCrop()
                        .into(image);
            } else {
                Picasso.with(this)
                        .load(data.perusahaan.logo)
                        .placeholder(R.drawable.user_placeholder)
                        .fit()
                        .centerCrop()
                        .into(image);
            }
            jabatan.setText(data.jabatan.nama);
            perusahaan.setText(data.perusahaan.nama);
            location.setText(data.perusahaan.alamat);

            // Each bound goes through priceWithDecimal and then into the string_money_format
            // template; the two results are joined min first, then max, with " - " between them.
            String minSallary = String.format(getString(R.string.string_money_format), PriceUtils.priceWithDecimal(data.job.min_sallary));
            String maxSallary = String.format(getString(R.string.string_money_format), PriceUtils.priceWithDecimal(data.job.max_sallary));
            sallary.setText(minSallary + " - " + maxSallary);

            postDate.setText(TimeUtils.getRelativeSpanTime(data.job.post_date));

            website.setText(data.perusahaan.website);
            telepon.setText(data.perusahaan.telepon);

            tentangPerusahaan.setText(data.perusahaan.deskripsi);
            deskJob.setText(data.job.deskripsi);
            alamat.setText(data.perusahaan.alamat);

            jamKerja.setText(data.perusahaan.jam_kerja);
            // Numeric fields get a unit suffix, for example waktu_proses 3 shows "3 Hari" and
            // jumlah_karyawan 50 shows "50 Orang".
            waktuProses.setText(String.valueOf(data.perusahaan.waktu_proses) + " Hari");
            jumlahKaryawan.setText(String.valueOf(data.perusahaan.jumlah_karyawan) + " Orang");
            fasilitas.setText(data.perusahaan.fasilitas);
            bahasa.setText(data.perusahaan.bahasa);
        }
    }

    @OnClick(R.id.detail_button)
    public void setOnDetilsButton(){
    }

    @OnClick(R.id.location)
    public void onLocationClick(){
        // Joins the company coordinates as "lat,lng", for example latitude -6.2 and longitude
        // 106.8 give "-6.2,106.8".
        String sLocation = searchInfo.perusahaan.latitude + "," + searchInfo.perusahaan.longitude;

        try {
            // With that example the URI reads "geo:-6.2,106.8?q=-6.2,106.8(Lokasi+Perusahaan)";
            // the coordinates are repeated in the query so the map shows a labelled point.
            Uri intentUri = Uri.parse("geo:" + sLocation + "?q=" + sLocation + "(" + "Lokasi+Perusahaan" + ")");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, intentUri);
            startActivity(mapIntent);
        }
        catch(ActivityNotFoundException exc){
            showAlert("No Application Found.");
        }

    }

    @OnClick(R.id.perusahaan_container)
    public void onPerusahanClick(){
        // Opens the company screen and passes the company id under the "id_extra" key.
        Intent intent = new Intent(this, VacancySearchCompanyActivity.class);
        intent.putExtra("id_extra", searchInfo.perusahaan.id_perusahaan);
        startActivity(intent);
    }

    @OnClick(R.id.lamar_button)
    public void setOnLamarButton(){
        // A null result means no user is stored, so the first check below stops the application.
        UserData userData = accountPreferences.getUser();
        if(userData ==null){
            showAlert("Harus login terlebih dahulu.!");
        }
        else if(userData.type.equalsIgnoreCase("Company")){
            showAlert("Anda tidak dapat melamar karena anda perusahaan.!");
        }
        else if(StringUtils.isBlank(userData.tgl_lahir)){
            showAlert("Data profile kamu tidak lengkap");
        }
        else if(StringUtils.isBlank(userData.photo)){
            showAlert("(Info) Data profile kamu tidak lengkap");
        }
        else if(StringUtils.isBlank(userData.cv)){
            showAlert("(CV) Data profile kamu tidak lengkap");
        }
        else if(StringUtils.isBlank(userData.photo_full)){
            showAlert("(Photo Full) Data profile kamu tidak lengkap");
        }
        else if(StringUtils.isBlank(userData.photo_close_up)){
            showAlert("(Photo CloseUp) Data profile kamu tidak lengkap");
        }
        else {
            // The loading view is shown before the request and hidden in both callbacks, so it
            // clears on success and on failure alike.
            loadingView.show();
            // The request body carries the user id together with the job, company and jabatan ids
            // taken from searchInfo.
            vacancyService.lamar(new InsertLamaranBody(
                            userData.id_user,
                            searchInfo.job.id_job,
                            searchInfo.perusahaan.id_perusahaan,
                            searchInfo.jabatan.id_jabatan),
                    new Callback<SuccessResponses>() {
                        @Override
                        public void success(SuccessResponses successResponses, Response response) {
                            loadingView.hide();
                            showAlert("Lamaran berhasil dikirim");
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            loadingView.hide();
                            // The failure goes to the inherited handleError after the loading view
                            // is hidden.
                            handleError(error);
                        }
                    });
        }
    }

}
