/*
 * Tests the feedback screen opened from the main screen for a signed-in job seeker. A comment is
 * sent, thanked and then cleared from the input. An empty comment is refused on the form before
 * any request.
 */
package com.callatra.go.vacancy.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;

import org.junit.Test;

public class FeedBackActivityTest extends AppTest {

    @Test
    public void feedbackIsSentAndThanked() throws Exception {
        signIn("ani@example.com", "Individu");
        Activity main = launchApp();
        click(main, R.id.feedback_button);
        Activity feedback = follow(main);

        type(feedback, R.id.feedback_comment, "Aplikasinya membantu.");
        // The main screen and the feedback screen both use an id named feedback_button, so the
        // same id opens the screen and then sends.
        click(feedback, R.id.feedback_button);

        await(() -> alertMessage() != null);
        assertEquals("Terima kasih, masukan anda sudah terkirim.", alertMessage());
        // The comment field is emptied once the server has accepted the comment.
        assertEquals("", ((com.callatra.go.vacancy.app.widget.VacancyFormInputView) feedback.findViewById(R.id.feedback_comment)).getInputText());
    }

    @Test
    public void blankFeedbackShowsItsError() throws Exception {
        signIn("ani@example.com", "Individu");
        Activity main = launchApp();
        click(main, R.id.feedback_button);
        Activity feedback = follow(main);

        click(feedback, R.id.feedback_button);
        assertTrue(texts(feedback.findViewById(R.id.feedback_comment)).contains("Please insert feedback comment"));
        // No alert shows that no request was sent.
        assertNull(alertMessage());
    }
}
