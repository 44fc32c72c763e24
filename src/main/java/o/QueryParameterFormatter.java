package o;

import common.FetchParameter;

/**
 * Writes a document fetch's parameters as the query the document address takes: the source's
 * name, or an empty query when no source is asked for.
 */
public final class QueryParameterFormatter {
    private QueryParameterFormatter() {
    }

    public static String format(FetchParameter parameters) {
        return parameters == null || parameters.getSource() == null ? "" : parameters.getSource().name();
    }
}
