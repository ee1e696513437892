/*
 * Screen where the user types a feedback comment and sends it to the server. onCreate inflates the
 * layout, binds the views, injects the preferences and service, sets up the toolbar and caches the
 * stored user. The submit click then reads that cached user and the comment field and shows a
 * loading view while vacancyService sends the request. On the callback it hides the loading view,
 * then either clears the field and shows a success alert or passes the error to handleError.
 */
package com.callatra.go.vacancy.app.ui.settings;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.request.FeedbackBody;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class FeedBackActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @Inject
    AccountPreferences accountPreferences;

    @Inject
    vVacancyService vacancyService;

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.feedback_button)
    TextView submitButton;

    @Bind(R.id.feedback_comment)
    VacancyFormInputView commentView;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Read once in onCreate from accountPreferences, and its id_user goes with every feedback, so
     * a later account change is not seen by this screen.
     */
    UserData user;

    public static final String PAGE_TITLE = "Kirim Masukan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_feedback);

        // Views are bound before injection and toolbar setup because setupToolbar and the toolbar
        // calls below use the bound toolbar field, and the user lookup needs the injected
        // accountPreferences.
        ButterKnife.bind(this);

        Injector.obtain(this).inject(this);

        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        user = accountPreferences.getUser();
    }

    @OnClick(R.id.feedback_button)
    public void onFeedBackSubmit(){
        // When StringUtils.isBlank reports the comment blank, the field shows an error and no
        // request is made.
        if(StringUtils.isBlank(commentView.getInputText())){
            commentView.showError("Please insert feedback comment");
        }else {
            FeedbackBody feedbackBody = new FeedbackBody(user.id_user,commentView.getInputText());
            loadingView.show();
            // Both callbacks hide the loading view, so it goes away once the request ends either
            // way. The field is cleared only on success, which leaves the text in place for a
            // retry after a failure.
            vacancyService.submitFeedback(feedbackBody, new retrofit.Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponse, Response response) {
                    loadingView.hide();
                    commentView.clearTextInput();

                    showAlert(getResources().getString(R.string.feedback_text_message_success));
                    Timber.i("Success");
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                    handleError(error);
                }
            });
        }
    }

    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
