/*
 * Lets the user sign in with a username and password. onCreate initialises the injected
 * AbstractLoginActivity, fills in the last username and wires both the password field's editor
 * action and the sign-in button to attemptLogin. attemptLogin passes the credentials to
 * abstractActivity.login. A false result marks the failing field. A true result shows progress
 * until a ServerResponseEvent for operation "l" or "s" arrives, which then either closes the
 * screen or shows an error.
 */
package com.elritor.uk.activity.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elritor.uk.R;
import com.elritor.uk.activity.AbstractLoginActivity;
import com.elritor.uk.event.ServerResponseEvent;

import javax.inject.Inject;

/**
 * A login screen that offers login via username/password.
 */
public class LoginActivity extends BaseActivity {

    @Inject
    AbstractLoginActivity abstractActivity;

    // UI references.
    private EditText usernameView;
    private EditText passwordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        abstractActivity.init();

        setDefaultTitle(getString(R.string.title_activity_login));

        // populate the most recently used username
        String username = abstractActivity.getUsername();
        usernameView = (EditText) findViewById(R.id.username);
        if (!TextUtils.isEmpty(username)) {
            usernameView.setText(username);
        }
        passwordView = (EditText) findViewById(R.id.password);
        passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Both the custom action id and IME_NULL, which the Enter key produces, start a
                // login; other actions are left to the default handling.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        View signInButton = findViewById(R.id.sign_in_button);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });

        // When a username is already known, focus goes straight to the password field.
        if (!TextUtils.isEmpty(username)) {
            passwordView.requestFocus();
        }
    }

    @Override
    protected void onStop() {
        abstractActivity.stop();
        super.onStop();
    }

    /**
     * Points the inherited progress fields at the login form and status views; attemptLogin later
     * writes the status message through statusMessageView.
     */
    protected void initProgressSupport() {
        // Set up a progress view
        formView = findViewById(R.id.login_form);
        statusView = findViewById(R.id.login_status);
        statusMessageView = (TextView) findViewById(R.id.login_status_message);
    }

    /**
     * Attempts to sign in the account specified by the login form.
     */
    public void attemptLogin() {

        // Reset errors
        usernameView.setError(null);
        passwordView.setError(null);

        // Store values at the time of the login attempt.
        String username = usernameView.getText().toString();
        String password = passwordView.getText().toString();

         // perform the user login attempt.
        boolean result = abstractActivity.login(username, password);
        if (!result) {
            // There was an error; focus the form field with an error.
            TextView focusView = (TextView) findViewById(abstractActivity.getFailedFieldId());
            if (focusView != null) {
                focusView.setError(getString(abstractActivity.getErrorId()));
                focusView.requestFocus();
            }
        } else {
            // Show a progress spinner.
            hideSoftKeyboard(this);

            statusMessageView.setText(R.string.login_progress_signing_in);

            invalidateOptionsMenu();
            showProgress(true);
        }
    }

    @Override
    public void onEventMainThread(ServerResponseEvent e) {
        // Responses for other operations are ignored; a cancelled response only hides progress so
        // the form can be used again.
        if ("l".equals(e.getOperation()) || "s".equals(e.getOperation())) {
            if (e.isCancelled()) {
                showProgress(false);
            }
            else {
                Bundle result = e.getResponse();
                boolean success = true;
                // A missing "st" key gives null, which counts as success; only the exact value
                // "err" marks a failure.
                if ("err".equals(result.getString("st"))) {
                    success = false;
                    // getInt returns 0 if the bundle has no "ec" key.
                    msg.showErrorAlert(this, result.getInt("ec"), null);
                }
                showProgress(false);
                if (success) {
                    // On success the login screen finishes; on failure it stays open with focus on
                    // the password field.
                    finish();
                }
                else {
                    //probably that username or password wrong
                    passwordView.requestFocus();
                }
            }
        }
    }

}
