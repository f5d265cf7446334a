package com.elritor.uk.activity.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elritor.dao.Inbox;
import com.elritor.uk.DataManager;
import com.elritor.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import billing.Billing;
import server.ServerStandIn;

import static com.elritor.uk.DataManagerTest.dataManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExtendRentActivityTest {

    @After
    public void unpaid() {
        // Puts back the default billing service, which answers unpaid, so an override made by one
        // test can't leak into later tests.
        Billing.service = new Billing();
    }

    /**
     * Adds one Inbox per number, in the given order, to the DataManager from
     * DataManagerTest.dataManager(), then sets up the activity so it builds its views from those
     * inboxes.
     */
    private ExtendRentActivity startWithInboxes(String... numbers) {
        DataManager dataManager = dataManager();
        for (String number : numbers) {
            Inbox inbox = new Inbox();
            inbox.setNumber(number);
            dataManager.addInbox(inbox);
        }
        return Robolectric.setupActivity(ExtendRentActivity.class);
    }

    private void checkout(ExtendRentActivity activity, String months) {
        ((EditText) activity.findViewById(R.id.extend_number_of_months)).setText(months);
        activity.findViewById(R.id.rent_number_button).performClick();
    }

    @Test
    public void oneRadioButtonPerInboxAndNoneClosesTheScreen() {
        // With no inboxes the activity is expected to finish itself during setup.
        assertTrue(startWithInboxes().isFinishing());

        ExtendRentActivity activity = startWithInboxes("4470001", "4470002");
        RadioGroup group = (RadioGroup) activity.findViewById(R.id.inboxes_radio);
        assertEquals(2, group.getChildCount());
        assertEquals("4470001", ((RadioButton) group.getChildAt(0)).getText().toString());
        // The first inbox is expected to be preselected and the month field to default to 1.
        assertTrue(((RadioButton) group.getChildAt(0)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.select_inboxes_lbl).getVisibility());
        assertEquals("1", ((EditText) activity.findViewById(R.id.extend_number_of_months)).getText().toString());
    }

    @Test
    public void checkoutEndsUnpaid() {
        ExtendRentActivity activity = startWithInboxes("4470001");
        // Uses the default billing service, so the purchase answers unpaid; the test expects the
        // status view gone and a toast.
        checkout(activity, "0");
        assertEquals(View.GONE, activity.findViewById(R.id.extend_rent_inbox_status).getVisibility());
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidCheckoutAddsTheMonthsOnTheServer() throws Exception {
        ServerStandIn server = LoginActivityTest.startServer();
        try {
            Billing.service = new Billing() {
                @Override
                public boolean purchase(String product, int quantity) {
                    // Pays only for "Inbox number 4470001" with quantity 3, so the test also
                    // checks that the product name comes from the selected inbox and the quantity
                    // from the month field.
                    return product.equals("Inbox number 4470001") && quantity == 3;
                }
            };
            ExtendRentActivity activity = startWithInboxes("4470001");
            checkout(activity, "3");
            // The server answer arrives asynchronously, so this polls the main looper for up to
            // about 5 seconds.
            LoginActivityTest.waitFor(activity::isFinishing);
            assertEquals(3, (int) server.getMonths("4470001"));
        } finally {
            // Frees the port, which LoginActivityTest binds again for each of its tests.
            server.stop();
        }
    }
}
