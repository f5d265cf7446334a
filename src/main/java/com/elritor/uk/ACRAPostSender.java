/*
 * Declares ACRAPostSender, a public class with no fields or methods.
 */
package com.elritor.uk;

public class ACRAPostSender {
}
