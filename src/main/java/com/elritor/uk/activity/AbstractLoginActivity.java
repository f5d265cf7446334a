/*
 * Holds the sign-in screen's logic. init fills the username from Prefs. login checks the two
 * fields, stores the username and sends operation l through the NetworkAdapter; the answer arrives
 * later as a ServerResponseEvent.
 */
package com.elritor.uk.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.elritor.uk.Prefs;
import com.elritor.uk.R;

import javax.inject.Inject;

public class AbstractLoginActivity extends DefaultAbstractActivity {

    @Inject
    Prefs prefs;

    private String username;
    private int failedFieldId;
    private int errorId;

    @Override
    public void init() {
        super.init();
        // prefs must already be injected when init runs. The username is null when none was ever
        // saved.
        username = prefs.getUsername();
    }

    public String getUsername() {
        return username;
    }

    public int getFailedFieldId() {
        return failedFieldId;
    }

    public int getErrorId() {
        return errorId;
    }

    /**
     * Sends the sign-in as operation "l". False when a field is empty: getFailedFieldId and
     * getErrorId then tell which field and why, and nothing is sent.
     */
    public boolean login(String username, String password) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            // The username is checked first, so with both fields empty the username field is
            // reported. Username "a" with an empty password reports R.id.password. Both values
            // stay set after later successful calls.
            failedFieldId = TextUtils.isEmpty(username) ? R.id.username : R.id.password;
            errorId = R.string.error_field_required;
            return false;
        }
        // The username is saved before sending, so it is remembered even if the server rejects the
        // sign-in.
        prefs.setUsername(username);

        Bundle params = new Bundle();
        params.putString("username", username);
        params.putString("password", password);
        networkAdapter.send(context, "l", params);
        return true;
    }
}
