/*
 * Mutable bean describing how one group of detail fields is displayed: a display name, its list of
 * DetailBaseField entries, and whether dividers appear in the field.
 */
package o;

import java.util.List;

public class FieldDisplayConfig {
    private String displayName;
    private List<DetailBaseField> detailBaseFieldList;
    /**
     * Dividers are on by default, so only an explicit setShowDividerInField(false) turns them off.
     */
    private boolean showDividerInField = true;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<DetailBaseField> getDetailBaseFieldList() {
        return detailBaseFieldList;
    }

    public void setDetailBaseFieldList(List<DetailBaseField> detailBaseFieldList) {
        this.detailBaseFieldList = detailBaseFieldList;
    }

    public boolean isShowDividerInField() {
        return showDividerInField;
    }

    public void setShowDividerInField(boolean showDividerInField) {
        this.showDividerInField = showDividerInField;
    }
}
