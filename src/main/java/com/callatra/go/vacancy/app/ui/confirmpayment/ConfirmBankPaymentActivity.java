/*
 * Lets the user confirm a bank transfer for a job invoice. It reads a JSON-encoded JobInfo from
 * the launching intent and collects sender details, a transfer amount, a destination bank chosen
 * in BankDialog and a photo picked through the image picker. It then uploads all of these as one
 * multipart request. onCreate binds views and injects dependencies before anything reads those
 * fields. onBankSelected and PickerListener fill the state that onSaveClick checks before sending,
 * and a successful upload returns RESULT_OK to the caller and closes the screen.
 */
package com.callatra.go.vacancy.app.ui.confirmpayment;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.UploadImageEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.BankEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JobInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.request.vacancy.KonfirmasiBody;
import com.callatra.go.vacancy.app.data.api.response.MasterBankResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.helper.ImageHelper;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.ui.reservation.BankDialog;
import com.callatra.go.vacancy.app.utils.FileUtils;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.utils.PermissionUtils;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.apache.commons.io.FilenameUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class ConfirmBankPaymentActivity extends BaseActivityWithToolbar implements BankDialog.SelectBankListener,
		HasBasicToolbar {

	/**
	 * Shown in the toolbar through getPageTitle.
	 */
	public static final String PAGE_TITLE = "Konfirmasi Pembayaran";
	/**
	 * Request code sent with the storage read permission request made in onCreate.
	 */
	public static final int PERMISSIONS_REQUEST_CODE = 100;

	/**
	 * Intent extra key under which the caller puts the JobInfo as a JSON string; handlerIntent
	 * parses it with the injected Gson.
	 */
	public static final String EXTRA_OBJECT = "object";

	@Inject
	AccountPreferences accountPreferences;

	@Inject
	vVacancyService vacancyService;

	@Bind(R.id.toolbar)
	ToolbarBasicView toolbar;

	@Bind(R.id.select_destination_bank)
	TextView selectDestinationText;

	@Bind(R.id.nama)
	VacancyFormInputView nama;

	@Bind(R.id.bank)
	VacancyFormInputView bank;

	@Bind(R.id.kcp)
	VacancyFormInputView kcp;

	@Bind(R.id.berita)
	VacancyFormInputView berita;

	@Bind(R.id.total)
	VacancyFormInputView total;

	@Bind(R.id.change_photo)
	CircleImageView changePhoto;

	@Bind(R.id.content_container)
	RelativeLayout contentView;

	@Bind(R.id.loading_view)
	LoadingView loadingView;

	@Bind(R.id.availibility_content)
	LinearLayout contentContainer;

	@Inject
	GsonUtils gsonUtils;

	/**
	 * Last bank picked in BankDialog; its id is copied into idBankDestination.
	 */
	private BankEntity targetBank;
	private JobInfo jobInfo;
	private MasterBankResponse bankResponse;

	/**
	 * Stays null until an image is picked, and onSaveClick refuses to send while it is null.
	 */
	UploadImageEntity imageEntity = null;
	/**
	 * A value of 0 means no destination bank has been chosen yet, so a bank whose id is 0 would
	 * also count as unchosen.
	 */
	private int idBankDestination = 0;
	/**
	 * Read from the stored account preferences in onCreate; its id_user goes into the upload body.
	 */
	UserData user;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_bank_payment);
		// Views are bound before setupToolbar, which uses the toolbar field.
		ButterKnife.bind(this);

		// Injection must come before the preference reads below and before handlerIntent, which
		// needs gsonUtils.
		Injector.obtain(this).inject(this);

		user = accountPreferences.getUser();
		bankResponse = accountPreferences.getBankMaster();

		setupToolbar(toolbar);
		toolbar.setTitleLabel(getPageTitle());
		toolbar.setHasToolbarCallback(this);

		// Asks for storage read access up front, because the picked photo is later read from a
		// file path.
		PermissionUtils.requestPermission(this, contentView, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_CODE);

		handlerIntent();
	}

	private void handlerIntent() {
		String json = getIntent().getStringExtra(EXTRA_OBJECT);
		jobInfo = gsonUtils.getGson().fromJson(json, JobInfo.class);

		// Gson returns null for a missing extra, and without a JobInfo there is no invoice to
		// confirm, so the screen closes.
		if (jobInfo == null) finish();
	}

	@OnClick(R.id.select_destination_bank)
	public void onClickBankDialog(){
		openBankListDialog();
	}

	private void openBankListDialog(){
		// The stored bank master list is turned back into JSON for the dialog. The chosen bank
		// comes back through onBankSelected.
		BankDialog dialog = BankDialog.newInstance(gsonUtils.getGson().toJson(bankResponse));
		dialog.show(getFragmentManager(), "BankList");
	}

	@OnClick(R.id.save_button)
	public void onSaveClick() {
		// Checks run in a fixed order and stop at the first failure, so one click flags one
		// problem. For example, with nama filled but bank blank, only bank shows the error and
		// takes focus. A field also fails when its input view already reports an error.
		if (StringUtils.isBlank(nama.getInputText()) || nama.getError()) {
			nama.showError("Nilai tidak boleh kosong");
			nama.setFocusOnView();
		}else if (StringUtils.isBlank(bank.getInputText()) || bank.getError()) {
			bank.showError("Nilai tidak boleh kosong");
			bank.setFocusOnView();
		}else if (StringUtils.isBlank(kcp.getInputText()) || kcp.getError()) {
			kcp.showError("Nilai tidak boleh kosong");
			kcp.setFocusOnView();
		}else if (StringUtils.isBlank(berita.getInputText()) || berita.getError()) {
			berita.showError("Nilai tidak boleh kosong");
			berita.setFocusOnView();
		}else if (StringUtils.isBlank(total.getInputText()) || total.getError()) {
			total.showError("Nilai tidak boleh kosong");
			total.setFocusOnView();
		}else if (idBankDestination == 0){
			Toast.makeText(ConfirmBankPaymentActivity.this, "Bank Target Harus dipilih.", Toast.LENGTH_SHORT).show();
		}else if (imageEntity == null){
			Toast.makeText(ConfirmBankPaymentActivity.this, "Bukti Transfer Harus diisi.", Toast.LENGTH_SHORT).show();
		}else {
			// The loading view stays up until one of the callbacks below hides it.
			loadingView.show();

			// The total text is parsed as an int. The invoice id comes from the intent's JobInfo
			// and the user id from preferences.
			KonfirmasiBody konfirmasiBody = new KonfirmasiBody(nama.getInputText(),
					bank.getInputText(),
					idBankDestination,
					Integer.parseInt(total.getInputText()),
					berita.getInputText(),
					jobInfo.invoice.id_invoice,
					user.id_user,
					imageEntity);

			// The body turns the fields and the image into multipart parts. Its MIME type, which
			// carries the part boundary, is sent alongside the parts.
			MultipartTypedOutput fileRequest = konfirmasiBody.getUploadMultipart();

			vacancyService.confirmBankPayment(fileRequest.mimeType(), fileRequest, new Callback<SuccessResponses>() {
				@Override
				public void success(SuccessResponses successResponse, Response response) {
					handleSuccess();
				}

				@Override
				public void failure(RetrofitError error) {
					// On failure the loading view is hidden before the error goes to handleError,
					// and the form keeps its input so the user can try again.
					loadingView.hide();
					handleError(error);
				}
			});
		}
	}

	private void handleSuccess(){
		loadingView.hide();
		// RESULT_OK tells the launching activity that the confirmation went through.
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	public void onBankSelected(BankEntity bank) {
		targetBank = bank;
		selectDestinationText.setText(targetBank.bank);
		idBankDestination = targetBank.id;
	}

	@Override
	public String getPageTitle() {
		return PAGE_TITLE;
	}

	@OnClick(R.id.change_photo)
	public void openGallery() {
		// Single image mode; the result arrives in PickerListener.
		new Picker.Builder(this, new PickerListener(), R.style.MultipleImagePicker).setPickMode(Picker.PickMode.SINGLE_IMAGE).build().startActivity();
	}

	/**
	 * Receives the picker result and writes imageEntity and the preview straight into this
	 * activity.
	 */
	public class PickerListener implements Picker.PickListener {

		@Override
		public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
			// The body runs once per entry, so if more than one entry arrived, the last one would
			// overwrite imageEntity and the preview.
			for (ImageEntry imageEntry : images) {
				String imagePath = imageEntry.path;
				// The compressed copy, not the original, is both uploaded and shown, so the path,
				// name and MIME type are all taken from it.
				String compressedImagePath = ImageHelper.compressImage(imagePath);

				String fileName = FilenameUtils.getName(compressedImagePath);
				String filePath = compressedImagePath;
				String mimeType = FileUtils.getMimeType(filePath);

				imageEntity = new UploadImageEntity(imageEntry.imageId+"", filePath, fileName, mimeType);

				Bitmap myBitmap = BitmapFactory.decodeFile(compressedImagePath);
				changePhoto.setImageBitmap(myBitmap);
			}
		}

		/**
		 * Cancelling keeps any earlier picked image and its preview.
		 */
		@Override
		public void onCancel() {

		}
	}
}
