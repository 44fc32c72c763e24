/*
 * Names of the five activity fields, held in a fixed-size list from Arrays.asList.
 */
package o;

import java.util.Arrays;
import java.util.List;

public interface ActivityFields
{
    public static final List<String> ACTIVITY_FIELDS = Arrays.asList("ActivityEventName", "CreatedOn", "AssociatedEntityIdName", "AssociatedRelatedEntityIdName", "ActivityEvent_Note");
}
