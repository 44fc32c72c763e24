/*
 * Declares a checked exception with no message, cause or extra state.
 */
package com.brilerel.app.exceptions;

public class FilterValidationException extends Exception {
}
