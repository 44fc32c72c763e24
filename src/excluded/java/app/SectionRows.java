/*
 * Holds a section identifier and its rows, read through getters only.
 */
package app;

import java.util.List;

public final class SectionRows {
    private List<SectionRow> rows;
    private String section_id;

    public final List<SectionRow> getRows() {
        return this.rows;
    }

    public final String getSectionId() {
        return this.section_id;
    }
}
