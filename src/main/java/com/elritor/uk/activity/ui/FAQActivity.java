/*
 * Shows help entries supplied by the injected AbstractFAQActivity. onCreate asks it for the items
 * that fit the current context. For each item it appends a bold title view and then a plain body
 * view to the faq layout.
 */
package com.elritor.uk.activity.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritor.uk.R;
import com.elritor.uk.activity.AbstractFAQActivity;

import java.util.List;

import javax.inject.Inject;

public class FAQActivity extends BaseActivity {

    @Inject
    AbstractFAQActivity abstractActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        //dynamically add all the help stuff
        LinearLayout faqLayout = (LinearLayout)findViewById(R.id.faq_layout);

        // One params object is shared by every added view, so all of them get the same
        // wrap-content size, a weight of 1 and a 20-pixel top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        params.setMargins(0, 20, 0, 0);

        // An empty list adds no views.
        List<AbstractFAQActivity.FAQItem> selectedItems = abstractActivity.getHelpForCurrentContext();

        for(AbstractFAQActivity.FAQItem item : selectedItems) {
            TextView titleView = new TextView(this);
            titleView.setLayoutParams(params);
            titleView.setText(item.getTitleId());

            // Sizes are given in scaled pixels, so they follow the user's font-size setting.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);

            faqLayout.addView(titleView);

            TextView textView = new TextView(this);
            textView.setLayoutParams(params);
            textView.setText(item.getTextId());

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);

            faqLayout.addView(textView);
        }

    }
}
