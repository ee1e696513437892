/*
 * Lets the signed-in user pick a CV file and two photos, a full-body and a close-up, and upload
 * them together to the vacancy service. The CV pick arrives through onActivityResult and the photo
 * picks through PickerListener, each producing an UploadImageEntity kept in a field. The mode
 * field tells the listener which photo slot was tapped last. onSaveButton validates those
 * entities, sends them as one multipart request and stores the returned user in
 * AccountPreferences. The activity listens to those preferences and redraws the images and CV name
 * when the user_info key changes.
 */
package com.callatra.go.vacancy.app.ui.settings.profile;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nononsenseapps.filepicker.FilePickerActivity;
import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.UploadImageEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.request.vacancy.UserUpdateCv;
import com.callatra.go.vacancy.app.data.api.response.vacancy.UpdateUserResponse;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.helper.ImageHelper;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.utils.FileUtils;
import com.callatra.go.vacancy.app.utils.PermissionUtils;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.apache.commons.io.FilenameUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class UploadCvActivity extends BaseActivityWithToolbar implements HasBasicToolbar, SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String PAGE_TITLE = "Upload CV";
    private static final String MODE_CLOSE_UP = "close_up";
    private static final String MODE_FULL = "full_body";
    /**
     * Request code passed to PermissionUtils when asking for read access to external storage in
     * onCreate.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 100;
    /**
     * Request code that onActivityResult matches to recognise the file picker's result.
     */
    public static final int PICKFILE_RESULT_CODE = 332;
    @Inject
    vVacancyService vacancyService;
    @Inject
    AccountPreferences accountPreferences;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.nama_cv)
    TextView namaCv;
    @Bind(R.id.upload_content)
    LinearLayout uploadContent;
    @Bind(R.id.content_container)
    RelativeLayout contentView;
    @Bind(R.id.full_body)
    ImageView imageFullBody;
    @Bind(R.id.close_up)
    ImageView imageCloseUp;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    /**
     * Each entity stays null until the user picks the matching file; onSaveButton treats null as
     * "nothing picked" for that slot.
     */
    private UploadImageEntity cvEntity = null;
    private UploadImageEntity photoFullEntity = null;
    private UploadImageEntity photoCloseUpEntity = null;
    /**
     * Holds MODE_FULL or MODE_CLOSE_UP, set just before a photo picker opens and read by
     * PickerListener to choose the slot.
     */
    private String mode;

    /**
     * Read once in onCreate; it supplies id_user for the upload request.
     */
    private UserData userData;

    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vacancy_activity_upload_cv);
        // Views must be bound before setupToolbar and initView, which read the bound fields.
        ButterKnife.bind(this);
        // Injection fills accountPreferences and vacancyService, which the user lookup and
        // listener registration below depend on.
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        PermissionUtils.requestPermission(this, contentView, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_CODE);
        userData = accountPreferences.getUser();
        // Pairs with the unregister in onDestroy; until then, preference changes reach
        // onSharedPreferenceChanged.
        accountPreferences.registerListener(this);
        initView(accountPreferences.getUser());
    }

    /**
     * Shows each stored photo, or the placeholder drawable when its URL is blank. It also shows
     * the stored CV name when there is one.
     */
    private void initView(UserData user) {
        if (StringUtils.isBlank(user.photo_full)) {
            Picasso.with(this).load(R.drawable.user_placeholder).fit().centerCrop().into(imageFullBody);
        } else {
            // While the URL loads, the placeholder is shown; fit().centerCrop() scales the image
            // to the view's size and crops the overflow.
            Picasso.with(this).load(user.photo_full).placeholder(R.drawable.user_placeholder).fit().centerCrop().into(imageFullBody);
        }

        if (StringUtils.isBlank(user.photo_close_up)) {
            Picasso.with(this).load(R.drawable.user_placeholder).fit().centerCrop().into(imageCloseUp);
        } else {
            Picasso.with(this).load(user.photo_close_up).placeholder(R.drawable.user_placeholder).fit().centerCrop().into(imageCloseUp);
        }

        // When the stored user has no CV, the label keeps what it already shows, such as a file
        // name picked earlier.
        if (user != null && !StringUtils.isBlank(user.cv)) {
            namaCv.setText(user.cv);
        }
    }

    /**
     * Checks run in order: nothing picked at all is rejected first, then any picked file whose
     * MIME type is null. For example, a picked CV with a null type stops the upload even when both
     * photos are valid. The request is sent only when every picked entity has a type.
     */
    @OnClick(R.id.save_button)
    public void onSaveButton() {
        if (cvEntity == null && photoFullEntity == null && photoCloseUpEntity == null) {
            showAlert("File tidak boleh kosong semua");
        } else if (cvEntity != null && cvEntity.mimeType == null) {
            showAlert("File CV tidak support");
        } else if (photoFullEntity != null && photoFullEntity.mimeType == null) {
            showAlert("File Photo Full tidak support");
        } else if (photoCloseUpEntity != null && photoCloseUpEntity.mimeType == null) {
            showAlert("File Photo Close Up tidak support");
        } else {
            // The loading view stays up until one of the callbacks below hides it.
            loadingView.show();

            // Slots the user did not pick are passed as null entities.
            UserUpdateCv userUpdateCv = new UserUpdateCv(userData.id_user, cvEntity, photoFullEntity, photoCloseUpEntity);
            MultipartTypedOutput fileRequest = userUpdateCv.getUploadMultipart();
            // The body's own MIME type is passed with it so the request's content type matches the
            // multipart body, including its boundary.
            vacancyService.uploadCV(fileRequest.mimeType(), fileRequest, new Callback<UpdateUserResponse>() {
                @Override
                public void success(UpdateUserResponse updateUserResponse, Response response) {
                    loadingView.hide();
                    // The returned user replaces the stored one, which initView reads whenever the
                    // user_info preference changes.
                    accountPreferences.setUser(updateUserResponse.value);
                    showAlert("Data Berhasil di Upload.");
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                    handleError(error);
                }
            });
        }
    }

    @OnClick(R.id.upload_content)
    public void onUploadCvClick() {
        // The chosen file comes back in onActivityResult under PICKFILE_RESULT_CODE.
        Intent i = new Intent(this, FilePickerActivity.class);

        // Single file selection, no directory creation, file mode.
        i.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        i.putExtra("nononsense.intent.ALLOW_CREATE_DIR", false);
        i.putExtra("nononsense.intent.MODE", 0);

        // Configure initial directory by specifying a String.
        i.putExtra("nononsense.intent.START_PATH", Environment.getExternalStorageDirectory().getPath());
        startActivityForResult(i, PICKFILE_RESULT_CODE);
    }

    @Override
    protected void onDestroy() {
        // Unregistered so the preferences stop calling this screen after it is destroyed.
        accountPreferences.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the user_info key redraws the screen and hides the loading view; changes to other
        // keys are ignored.
        if (key.equalsIgnoreCase("user_info")) {
            loadingView.hide();
            initView(accountPreferences.getUser());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent skips all handling, so any earlier CV selection is kept.
        if (data != null) {
            switch (requestCode) {
                case PICKFILE_RESULT_CODE:
                    if (resultCode == RESULT_OK) {
                        // The returned URI's path is used as a file path; its last segment becomes
                        // the shown file name. A null MIME type is allowed here and rejected later
                        // by onSaveButton.
                        Uri uri = data.getData();
                        File myFile = new File(uri.getPath());
                        String filePath = myFile.getAbsolutePath();
                        String filename = FilenameUtils.getName(filePath);
                        String mimeType = FileUtils.getMimeType(filePath);

                        // A new pick replaces any earlier CV entity; files from this picker carry
                        // no image id.
                        cvEntity = new UploadImageEntity(null, filePath, filename, mimeType);
                        namaCv.setText(filename);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.full_body)
    public void openFBGallery() {
        // The mode must be set before the picker starts because the shared listener reads it when
        // images come back.
        mode = MODE_FULL;
        final Picker picker = new Picker.Builder(this, new PickerListener(), R.style.MultipleImagePicker)
                .setPickMode(Picker.PickMode.SINGLE_IMAGE)
                .build();
        picker.startActivity();
    }

    @OnClick(R.id.close_up)
    public void openCUGallery() {
        // Selects the close-up slot for the result that PickerListener will receive.
        mode = MODE_CLOSE_UP;
        final Picker picker = new Picker.Builder(this, new PickerListener(), R.style.MultipleImagePicker)
                .setPickMode(Picker.PickMode.SINGLE_IMAGE)
                .build();
        picker.startActivity();
    }

    /**
     * Handles results from both photo pickers; on cancel, the current entities and previews stay
     * unchanged.
     */
    public class PickerListener implements Picker.PickListener {
        @Override
        public void onCancel() {

        }

        @Override
        public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
            // Each entry overwrites the slot chosen by mode, so if several entries arrive, the
            // last one is kept.
            for (ImageEntry image : images) {
                // The compressed copy, not the original, is uploaded and shown, and its path
                // supplies the file name and MIME type.
                String compressedFilePath = ImageHelper.compressImage(image.path);
                String filename = FilenameUtils.getName(compressedFilePath);
                String mimeType = FileUtils.getMimeType(compressedFilePath);

                if (mode.equalsIgnoreCase(MODE_FULL)) {
                    photoFullEntity = new UploadImageEntity(String.valueOf(image.imageId), compressedFilePath, filename, mimeType);

                    // The preview is decoded from the compressed file, so it shows the image that
                    // will be uploaded.
                    Bitmap imageBitmap = BitmapFactory.decodeFile(compressedFilePath);
                    imageFullBody.setImageBitmap(imageBitmap);
                } else if (mode.equalsIgnoreCase(MODE_CLOSE_UP)) {
                    photoCloseUpEntity = new UploadImageEntity(String.valueOf(image.imageId), compressedFilePath, filename, mimeType);

                    Bitmap imageBitmap = BitmapFactory.decodeFile(compressedFilePath);
                    imageCloseUp.setImageBitmap(imageBitmap);
                }
            }
        }
    }
}
