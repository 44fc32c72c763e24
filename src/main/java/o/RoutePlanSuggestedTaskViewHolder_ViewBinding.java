/*
 * Holds a shared lock object and Entry, a plain holder for a date, a name and a value.
 */
package o;

import java.util.Date;

public class RoutePlanSuggestedTaskViewHolder_ViewBinding{
    private static final Object LOCK = new Object();

    /**
     * Entry's fields are package-visible and not final, so code in this package can change them
     * after construction; the getters return them as stored.
     */
    public static class Entry {
        Date date;
        String name;
        String value;

        public Entry(Date date, String name, String value) {
            this.date = date;
            this.name = name;
            this.value = value;
        }

        public Date getDate() {
            return date;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
