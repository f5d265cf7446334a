package com.elritor.uk.activity.ui;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.elritor.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import server.ServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * JUnit creates a new instance for every test method, so each test gets a fresh server with no
     * stored rents. The port must be free again before the next test, which is why stopServer runs
     * after each one.
     */
    private final ServerStandIn server = startServer();

    /** The server stand-in on the port that server_url names. */
    static ServerStandIn startServer() {
        // Wraps the IOException from binding the port in an unchecked exception, so this can be
        // called from a field initializer.
        try {
            String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
            return new ServerStandIn(Uri.parse(url).getPort(), "alice:secret");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets the main looper run until the server's answer has been handled. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition before each sleep, so a condition that is already true returns at
        // once; otherwise it gives up after 250 rounds of 20 ms, about 5 seconds.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Runs the callbacks that the background request posted to the main thread.
            idleMainLooper();
        }
        // A last check after the loop, so a timeout fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private LoginActivity signIn(String username, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // The click only starts the sign-in; each test checks the result itself.
        activity.findViewById(R.id.sign_in_button).performClick();
        return activity;
    }

    @Test
    public void emptyPasswordMarksThePasswordAndSendsNothing() {
        LoginActivity activity = signIn("alice", "");
        EditText password = (EditText) activity.findViewById(R.id.password);
        assertEquals("This field is required", password.getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.login_status).getVisibility());
        // A new activity shows an empty username, so nothing was stored after the rejected
        // attempt. This is the opposite of the successful case.
        assertEquals("", ((EditText) Robolectric.setupActivity(LoginActivity.class).findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void rightPasswordFinishesAndTheUsernameIsPrefilledNextTime() throws Exception {
        LoginActivity activity = signIn("alice", "secret");
        // The progress view is expected to show at once, before any answer has been handled.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_status).getVisibility());
        waitFor(activity::isFinishing);

        LoginActivity next = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("alice", ((EditText) next.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheErrorCode() throws Exception {
        LoginActivity activity = signIn("alice", "wrong");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(alert).getMessage().toString().contains("error code 1"));
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_form).getVisibility());
    }

    @Test
    public void noAnswerOnlyHidesTheProgress() throws Exception {
        // With the server stopped the request gets no answer; the test expects the form to show
        // again, with no dialog and no finish.
        server.stop();
        LoginActivity activity = signIn("alice", "secret");
        waitFor(() -> activity.findViewById(R.id.login_form).getVisibility() == View.VISIBLE);
        assertFalse(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
