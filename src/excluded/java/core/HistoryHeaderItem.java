/*
 * Holds a list header's display date-time string and creator name, and reports item type 2 to the
 * list.
 */
package core;

public class HistoryHeaderItem extends ListItem {
    private String dateTime;
    private String eventCreatedBy;

    public String getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getEventCreatedBy() {
        return this.eventCreatedBy;
    }

    public void setEventCreatedBy(String eventCreatedBy) {
        this.eventCreatedBy = eventCreatedBy;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
