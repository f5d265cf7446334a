/*
 * Lets the user extend the rent on one of their inboxes for a chosen number of months. onCreate
 * hands the injected AbstractExtendRentActivity to the inherited abstractActivity field,
 * initialises it, fills the months field with 1 and adds one radio button per inbox. If there is
 * no inbox array, the screen closes at once. checkout reads the chosen inbox and month count,
 * shows progress and asks extendRentActivity to extend the rent, and onStop calls stop on it.
 */
package com.elritor.uk.activity.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elritor.uk.R;
import com.elritor.uk.activity.AbstractAccountStatusActivity;
import com.elritor.uk.activity.AbstractExtendRentActivity;

import javax.inject.Inject;

public class ExtendRentActivity extends PaymentActivity {

    @Inject
    AbstractExtendRentActivity extendRentActivity;

    private View focusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extend_rent);
        setDefaultTitle(getString(R.string.title_activity_extend_rent));
        // abstractActivity must be set before init runs and before onStop, which calls stop on it.
        abstractActivity = extendRentActivity;
        abstractActivity.init();

        EditText monthsText = (EditText) findViewById(R.id.extend_number_of_months);
        //lets the user see 1 at start, cursor only shown once the field is clicked
        monthsText.setText("1");
        monthsText.setCursorVisible(false);
        monthsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthsText.setCursorVisible(true);
            }
        });


        // populate the inboxes
        RadioGroup inboxesGroup = (RadioGroup) findViewById(R.id.inboxes_radio);

        AbstractAccountStatusActivity.InboxItem[] inboxes = extendRentActivity.getInboxes();
        if (inboxes != null) {
            //give it something to focus on
            focusView = this.findViewById(R.id.rent_number_button);
            focusView.setFocusableInTouchMode(true);
            focusView.setFocusable(true);

            int count = 0;
            for(AbstractAccountStatusActivity.InboxItem inbox : inboxes) {
                RadioButton radioBtn = new RadioButton(this);
                radioBtn.setText(inbox.getNumber());
                // Button ids start at 20, so three inboxes get ids 20, 21 and 22; checkout finds
                // the chosen button again through this id.
                radioBtn.setId(count+20);
                // The first inbox is checked by default, which gives checkout a selection even if
                // the user never taps a button.
                if (count==0) {
                    radioBtn.setChecked(true);
                }
                else {
                    radioBtn.setChecked(false);
                }
                count++;
                inboxesGroup.addView(radioBtn);
            }
            //choose number label
            View selectLabel = findViewById(R.id.select_inboxes_lbl);
            if (selectLabel != null) {
                // With exactly one inbox the label is hidden because there is nothing to choose;
                // otherwise it is shown.
                selectLabel.setVisibility(count == 1 ? View.GONE : View.VISIBLE);
            }
            focusView.requestFocus();
        }
        else {
            // A null inbox array closes the screen, while an empty array keeps it open with no
            // buttons.
            finish();
        }
    }

    protected void onResume() {
        super.onResume();
        if (focusView != null) {
            focusView.requestFocus();
        }

        hideSoftKeyboard(this);
    }

    protected void onPause() {
        super.onPause();
        hideSoftKeyboard(this);
    }

    @Override
    protected void onStop() {
        abstractActivity.stop();
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.extend_rent, menu);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    /**
     * Points the inherited form, status and message fields at this layout's extend-rent views.
     */
    protected void initProgressSupport() {
        // Set up a progress and status views
        formView = findViewById(R.id.extend_rent_inbox_form);
        statusView = findViewById(R.id.extend_rent_inbox_status);
        statusMessageView = (TextView) findViewById(R.id.extend_rent_inbox_status_message);
    }

    public void checkout(View view) {

        RadioGroup inboxesGroup = (RadioGroup) findViewById(R.id.inboxes_radio);
        int selected = inboxesGroup.getCheckedRadioButtonId();
        // The inbox is taken from the checked button's label, which is the inbox number it was
        // given in onCreate.
        RadioButton selectedButton =(RadioButton) findViewById(selected);
        String inbox = selectedButton.getText().toString();

        EditText text = (EditText) findViewById(R.id.extend_number_of_months);
        int quantity  = 1;
        try {
            // Blank or non-numeric text falls back to 1 through the catch, and zero or negative
            // values are raised to 1: "abc" gives 1, "-3" gives 1 and "6" gives 6.
            quantity = Integer.parseInt(text.getText().toString());
            if (quantity <= 0) {
                quantity = 1;
            }
        } catch(NumberFormatException n){
            //ignore and default to 1
        }

        extendRentActivity.setNumMonths(quantity);

        showProgress(true);

        // The product name is the string resource with each "%s" replaced by the inbox text, so a
        // template "X %s" with inbox 123 gives "X 123".
        extendRentActivity.extendRent(quantity, inbox, getString(R.string.inbox_number_product_name).replace("%s", inbox));
    }
}
