/*
 * A calendar entry with an id, title, description, start and end, an all-day flag and an integer
 * type. Equality and hashing use only the id, so two entries with the same id are equal whatever
 * their times or titles. splitByDay returns either this same object or new pieces that all share
 * its id, type and all-day flag.
 */
package o;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActivityModifiedViewHolder {
    private boolean allDay;
    private String description;
    private Calendar endDate;
    private long id;
    private Calendar startDate;
    private String title;
    private int type;

    public ActivityModifiedViewHolder() {
    }

    public ActivityModifiedViewHolder(long id, String title, String description, Calendar startDate, Calendar endDate, boolean allDay) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.allDay = allDay;
    }

    public Calendar getStartDate() {
        return this.startDate;
    }

    public void setStartDate(Calendar calendar) {
        this.startDate = calendar;
    }

    public Calendar getEndDate() {
        return this.endDate;
    }

    public void setEndDate(Calendar calendar) {
        this.endDate = calendar;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String getDescription() {
        return this.description;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int i) {
        this.type = i;
    }

    public boolean isAllDay() {
        return this.allDay;
    }

    public long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (this.id != ((ActivityModifiedViewHolder) obj).id) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        return (int) (id ^ (id >>> 32));
    }

    // Splits an entry that spans several days into one entry per day.
    public List<ActivityModifiedViewHolder> splitByDay() {
        ArrayList arrayList = new ArrayList();
        // One millisecond (Calendar.MILLISECOND) is taken off a copy of the end, so an entry
        // ending exactly at midnight does not spill into the next day. Example: Mon 22:00 to Wed
        // 00:00 gives an adjusted end of Tue 23:59:59.999.
        Calendar calendar = (Calendar) getEndDate().clone();
        calendar.add(14, -1);
        if (!DefaultItemViewHolder.isSameDay(getStartDate(), calendar)) {
            Calendar calendar2 = (Calendar) getStartDate().clone();
            // The first piece runs from the real start to 23:59 of the start day (HOUR_OF_DAY,
            // MINUTE); its seconds and milliseconds stay those of the start.
            calendar2.set(11, 23);
            calendar2.set(12, 59);
            ActivityModifiedViewHolder activityModifiedViewHolder = new ActivityModifiedViewHolder(getId(), getTitle(), getDescription(), getStartDate(), calendar2, isAllDay());
            activityModifiedViewHolder.setType(getType());
            arrayList.add(activityModifiedViewHolder);
            Calendar calendar3 = (Calendar) getStartDate().clone();
            calendar3.add(5, 1);
            // Each day in between gets a 00:00–23:59 piece with a null description. The loop ends
            // only when the cursor reaches the adjusted end's day, so that day must be later than
            // the start's. In the example the cursor begins on Tuesday, which is already that day,
            // so no middle piece is made.
            while (!DefaultItemViewHolder.isSameDay(calendar3, calendar)) {
                Calendar calendar4 = (Calendar) calendar3.clone();
                calendar4.set(11, 0);
                calendar4.set(12, 0);
                Calendar calendar5 = (Calendar) calendar4.clone();
                calendar5.set(11, 23);
                calendar5.set(12, 59);
                ActivityModifiedViewHolder activityModifiedViewHolder2 = new ActivityModifiedViewHolder(getId(), getTitle(), null, calendar4, calendar5, isAllDay());
                activityModifiedViewHolder2.setType(getType());
                arrayList.add(activityModifiedViewHolder2);
                calendar3.add(5, 1);
            }
            // The last piece starts at 00:00 of the adjusted end's day, with the end's seconds and
            // milliseconds, and runs to the unadjusted end. In the example that is Tue 00:00 to
            // Wed 00:00, giving two pieces in all.
            Calendar calendar6 = (Calendar) calendar.clone();
            calendar6.set(11, 0);
            calendar6.set(12, 0);
            calendar6.set(13, getEndDate().get(13));
            calendar6.set(14, getEndDate().get(14));
            ActivityModifiedViewHolder activityModifiedViewHolder3 = new ActivityModifiedViewHolder(getId(), getTitle(), getDescription(), calendar6, getEndDate(), isAllDay());
            activityModifiedViewHolder3.setType(getType());
            arrayList.add(activityModifiedViewHolder3);
        } else {
            // An entry within one day returns this object itself, not a copy.
            arrayList.add(this);
        }
        return arrayList;
    }
}
