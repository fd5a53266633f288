package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's FormError, the type a failed consent update reports.
 * The consent stand-in never fails, so none is made.
 */
public class FormError {
}
