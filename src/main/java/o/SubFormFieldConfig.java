/*
 * A plain mutable holder for six strings, one int and one boolean, read and written through getter
 * and setter pairs. Nothing is validated or derived; each getter returns exactly what its setter
 * last stored. Strings stay null and the flag stays false until they are set.
 */
package o;

public final class SubFormFieldConfig {
    /**
     * Starts at -1, not 0, and keeps that value until setRootTabPosition is called.
     */
    private int rootTabPosition = -1;
    /**
     * False until setOriginalSubFormHidden is called.
     */
    private boolean isOriginalSubFormHidden;
    private String addMoreFieldIdentifier;
    private String duplicateSubFormFieldIdentifier;
    private String duplicateSubFormId;
    private String newFieldPositionIdentifier;
    private String originalSubFormFieldIdentifier;
    private String originalSubFormId;

    public final String getOriginalSubFormId() {
        return this.originalSubFormId;
    }

    /**
     * Accepts null, which simply clears the stored id.
     */
    public final void setOriginalSubFormId(String originalSubFormId) {
        this.originalSubFormId = originalSubFormId;
    }

    public final String getDuplicateSubFormId() {
        return this.duplicateSubFormId;
    }

    public final void setDuplicateSubFormId(String duplicateSubFormId) {
        this.duplicateSubFormId = duplicateSubFormId;
    }

    public final String getOriginalSubFormFieldIdentifier() {
        return this.originalSubFormFieldIdentifier;
    }

    public final void setOriginalSubFormFieldIdentifier(String originalSubFormFieldIdentifier) {
        this.originalSubFormFieldIdentifier = originalSubFormFieldIdentifier;
    }

    /**
     * This setter comes before its getter, unlike the other pairs; the behaviour is the same.
     */
    public final void setDuplicateSubFormFieldIdentifier(String duplicateSubFormFieldIdentifier) {
        this.duplicateSubFormFieldIdentifier = duplicateSubFormFieldIdentifier;
    }

    public final String getDuplicateSubFormFieldIdentifier() {
        return this.duplicateSubFormFieldIdentifier;
    }

    public final String getNewFieldPositionIdentifier() {
        return this.newFieldPositionIdentifier;
    }

    public final void setNewFieldPositionIdentifier(String newFieldPositionIdentifier) {
        this.newFieldPositionIdentifier = newFieldPositionIdentifier;
    }

    /**
     * Any int is stored, including negatives, with no range check against actual tabs.
     */
    public final void setRootTabPosition(int rootTabPosition) {
        this.rootTabPosition = rootTabPosition;
    }

    public final int getRootTabPosition() {
        return this.rootTabPosition;
    }

    public final void setAddMoreFieldIdentifier(String addMoreFieldIdentifier) {
        this.addMoreFieldIdentifier = addMoreFieldIdentifier;
    }

    public final String getAddMoreFieldIdentifier() {
        return this.addMoreFieldIdentifier;
    }

    public final boolean isOriginalSubFormHidden() {
        return this.isOriginalSubFormHidden;
    }

    /**
     * The boolean has no default other than false, so an unset config reads as not hidden.
     */
    public final void setOriginalSubFormHidden(boolean hidden) {
        this.isOriginalSubFormHidden = hidden;
    }
}
