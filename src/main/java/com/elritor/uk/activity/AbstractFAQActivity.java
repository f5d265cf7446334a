/*
 * Picks the help entries for the screen whose logic last ran init, by reading the static
 * currentContext set by DefaultAbstractActivity.
 */
package com.elritor.uk.activity;

import com.elritor.uk.R;

import java.util.ArrayList;
import java.util.List;

public class AbstractFAQActivity extends DefaultAbstractActivity {

    public static class FAQItem {
        /**
         * The presenter class this entry belongs to; it is compared by identity with
         * currentContext.
         */
        private Class<?> context;
        private int titleId;
        private int textId;

        FAQItem(Class<?> context, int titleId, int textId) {
            this.context = context;
            this.titleId = titleId;
            this.textId = textId;
        }

        public int getTitleId() {
            return titleId;
        }

        public int getTextId() {
            return textId;
        }
    }

    private static final FAQItem[] ITEMS = {
            new FAQItem(AbstractLoginActivity.class, R.string.faq_login_title, R.string.faq_login_text),
            new FAQItem(AbstractExtendRentActivity.class, R.string.faq_extend_rent_title, R.string.faq_extend_rent_text)
    };

    /**
     * The help for the screen whose logic last ran init(); all of it when none has.
     */
    public List<FAQItem> getHelpForCurrentContext() {
        List<FAQItem> items = new ArrayList<FAQItem>();
        for (FAQItem item : ITEMS) {
            // Matching is by exact class. After an AbstractLoginActivity runs init, only the login
            // entry is returned; before any init, both entries are returned. An instance of a
            // subclass records its own class, so it matches neither entry.
            if (currentContext == null || item.context == currentContext) {
                items.add(item);
            }
        }
        return items;
    }
}
