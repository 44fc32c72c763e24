/*
 * Gson model for the Sections and AvailableFields JSON keys, with no accessors for either list.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpTransactions
{

    public HttpTransactions()
    {
    }

    @SerializedName("Sections")
    private List<Object> sections;
    @SerializedName("AvailableFields")
    private List<Object> availableFields;
}
