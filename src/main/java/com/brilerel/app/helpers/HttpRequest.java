package com.brilerel.app.helpers;

import com.brilerel.app.models.LSHttpResponse;

import o.MetadataFactory;

/**
 * A plain GET of a URL, handed on to the app's HTTP client: the body of the answer as text, an
 * empty text when there is none (an error or an empty body).
 */
public final class HttpRequest {
    private HttpRequest() {
    }

    public static String GET(String url) {
        LSHttpResponse response = MetadataFactory.createDefault().get(url);
        return response == null || response.getResponse() == null ? "" : response.getResponse();
    }
}
