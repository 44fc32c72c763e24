/*
 * Bundles the result of one HTTP exchange: body text, an LSError, response headers, a status code
 * and an exception raised by the connection. Several getters are aliases for the same field:
 * getResponse, getBody and getResponseBody; getHeaders and getResponseHeaders; getStatusCode and
 * getResponseCode; and getHttpConnectionException and getException. The error-only constructor
 * leaves the body and headers null and the status code 0. The exception is not written to the
 * Parcel, so a copy rebuilt from a Parcel returns null from both exception getters.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.login.loginNew.headers.LSResponseHeaders;

public class LSHttpResponse implements Parcelable {

    private String response;
    private LSError error;
    private LSResponseHeaders headers;
    private int statusCode;
    private Exception httpConnectionException;

    public LSHttpResponse(LSError error) {
        this.error = error;
    }

    public LSHttpResponse(String response, LSError error,
                          LSResponseHeaders headers, int statusCode) {
        this.response = response;
        this.error = error;
        this.headers = headers;
        this.statusCode = statusCode;
    }

    public String getResponse() {
        return this.response;
    }

    /**
     * The response text under the name most callers use.
     */
    public String getBody() {
        return this.response;
    }

    public String getResponseBody() {
        return this.response;
    }

    public LSError getError() {
        return this.error;
    }

    public LSResponseHeaders getHeaders() {
        return headers;
    }

    public LSResponseHeaders getResponseHeaders() {
        return headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getResponseCode() {
        return statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.response);
        // The error and headers are nested Parcelables written with writeParcelable, which records
        // their class so that either may be null. Reading them back needs the matching class
        // loaders, which the Parcel constructor passes.
        parcel.writeParcelable(this.error, i);
        parcel.writeParcelable(this.headers, i);
        parcel.writeInt(this.statusCode);
    }

    /**
     * Reads in the order writeToParcel writes: body, error, headers, then status code.
     * httpConnectionException is never read here and stays null.
     */
    protected LSHttpResponse(Parcel in) {
        this.response = in.readString();
        this.error = in.readParcelable(LSError.class.getClassLoader());
        this.headers = in.readParcelable(LSResponseHeaders.class.getClassLoader());
        this.statusCode = in.readInt();
    }

    public static final Creator<LSHttpResponse> CREATOR = new Creator() {
        public LSHttpResponse createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        public LSHttpResponse[] newArray(int size) {
            return createArray(size);
        }

        public LSHttpResponse readFromParcel(Parcel in) {
            LSHttpResponse responseObj = new LSHttpResponse(in);
            return responseObj;
        }

        public LSHttpResponse[] createArray(int size) {
            return new LSHttpResponse[size];
        }
    };

    public Exception getHttpConnectionException() {
        return httpConnectionException;
    }

    public void setHttpConnectionException(Exception httpConnectionException) {
        this.httpConnectionException = httpConnectionException;
    }

    /**
     * The connection's exception under the names most callers use.
     */
    public Exception getException() {
        return httpConnectionException;
    }

    public void setException(Exception exception) {
        this.httpConnectionException = exception;
    }
}
