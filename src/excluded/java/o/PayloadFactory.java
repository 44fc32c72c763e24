/*
 * Builds Payload objects from long argument lists, with one public method for each set of fields a
 * caller wants filled. Every method follows the same path: it creates an empty Payload, passes
 * each argument to its setter, and returns the object. The factory keeps nothing between calls, so
 * the methods can be called in any order. Fields that a method does not take keep whatever the
 * Payload's own constructor gives them. Three methods fix active to false instead of taking it as
 * an argument.
 */
package o;

import java.util.Map;

/**
 * Has no fields, so each call works only on the Payload it creates.
 */
public class PayloadFactory {
    /**
     * Fills the reference along with the common descriptive fields. It never touches enabled,
     * detail or any time field, so those keep the Payload defaults. Arguments go to the setters as
     * given, with no null or range check here, so a null name or a negative priority passes
     * straight through.
     */
    public Payload createWithReference(String id, PayloadType type, Reference reference, int status, String name, String description, String notes, Map<String, FieldValue> fields, String source, String owner, int priority, String createdOn, boolean active) {
        Payload payload = new Payload();
        payload.setId(id);
        payload.setReference(reference);
        payload.setType(type);
        payload.setStatus(status);
        payload.setName(name);
        payload.setDescription(description);
        payload.setNotes(notes);
        payload.setFields(fields);
        payload.setSource(source);
        payload.setOwner(owner);
        payload.setPriority(priority);
        payload.setCreatedOn(createdOn);
        payload.setActive(active);
        return payload;
    }

    /**
     * Differs from createWithReference in three ways: the reference goes to setLinkedReference
     * instead of setReference, and enabled and detail are also set. The parameter order differs
     * from the other methods: enabled sits between fields and source, and linkedReference comes
     * last. Match positional calls with care.
     */
    public Payload createWithLinkedReference(String id, PayloadType type, int status, String name, String description, String notes, Map<String, FieldValue> fields, boolean enabled, String source, String owner, int priority, String createdOn, Detail detail, boolean active, Reference linkedReference) {
        Payload payload = new Payload();
        payload.setId(id);
        payload.setType(type);
        payload.setStatus(status);
        payload.setName(name);
        payload.setDescription(description);
        payload.setNotes(notes);
        payload.setFields(fields);
        payload.setEnabled(enabled);
        payload.setSource(source);
        payload.setOwner(owner);
        payload.setPriority(priority);
        payload.setCreatedOn(createdOn);
        payload.setDetail(detail);
        payload.setActive(active);
        payload.setLinkedReference(linkedReference);
        return payload;
    }

    /**
     * Only this method takes visible, and it sets two Detail values through setPrimaryDetail and
     * setSecondaryDetail. It takes enabled and source but no parentId.
     */
    public Payload createWithPrimaryDetail(String id, PayloadType type, Detail primaryDetail, int status, String name, String description, String notes, Map<String, FieldValue> fields, boolean enabled, String source, String owner, int priority, String createdOn, boolean visible, boolean active, Detail secondaryDetail) {
        Payload payload = new Payload();
        payload.setId(id);
        payload.setType(type);
        payload.setPrimaryDetail(primaryDetail);
        payload.setStatus(status);
        payload.setName(name);
        payload.setDescription(description);
        payload.setNotes(notes);
        payload.setFields(fields);
        payload.setEnabled(enabled);
        payload.setSource(source);
        payload.setOwner(owner);
        payload.setPriority(priority);
        payload.setCreatedOn(createdOn);
        payload.setActive(false);
        payload.setVisible(visible);
        payload.setActive(active);
        payload.setSecondaryDetail(secondaryDetail);
        return payload;
    }

