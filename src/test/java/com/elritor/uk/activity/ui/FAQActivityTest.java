/*
 * Checks that FAQActivity, opened after a LoginActivity has been set up, shows exactly two views:
 * the sign-in help title and text from the faq_login strings.
 */
package com.elritor.uk.activity.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritor.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest {

    @Test
    public void helpAfterSignInIsTheSignInHelp() {
        // This activity is set up only so that the FAQ screen is opened after it; the test expects
        // the FAQ screen to pick the sign-in help because of that.
        Robolectric.setupActivity(LoginActivity.class);
        FAQActivity activity = Robolectric.setupActivity(FAQActivity.class);

        LinearLayout faq = (LinearLayout) activity.findViewById(R.id.faq_layout);
        assertEquals(2, faq.getChildCount());
        assertEquals(activity.getString(R.string.faq_login_title), ((TextView) faq.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.faq_login_text), ((TextView) faq.getChildAt(1)).getText().toString());
    }
}
