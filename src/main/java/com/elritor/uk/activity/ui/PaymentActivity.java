package com.elritor.uk.activity.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.elritor.uk.R;
import com.elritor.uk.activity.DefaultAbstractActivity;
import com.elritor.uk.event.ServerResponseEvent;

/**
 * A screen that pays: handles the answer to a payment, operation "p".
 */
public class PaymentActivity extends BaseActivity {

    // The logic of the paying screen, set in its onCreate.
    protected DefaultAbstractActivity abstractActivity;

    @Override
    public void onEventMainThread(ServerResponseEvent e) {
        if ("p".equals(e.getOperation())) {
            showProgress(false);
            if (e.isCancelled()) {
                Toast.makeText(this, R.string.payment_not_completed, Toast.LENGTH_LONG).show();
                return;
            }
            Bundle result = e.getResponse();
            if ("err".equals(result.getString("st"))) {
                msg.showErrorAlert(this, result.getInt("ec"), null);
            } else {
                finish();
            }
        }
    }
}
