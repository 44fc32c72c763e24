/*
 * One dropdown choice read from JSON, with display text, value, order, default flag and edit,
 * delete and last-option markers; only three fields have getters.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropdownOption {

    @Expose
    @SerializedName("Text")
    private String text;
    @Expose
    @SerializedName("Value")
    private String value;
    @Expose
    @SerializedName("Order")
    private Integer order;
    @Expose
    @SerializedName("IsDefault")
    private Boolean isDefault;
    /**
     * These markers are boxed Integers rather than booleans, so a key missing from the JSON leaves
     * them null.
     */
    @Expose
    @SerializedName("CanDelete")
    private Integer canDelete;
    @Expose
    @SerializedName("CanEdit")
    private Integer canEdit;
    @Expose
    @SerializedName("IsLastOption")
    private Integer isLastOption;

    public Boolean getIsDefault() {
        return isDefault;
    }

    public String getValue() {
        return value;
    }

    public Integer getIsLastOption() {
        return isLastOption;
    }
}