    /**
     * Works like createWithPrimaryDetail, but the first Detail goes through setExtraDetail and the
     * method also takes parentId; it has no visible argument. parentId comes right before
     * createdOn and both are Strings, so swapping them still compiles.
     */
    public Payload createWithExtraDetail(String id, PayloadType type, Detail extraDetail, int status, String name, String description, String notes, Map<String, FieldValue> fields, boolean enabled, String source, String owner, int priority, String parentId, String createdOn, boolean active, Detail secondaryDetail) {
        Payload payload = new Payload();
        payload.setId(id);
        payload.setType(type);
        payload.setExtraDetail(extraDetail);
        payload.setStatus(status);
        payload.setName(name);
        payload.setDescription(description);
        payload.setNotes(notes);
        payload.setFields(fields);
        payload.setEnabled(enabled);
        payload.setSource(source);
        payload.setOwner(owner);
        payload.setPriority(priority);
        payload.setParentId(parentId);
        payload.setCreatedOn(createdOn);
        payload.setActive(active);
        payload.setSecondaryDetail(secondaryDetail);
        return payload;
    }

    /**
     * Builds a dated payload. startTime, endTime and timeZone are plain Strings while the date is
     * a DateValue, and nothing here checks them against each other. It takes no source and no
     * active argument.
     */
    public Payload createWithDate(String id, PayloadType type, int status, String name, String description, String notes, Map<String, FieldValue> fields, String owner, int priority, String createdOn, String startTime, String endTime, DateValue date, String timeZone) {
        Payload payload = new Payload();
        payload.setId(id);
        payload.setType(type);
        payload.setStatus(status);
        payload.setName(name);
        payload.setDescription(description);
        payload.setNotes(notes);
        payload.setFields(fields);
        payload.setOwner(owner);
        payload.setPriority(priority);
        payload.setCreatedOn(createdOn);
        payload.setStartTime(startTime);
        payload.setEndTime(endTime);
        payload.setDate(date);
        // Active is pinned to false here. A caller that needs an active dated payload must change
        // it on the returned object.
        payload.setActive(false);
        payload.setTimeZone(timeZone);
        return payload;
    }

    /**
     * Identical to createWithTimes except that entityId is also passed to setEntityId. It takes
     * source but no owner, and active is always false.
     */
    public Payload createWithEntityId(String id, PayloadType type, String entityId, int status, String name, String description, String notes, Map<String, FieldValue> fields, String source, int priority, String parentId, String createdOn, String startTime, String endTime, String timeZone) {
        Payload payload = new Payload();
        payload.setId(id);
        payload.setType(type);
        payload.setEntityId(entityId);
        payload.setStatus(status);
        payload.setName(name);
        payload.setDescription(description);
        payload.setNotes(notes);
        payload.setFields(fields);
        payload.setSource(source);
        payload.setPriority(priority);
        payload.setParentId(parentId);
        payload.setCreatedOn(createdOn);
        payload.setActive(false);
        payload.setStartTime(startTime);
        payload.setEndTime(endTime);
        payload.setTimeZone(timeZone);
        return payload;
    }

    /**
     * Takes source, parentId and the three time Strings but no owner, so owner stays at the
     * Payload default. As in createWithDate, active is forced to false.
     */
    public Payload createWithTimes(String id, PayloadType type, int status, String name, String description, String notes, Map<String, FieldValue> fields, String source, int priority, String parentId, String createdOn, String startTime, String endTime, String timeZone) {
        Payload payload = new Payload();
        payload.setId(id);
        payload.setType(type);
        payload.setStatus(status);
        payload.setName(name);
        payload.setDescription(description);
        payload.setNotes(notes);
        payload.setFields(fields);
        payload.setSource(source);
        payload.setPriority(priority);
        payload.setParentId(parentId);
        payload.setCreatedOn(createdOn);
        payload.setActive(false);
        payload.setStartTime(startTime);
        payload.setEndTime(endTime);
        payload.setTimeZone(timeZone);
        return payload;
    }

    /**
     * Sets only id, type and count. No other method here sets count, and every other field keeps
     * the Payload default.
     */
    public Payload createSimple(String id, PayloadType type, int count) {
        Payload payload = new Payload();
        payload.setId(id);
        payload.setType(type);
        payload.setCount(count);
        return payload;
    }
}
