/*
 * Declares InboxUpdateHandler, a public class with no fields or methods.
 */
package com.elritor.uk.gcm;

public class InboxUpdateHandler {
}
