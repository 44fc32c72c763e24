/*
 * Gson maps the JSON keys VCardColor, Sections and AvailableFields onto these private fields; the
 * two lists hold untyped objects.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormLayoutConfig {
    @SerializedName("VCardColor")
    private String vCardColor;
    @SerializedName("Sections")
    private List<Object> sections;
    @SerializedName("AvailableFields")
    private List<Object> availableFields;

}
