/*
 * Keeps a process-wide registry, through a lazily created singleton, that maps a prefix to a list
 * of field names. register appends a name under a prefix, contains checks whether a name is
 * listed, and remove drops a whole prefix with all its names. Each method swallows any exception
 * it hits.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldNamingStrategy {

    private static FieldNamingStrategy instance;

    Map<String, List<String>> entries = new HashMap<String, List<String>>();

    public static FieldNamingStrategy getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            synchronized (FieldNamingStrategy.class) {
                if (instance == null) {
                    instance = new FieldNamingStrategy();
                }
            }
        }
        return instance;
    }

    private FieldNamingStrategy() {

    }

    public void register(String prefix, String fieldName) {
        try {
            if (entries == null) {
                entries = new HashMap<String, List<String>>();
            }
            List<String> fieldsNames= entries.get(prefix);
            if (fieldsNames == null) {
                fieldsNames = new ArrayList<String>();
            }
            // Duplicate names are appended again; a new list is put into the map only the first
            // time a prefix is seen.
            fieldsNames.add(fieldName);
            if (!entries.containsKey(prefix)) {
                entries.put(prefix, fieldsNames);
            }
        } catch (Exception e) {

        }
    }

    public boolean contains(String prefix, String fieldName) {
        try {
            List<String> fieldsNames= entries.get(prefix);
            if (fieldsNames == null) {
                // An unknown prefix returns false rather than throwing.
                return false;
            }
            if (fieldsNames.contains(fieldName)) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    public void remove(String prefix) {
        try{
            entries.remove(prefix);
        } catch (Exception e) {

        }
    }
}
