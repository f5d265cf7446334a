/*
 * Declares EventEnabledFragment, a public class with no fields or methods.
 */
package com.elritor.uk.activity.ui;

public class EventEnabledFragment {
}
