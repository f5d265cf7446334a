package com.elritor.uk.activity;

import android.os.Bundle;

import com.elritor.uk.event.ServerResponseEvent;

import billing.Billing;

public class AbstractExtendRentActivity extends AbstractAccountStatusActivity {

    private int numMonths = 1;

    public void setNumMonths(int numMonths) {
        this.numMonths = numMonths;
    }

    /**
     * Buys productName x quantity. Unpaid, a cancelled "p" answer is posted; paid, the inbox and
     * the months are sent to the server as operation "p".
     */
    public void extendRent(int quantity, String inbox, String productName) {
        if (!Billing.service.purchase(productName, quantity)) {
            eventBus.post(new ServerResponseEvent("p", null, true));
            return;
        }
        Bundle params = new Bundle();
        params.putString("inbox", inbox);
        params.putInt("months", numMonths);
        networkAdapter.send(context, "p", params);
    }
}
