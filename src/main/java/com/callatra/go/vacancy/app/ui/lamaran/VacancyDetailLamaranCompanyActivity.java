/*
 * Shows one job application record to either the applicant or the hiring company, with accept and
 * reject actions. onCreate reads the logged-in user from preferences and a JSON HistoryInfo from
 * the launching intent. populateData then uses the user's type to pick the visible detail block,
 * and the application's type to pick the status label, colors, picture, description and button
 * visibility. tolak and terima post an UpdateLamaranBody through the vacancy service and finish
 * with RESULT_OK on success. The remaining handlers hand off to the dialer, a viewer for the CV
 * link, a photo screen or a map app, and every click handler reads the record parsed in onCreate.
 */
package com.callatra.go.vacancy.app.ui.lamaran;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.HistoryInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.request.vacancy.UpdateLamaranBody;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.utils.PriceUtils;
import com.callatra.go.vacancy.app.utils.TimeUtils;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.TextBasicView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VacancyDetailLamaranCompanyActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @Inject
    vVacancyService vacancyService;

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.container_company)
    LinearLayout containerCompany;

    @Bind(R.id.container_individual)
    LinearLayout containerIndividu;

    @Bind(R.id.alamat)
    TextBasicView alamat;
    @Bind(R.id.perusahaan_terakhir)
    TextBasicView perusahaan_terakhir;
    @Bind(R.id.pendidikan_terakhir)
    TextBasicView pendidikan_terakhir;
    @Bind(R.id.tahun_pengalaman)
    TextBasicView tahun_pengalaman;
    @Bind(R.id.gaji_terakhir)
    TextBasicView gaji_terakhir;
    @Bind(R.id.gaji_harapan)
    TextBasicView gaji_harapan;

    @Bind(R.id.riwayat_penyakit)
    TextBasicView riwayatPenyakit;
    @Bind(R.id.tinggi_badan)
    TextBasicView tinggi;
    @Bind(R.id.berat_badan)
    TextBasicView berat;
    @Bind(R.id.goloogan_darah)
    TextBasicView golDarah;

    @Bind(R.id.message)
    VacancyFormInputView message;

    @Bind(R.id.tolak)
    TextView tolak;

    @Bind(R.id.terima)
    TextView terima;

    @Bind(R.id.alamat_perusahaan)
    TextView alamatPerusahaan;

    @Bind(R.id.waktu_proses)
    TextBasicView waktu_proses;
    @Bind(R.id.fasilitas)
    TextBasicView fasilitas;
    @Bind(R.id.jam_kerja)
    TextBasicView jam_kerja;
    @Bind(R.id.bahasa)
    TextBasicView bahasa;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    @Inject
    GsonUtils gsonUtils;

    @Inject
    AccountPreferences accountPreferences;

    /**
     * Intent extra key under which the caller must put the HistoryInfo serialized as JSON;
     * onCreate parses it with the injected Gson.
     */
    public static final String EXTRA_OBJECT = "object";

    @Bind(R.id.image)
    CircleImageView imageView;
    @Bind(R.id.name_text)
    TextView nameText;
    @Bind(R.id.status_text)
    TextView statusText;
    @Bind(R.id.date_text)
    TextView dateText;
    @Bind(R.id.description_info_text)
    TextView descriptionText;

    /**
     * Parsed application record from the intent. It is set once in onCreate and dereferenced by
     * every click handler.
     */
    private HistoryInfo data;
    private static final String PAGE_TITLE = "Detail Riwayat";

    /**
     * Logged-in account, read once in onCreate. Its type decides, ignoring case, whether the
     * screen renders for an individual or a company.
     */
    private UserData user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vacancy_detail_lamaran_vacancy);
        // bind must follow setContentView because it looks the views up in the layout just
        // inflated.
        ButterKnife.bind(this);
        // Injection has to happen before accountPreferences and gsonUtils are used just below, or
        // they are still null.
        Injector.obtain(this).inject(this);

        // user must be set before populateData, which reads user.type in its first branch.
        user = accountPreferences.getUser();

        setupToolbar(toolbar);
        toolbar.setTitleLabel(getPageTitle());
        toolbar.setHasToolbarCallback(this);

        String json = getIntent().getStringExtra(EXTRA_OBJECT);
        // Gson returns null for a missing extra, and populateData then leaves every view as the
        // layout defined it.
        data = gsonUtils.getGson().fromJson(json, HistoryInfo.class);

        populateData(data);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still presses call, so
     * no calling permission is needed.
     */
    public void navigateToCallDial(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @OnClick(R.id.cv_user)
    public void onCvUserClick(){
        // The CV link is opened by whatever app handles its URI scheme. If none is installed,
        // startActivity throws ActivityNotFoundException and an alert is shown instead.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(data.user.cv));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            showAlert("No Application Found.");
        }
    }

    @OnClick(R.id.call)
    public void onCallClick(){
        navigateToCallDial(data.user.no_telepon);
    }

    @OnClick(R.id.view_photo)
    public void onViewPhotoClick(){
        Intent i = new Intent(this, ViewPhotoActivity.class);
        // Both photo URLs travel as extras under the keys full and close_up, and the receiving
        // screen must read them back by those same names.
        i.putExtra("full", data.user.photo_full);
        i.putExtra("close_up", data.user.photo_close_up);
        startActivity(i);
    }

    @OnClick(R.id.tolak)
    public void onTolakClick(){
        loadingView.show();
        // The third argument is the fixed status string reject. id_lamaran identifies the record,
        // and the text of the message input goes with it.
        UpdateLamaranBody updateLamaranBody = new UpdateLamaranBody(data.lamaran.id_lamaran, message.getInputText(), "reject");
        vacancyService.updateLamaran(updateLamaranBody, new Callback<SuccessResponses>() {
            @Override
            public void success(SuccessResponses successResponses, Response response) {
                loadingView.hide();
                Toast.makeText(VacancyDetailLamaranCompanyActivity.this, "Data Berhasil Dikirim", Toast.LENGTH_LONG).show();
                // RESULT_OK tells the launching screen that the record changed, just before this
                // screen closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                handleError(error);
            }
        });
    }

    @OnClick(R.id.terima)
    public void onTerimaClick(){
        loadingView.show();
        // Unlike onTolakClick, this sends the record's current type unchanged: a record in accept
        // sends accept, one in interview sends interview. This screen does not compute the next
        // status itself.
        UpdateLamaranBody updateLamaranBody = new UpdateLamaranBody(data.lamaran.id_lamaran, message.getInputText(), data.lamaran.type);
        vacancyService.updateLamaran(updateLamaranBody, new Callback<SuccessResponses>() {
            @Override
            public void success(SuccessResponses successResponses, Response response) {
                loadingView.hide();
                Toast.makeText(VacancyDetailLamaranCompanyActivity.this, "Data Berhasil Dikirim", Toast.LENGTH_LONG).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                handleError(error);
            }
        });
    }

    @OnClick(R.id.alamat_perusahaan)
    public void onAlamatClick(){
        // Example: latitude 1.5 and longitude 2.5 give geo:1.5,2.5?q=1.5,2.5(Lokasi+Perusahaan). A
        // map app centers on that point and drops a pin labelled with the text in parentheses.
        String sLocation = data.perusahaan.latitude + "," + data.perusahaan.longitude;
        try {
            Uri intentUri = Uri.parse("geo:"+sLocation+"?q="+sLocation+"(Lokasi+Perusahaan)" );
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, intentUri);
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            showAlert("No Application Found.");
        }

    }
    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    /**
     * Fills the screen in two independent passes. First user.type chooses the detail block and
     * fills its fields; then lamaran.type chooses the status text, colors, name, picture,
     * description and which actions remain.
     */
    private void populateData(HistoryInfo data){
        if (data != null){

            // An individual sees the company side: the company container is hidden and the
            // company's address, processing days, facilities, working hours and languages are
            // filled in. A user type matching neither string hides and fills nothing here.
            if( user.type.equalsIgnoreCase("Individu")){
                containerCompany.setVisibility(View.GONE);
                alamatPerusahaan.setText(data.perusahaan.alamat);

                // waktu_proses is a count of days, so 14 becomes 14 hari.
                waktu_proses.setText(String.valueOf(data.perusahaan.waktu_proses) + " hari");
                fasilitas.setText(data.perusahaan.fasilitas);
                jam_kerja.setText(data.perusahaan.jam_kerja);
                bahasa.setText(data.perusahaan.bahasa);
            }else if (user.type.equalsIgnoreCase("Company")){
                // A company sees the applicant: the individual container is hidden, and the
                // applicant's address, last employer and education, experience, salaries and
                // health details are shown.
                containerIndividu.setVisibility(View.GONE);
                alamat.setText(data.user.alamat);
                perusahaan_terakhir.setText(data.user.perusahaan_last);
                pendidikan_terakhir.setText(data.user.pendidikan_last);
                // Years of experience are printed as stored with a unit suffix, so 3 becomes 3 th.
                tahun_pengalaman.setText(String.valueOf(data.user.thn_pengalaman_kerja) + " th");

                // Both salaries go through PriceUtils.priceWithDecimal and are then placed into
                // the string_money_format resource, so that resource controls how the amount is
                // presented.
                String gajiTerakhir = String.format(getString(R.string.string_money_format), PriceUtils.priceWithDecimal(data.user.gaji_terakhir));
                String gajiHarapan = String.format(getString(R.string.string_money_format), PriceUtils.priceWithDecimal(data.user.gaji_harapan));

                gaji_terakhir.setText(gajiTerakhir);
                gaji_harapan.setText(gajiHarapan);
                riwayatPenyakit.setText(data.user.penyakit);
                // Height and weight are printed as stored with fixed units, so 170 becomes 170 cm
                // and 60 becomes 60 kg.
                tinggi.setText(String.valueOf(data.user.tinggi) + " cm");
                berat.setText(String.valueOf(data.user.berat) + " kg");
                golDarah.setText(data.user.gol_darah);
            }

            // These defaults stay when no case or user type matches: empty texts and color 0,
            // which is fully transparent, so the status label would show nothing.
            int colorText = 0;
            int colorBg = 0;
            String status = "";
            String nameDisplay = "";
            String image = "";
            String deskripsi = "";
            // Switching on a String compares exactly, so the status must arrive spelled as in the
            // cases, unlike the user type checks that ignore case. The individual branches only
            // set texts and never change the message input or the buttons.
            switch (data.lamaran.type){
                case "post": {
                    if( user.type.equalsIgnoreCase("Individu")){
                        status = "Menunggu konfirmasi";

                        nameDisplay = data.perusahaan.nama + "\n" + data.jabatan.nama;
                        image = data.perusahaan.logo;

                    }else if (user.type.equalsIgnoreCase("Company")){

                        status = "Post lamaran";

                        nameDisplay = data.user.nama + "\nPosisi (" + data.jabatan.nama+")";
                        image = data.user.photo;
                        deskripsi = "Harap memproses pelamar untuk menentukan diterima atau tidak.";

                        // In the post state the company answers with the buttons alone; the
                        // message input is hidden, so nothing new is typed before tolak or terima
                        // send its text.
                        message.setVisibility(View.GONE);
                    }

                    colorBg = ContextCompat.getColor(this, R.color.status_system_color);
                    colorText = ContextCompat.getColor(this, R.color.white);

                    break;
                }
                case "reject": {

                    status = "Lamaran ditolak";

                    if( user.type.equalsIgnoreCase("Individu")){

                        nameDisplay = data.perusahaan.nama + "\n" + data.jabatan.nama;
                        image = data.perusahaan.logo;
                        deskripsi = "Mohon maaf anda belum termasuk kriteria perlamar yang dibutuhkan perusahaan.";

                    }else if (user.type.equalsIgnoreCase("Company")){

                        nameDisplay = data.user.nama + "\nPosisi (" +data.jabatan.nama+")";
                        image = data.user.photo;
                        deskripsi = "Pelamar telak di tolak.";

                        // A rejected application is final for the company: the input and both
                        // buttons are hidden.
                        message.setVisibility(View.GONE);
                        tolak.setVisibility(View.GONE);
                        terima.setVisibility(View.GONE);
                    }

                    colorBg = ContextCompat.getColor(this, R.color.status_cancel_color);
                    colorText = ContextCompat.getColor(this, R.color.white);
                    break;
                }
                case "accept": {

                    if( user.type.equalsIgnoreCase("Individu")){
                        status = "Lamaran diproses";

                        nameDisplay = data.perusahaan.nama + "\n" + data.jabatan.nama;
                        image = data.perusahaan.logo;
                        deskripsi = "Mohon mengunggu sampai perusahaan menghubungi anda.";

                    }else if (user.type.equalsIgnoreCase("Company")){
                        status = "Lamaran diterima";

                        nameDisplay = data.user.nama + "\nPosisi (" +data.jabatan.nama+")";
                        image = data.user.photo;
                        // Only the forward action remains, relabelled; tapping it calls
                        // onTerimaClick, which resends the current type accept.
                        tolak.setVisibility(View.GONE);
                        terima.setText("Menuju Interview");
                    }

                    colorBg = ContextCompat.getColor(this, R.color.status_verify_color);
                    colorText = ContextCompat.getColor(this, R.color.white);
                    break;
                }
                case "interview": {

                    status = "Jadwal interview";

                    if( user.type.equalsIgnoreCase("Individu")){


                        nameDisplay = data.perusahaan.nama + "\n" + data.jabatan.nama;
                        image = data.perusahaan.logo;
                        // For interviews, the record's message field carries the schedule text,
                        // shown after a fixed heading to both sides.
                        deskripsi = "Jadwal Interview : \n" + data.lamaran.message;

                    }else if (user.type.equalsIgnoreCase("Company")){

                        nameDisplay = data.user.nama + "\nPosisi (" +data.jabatan.nama+")";
                        image = data.user.photo;
                        deskripsi = "Jadwal Interview : \n" + data.lamaran.message;

                        // The company can still reject or accept the applicant, with terima
                        // relabelled. The message input is hidden, so nothing new is typed here.
                        message.setVisibility(View.GONE);
                        terima.setText("Terima Pelamar");
                    }

                    colorBg = ContextCompat.getColor(this, R.color.status_ok_color);
                    colorText = ContextCompat.getColor(this, R.color.white);
                    break;
                }
                case "regarding": {

                    status = "Diterima kerja";

                    if( user.type.equalsIgnoreCase("Individu")){
                        nameDisplay = data.perusahaan.nama + "\n" + data.jabatan.nama;
                        image = data.perusahaan.logo;
                        deskripsi = "Selamat anda teleh diterima kerja.";
                    }else if (user.type.equalsIgnoreCase("Company")){
                        nameDisplay = data.user.nama + "\nPosisi (" +data.jabatan.nama+")";
                        image = data.user.photo;
                        // Once the applicant is hired, the company gets no further actions.
                        message.setVisibility(View.GONE);
                        tolak.setVisibility(View.GONE);
                        terima.setVisibility(View.GONE);
                    }

                    colorBg = ContextCompat.getColor(this, R.color.status_ok_color);
                    colorText = ContextCompat.getColor(this, R.color.white);
                    break;
                }
            }

            // fit waits until imageView is measured and resizes to its bounds, and centerCrop
            // fills the circle. The placeholder shows until the low-priority request finishes.
            Picasso.with(this)
                    .load(image)
                    .placeholder(R.drawable.ic_car_placeholder)
                    .priority(Picasso.Priority.LOW)
                    .fit()
                    .centerCrop()
                    .into(imageView);

            nameText.setText(nameDisplay);
            statusText.setText(status);
            descriptionText.setText(deskripsi);
            // post_date must match yyyy-MM-dd HH:mm:ss to be reformatted into a short weekday,
            // month and day form.
            dateText.setText(TimeUtils.convertDateStringToOtherFormat(data.lamaran.post_date, "yyyy-MM-dd HH:mm:ss", "EEE, MMM dd"));
            // Every matched status gives white text on a status-specific background color.
            statusText.setTextColor(colorText);
            statusText.setBackgroundColor(colorBg);
        }
    }
}
