package app;

/**
 * What the activity form launcher reports to its listener: the launcher starts the form and
 * reports nothing back itself, so no report carries more than its error.
 */
public class FormResponse {
}
