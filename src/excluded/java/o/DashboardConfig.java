/*
 * Holds dashboard layout data as sections, available fields and a card colour; only the sections
 * and the colour have getters.
 */
package o;

public class DashboardConfig {
    private DashboardSection[] Sections;
    private DashboardField[] AvailableFields;
    private String VCardColor;
    public DashboardSection[] getSections() {
        return Sections;
    }
    public String getVCardColor() {
        return VCardColor;
    }
}
