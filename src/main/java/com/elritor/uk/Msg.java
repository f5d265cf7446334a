package com.elritor.uk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import javax.inject.Inject;

public class Msg {

    @Inject
    public Msg() {
    }

    /**
     * Shows an alert naming the error code the server answered with; listener may be null.
     */
    public void showErrorAlert(Activity activity, int code, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.error_code, code))
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}
