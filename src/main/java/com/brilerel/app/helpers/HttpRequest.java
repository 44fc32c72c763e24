package com.brilerel.app.helpers;

import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import o.Device;
import o.MetadataFactory;

/**
 * A plain GET or POST of a URL, handed on to the app's HTTP client: the body of the answer as text, an
 * empty text when there is none (an error or an empty body).
 */
public final class HttpRequest {
    private HttpRequest() {
    }

    public static String GET(String url) {
        LSHttpResponse response = MetadataFactory.createDefault().get(url);
        return response == null || response.getResponse() == null ? "" : response.getResponse();
    }

    /** A POST of the body text; the answer as for GET. */
    public static String POST(String url, String body) {
        LSHttpResponse response = MetadataFactory.createDefault().post(url, body);
        return response == null || response.getResponse() == null ? "" : response.getResponse();
    }

    /** The same GET with extra headers, each value as its text. */
    public static String GET(String url, Map<?, ?> headers) {
        List<Device> list = new ArrayList<>();
        for (Map.Entry<?, ?> header : headers.entrySet()) {
            list.add(new Device(String.valueOf(header.getKey()), String.valueOf(header.getValue())));
        }
        LSHttpResponse response = MetadataFactory.createDefault().get(url, list);
        return response == null || response.getResponse() == null ? "" : response.getResponse();
    }
}
