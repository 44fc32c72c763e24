/*
 * Describes a failure as an integer code, a message, an optional user-facing message and an
 * optional exception type name, and carries it across Parcels. Constructors that take only a
 * message set the code to ERROR_CODE_NOT_DEFINED (-1). The no-argument constructor leaves the code
 * at the int default 0, the same value as ERROR_CODE_USER_NOT_LOGGED_IN. getCode and getErrorCode
 * read the same field, as do getMessage and getErrorMessage.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LSError implements Parcelable {

    /**
     * The codes are plain ints, not an enum: 0 to 2 are small positives, -5 and -1 are negative,
     * and 67 stands apart. setErrorCode accepts any int, so a code need not match one of these
     * constants.
     */
    public static final int ERROR_CODE_USER_NOT_LOGGED_IN = 0;
    public static final int ERROR_CODE_AUTHENTICATION_ERROR = 1;
    public static final int ERROR_CODE_NETWORK_NOT_FOUND = 2;
    public static final int ERROR_CODE_EXCEPTION_IN_UPLOAD = -5;
    public static final int ERROR_CODE_NOT_DEFINED = -1;
    public static final int ERROR_CODE_DUPLICATE_OPPORTUNITY = 67;
    int errorCode;
    String errorMessage;
    String UIFriendlyMessage;
    String exceptionType;

    public LSError(){

    }

    public LSError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public LSError(String errorMessage) {
        this.errorMessage = errorMessage;
        this.errorCode = ERROR_CODE_NOT_DEFINED;
    }

    /**
     * Both parameters are Strings, with the exception type first and the message second. Swapping
     * the arguments still compiles but stores each value in the wrong field.
     */
    public LSError(String exceptionType, String errorMessage) {
        this.errorMessage = errorMessage;
        this.exceptionType = exceptionType;
        this.errorCode = ERROR_CODE_NOT_DEFINED;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * The code and message under the names most callers use.
     */
    public int getCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getUIFriendlyMessage() {
        return this.UIFriendlyMessage;
    }

    public void setUIFriendlyMessage(String UIFriendlyMessage) {
        this.UIFriendlyMessage = UIFriendlyMessage;
    }

    public String getExceptionType() {
        return this.exceptionType;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes four values in a fixed order, one int and then three strings, and the Parcel
     * constructor reads them back in that same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.errorCode);
        dest.writeString(this.errorMessage);
        dest.writeString(this.UIFriendlyMessage);
        dest.writeString(this.exceptionType);
    }

    protected LSError(Parcel in) {
        this.errorCode = in.readInt();
        this.errorMessage = in.readString();
        this.UIFriendlyMessage = in.readString();
        this.exceptionType = in.readString();
    }

    public static final Creator<LSError> CREATOR = new Creator() {
        public LSError createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        public LSError[] newArray(int size) {
            return createArray(size);
        }

        public LSError readFromParcel(Parcel in) {
            LSError errorObj = new LSError(in);
            return errorObj;
        }

        public LSError[] createArray(int size) {
            return new LSError[size];
        }
    };
}
