/*
 * Reads a picked contact into an ordered map of form fields. parseContact resolves the intent's
 * contact URI to an id and display name, then gathers phone, email, website and note rows from the
 * Data table. It then gathers birthday, anniversary, other and custom dates through
 * queryContactEvents and the two cursor readers. Phone numbers pass through normalizePhoneNumbers,
 * and buildContactMap with addCustomDates turns everything into labelled entries keyed by field
 * schema. Any exception along the way, including a failed phone parse, makes parseContact return
 * null instead of a partial map.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.i18n.phonenumbers.NumberParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class ContactDataParser {
    /**
     * A non-null result always holds first name, last name, the three fixed dates, notes and
     * website entries; the remaining entries depend on what the contact has.
     */
    public final LinkedHashMap<String, com.brilerel.app.models.forms.ContactData> parseContact(Context context, Intent intent) {
        NullChecks.checkParameterNotNull(context, "context");
        try {
            Uri data = intent != null ? intent.getData() : null;
            ArrayList<String> phoneNumbers = new ArrayList();
            ArrayList<String> emails = new ArrayList();
            String[] nameProjection = new String[]{"_id", "display_name"};
            // The URI and the cursor go through these checks before use; anything they throw ends
            // in the catch, which returns null.
            NullChecks.checkNotNull(data);
            Cursor query = context.getContentResolver().query(data, nameProjection, null, null, null);
            NullChecks.checkNotNull(query);
            // Only the first row is read; column 0 is _id and column 1 is display_name, matching
            // the projection order. With no row the reads below throw, so the catch returns null.
            query.moveToFirst();
            long contactId = query.getLong(0);
            String string = query.getString(1);
            NullChecks.checkValueNotNull(string, "cursorName.getString(1)");
            query.close();
            // The id is a long, so concatenating it adds only digits; the IN list limits rows to
            // the four kinds the switch handles.
            String selection = "contact_id=" + contactId + " AND mimetype IN ('vnd.android.cursor.item/phone_v2', 'vnd.android.cursor.item/email_v2'," + " 'vnd.android.cursor.item/website', 'vnd.android.cursor.item/note')";
            Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"mimetype", "data1"}, selection, null, null);
            String note = null;
            String website = null;
            // Every phone and email is kept in provider order, while a later website or note row
            // overwrites an earlier one, so only the last of each survives. A null cursor skips
            // the loop, leaving the lists empty and note and website null.
            while (cursor != null && cursor.moveToNext()) {
                String mimeType = cursor.getString(0);
                String value = cursor.getString(1);
                if (mimeType != null) {
                    switch (mimeType) {
                        case "vnd.android.cursor.item/website":
                            website = value;
                            break;
                        case "vnd.android.cursor.item/email_v2":
                            emails.add(value);
                            break;
                        case "vnd.android.cursor.item/note":
                            note = value;
                            break;
                        case "vnd.android.cursor.item/phone_v2":
                            phoneNumbers.add(value);
                            break;
                        default:
                            break;
                    }
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            // The numbers are ContactsContract.CommonDataKinds.Event types: 3 birthday, 1
            // anniversary, 2 other, 0 custom. Outside a BaseActivity each cursor is null, so the
            // dates become empty strings and the custom list is empty.
            Cursor bDayCursor = queryContactEvents(context, contactId, 3);
            Cursor anniversaryCursor = queryContactEvents(context, contactId, 1);
            Cursor otherDatesCursor = queryContactEvents(context, contactId, 2);
            Cursor customDateCursor = queryContactEvents(context, contactId, 0);
            String bDay = readSingleValue(bDayCursor);
            String anniversaryDate = readSingleValue(anniversaryCursor);
            String otherDate = readSingleValue(otherDatesCursor);
            ArrayList<String> customDates = readColumn(customDateCursor);
            // The first word of the display name is the first name, the remaining words form the last name.
            List nameParts = CollectionHelpers.toMutableList((Collection) TextHelpers.split((CharSequence) string, new String[]{" "}, false, 0, 6, null));
            // For "Ana Maria Lopez" this gives first name "Ana" and, after removing it, last name
            // "Maria Lopez"; a one-word name leaves nothing to join for the last name.
            String firstName = (String) CollectionHelpers.first(nameParts);
            nameParts.remove(0);
            String lastName = CollectionHelpers.joinToString((Iterable) nameParts, (CharSequence) " ", null, null, 0, null, null, 62, null);
            // Phones are normalized before the map is built, so one unparsable number fails the
            // whole call through the catch.
            return buildContactMap(context, firstName, lastName, normalizePhoneNumbers(context, phoneNumbers), emails, note, website, bDay, anniversaryDate, otherDate, customDates);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An empty list is returned as the same instance; otherwise a new list holds one entry per
     * input, in input order. Each number has its whitespace removed and is parsed against the
     * upper-cased country ISO code. It is then stored as the text of the parsed getNumber value.
     * Parse errors propagate to parseContact.
     */
    private final ArrayList<String> normalizePhoneNumbers(Context context, ArrayList<String> phoneNumbers) throws NumberParseException, IOException {
        if (phoneNumbers.size() <= 0) {
            return phoneNumbers;
        }
        ArrayList<String> normalized = new ArrayList();
        for (String phone : phoneNumbers) {
            PhoneNumberParser phoneUtil = PhoneNumberParser.getInstance();
            NullChecks.checkValueNotNull(phone, "phone");
            CharSequence charSequence = phone;
            StringBuilder builder = new StringBuilder();
            // Example: "+1 650 555 0100" becomes "+16505550100" before parsing.
            for (int i = 0; i < charSequence.length(); i++) {
                char charAt = charSequence.charAt(i);
                if (!CharHelpers.isWhitespace(charAt)) {
                    builder.append(charAt);
                }
            }
            String stripped = builder.toString();
            NullChecks.checkValueNotNull(stripped, "filterNotTo(StringBuilder(), predicate).toString()");
            String countryIso = CountryHelpers.getCountryIso(context);
            NullChecks.checkValueNotNull(countryIso, "getCountryISO(context)");
            Locale locale = Locale.getDefault();
            NullChecks.checkValueNotNull(locale, "getDefault()");
            String upperCase = countryIso.toUpperCase(locale);
            NullChecks.checkValueNotNull(upperCase, "this as java.lang.String).toUpperCase(locale)");
            PhoneNumbers.ParsedNumber parsed = phoneUtil.parse(stripped, upperCase);
            NullChecks.checkValueNotNull(parsed, "phoneUtil.parse(\n       …tDefault())\n            )");
            normalized.add(String.valueOf(parsed.getNumber()));
        }
        return normalized;
    }

    /**
     * Insertion order is what callers iterating the map see: first name, last name, phones, email,
     * birthday, anniversary, other date, custom dates, notes, website. Each entry pairs a resource
     * label with the value, its ContactField and a FieldType.
     */
    private final LinkedHashMap<String, com.brilerel.app.models.forms.ContactData> buildContactMap(Context context, String firstName, String lastName, ArrayList<String> phoneNumbers, ArrayList<String> emails, String note, String website, String birthday, String anniversary, String otherDate, ArrayList<String> customDates) {
        LinkedHashMap<String, com.brilerel.app.models.forms.ContactData> map = new LinkedHashMap();
        String schema = ContactField.FIRST_NAME.getSchema();
        String label = ResourceHelpers.getString(context, 2131887056);
        map.put(schema, new com.brilerel.app.models.forms.ContactData(label, firstName, ContactField.FIRST_NAME, FieldType.TEXT));
        schema = ContactField.LAST_NAME.getSchema();
        label = ResourceHelpers.getString(context, 2131887210);
        map.put(schema, new com.brilerel.app.models.forms.ContactData(label, lastName, ContactField.LAST_NAME, FieldType.TEXT));
        // With two or more numbers only the first two are used, as home and work, and the rest are
        // dropped. Exactly one number goes under the plain phone schema; with none no phone entry
        // is added.
        if (phoneNumbers != null && phoneNumbers.size() > 1) {
            schema = ContactField.PHONE_NUMBER_HOME.getSchema();
            label = ResourceHelpers.getString(context, 2131887789);
            String value = phoneNumbers.get(0);
            map.put(schema, new com.brilerel.app.models.forms.ContactData(label, value, ContactField.PHONE_NUMBER, FieldType.PHONE));
            schema = ContactField.PHONE_NUMBER_WORK.getSchema();
            label = ResourceHelpers.getString(context, 2131887796);
            value = phoneNumbers.get(1);
            map.put(schema, new com.brilerel.app.models.forms.ContactData(label, value, ContactField.PHONE_NUMBER_WORK, FieldType.PHONE));
        } else if (phoneNumbers != null && phoneNumbers.size() == 1) {
            schema = ContactField.PHONE_NUMBER.getSchema();
            label = ResourceHelpers.getString(context, 2131887794);
            String value = phoneNumbers.get(0);
            map.put(schema, new com.brilerel.app.models.forms.ContactData(label, value, ContactField.PHONE_NUMBER, FieldType.PHONE));
        }
        // Only the first email is kept.
        if (emails != null && emails.size() > 0) {
            schema = ContactField.EMAIL_ID.getSchema();
            label = ResourceHelpers.getString(context, 2131886793);
            String value = emails.get(0);
            map.put(schema, new com.brilerel.app.models.forms.ContactData(label, value, ContactField.EMAIL_ID, FieldType.EMAIL));
        }
        // The three date entries are added even when no event was found, holding the empty string
        // from readSingleValue.
        schema = ContactField.DATE_OF_BIRTH.getSchema();
        label = ResourceHelpers.getString(context, 2131886738);
        map.put(schema, new com.brilerel.app.models.forms.ContactData(label, birthday, ContactField.DATE_OF_BIRTH, FieldType.DATE));
        schema = ContactField.DATE_OF_ANNIVERSARY.getSchema();
        label = ResourceHelpers.getString(context, 2131886737);
        map.put(schema, new com.brilerel.app.models.forms.ContactData(label, anniversary, ContactField.DATE_OF_ANNIVERSARY, FieldType.DATE));
        schema = ContactField.DATE_OTHERS.getSchema();
        label = ResourceHelpers.getString(context, 2131886658);
        map.put(schema, new com.brilerel.app.models.forms.ContactData(label, otherDate, ContactField.DATE_OTHERS, FieldType.DATE));
        // Called here so custom dates sit between the fixed dates and the notes in map order.
        addCustomDates(context, map, customDates);
        schema = ContactField.NOTES.getSchema();
        label = ResourceHelpers.getString(context, 2131887636);
        map.put(schema, new com.brilerel.app.models.forms.ContactData(label, note, ContactField.NOTES, FieldType.TEXT));
        schema = ContactField.WEBSITE.getSchema();
        label = ResourceHelpers.getString(context, 2131888634);
        map.put(schema, new com.brilerel.app.models.forms.ContactData(label, website, ContactField.WEBSITE, FieldType.TEXT));
        return map;
    }

    /**
     * An empty list adds nothing. A single date uses the plain DATE_CUSTOM schema and label.
     * Several dates are numbered from 1, so three give keys schema+"1", schema+"2" and schema+"3",
     * each with a label formatted with its number.
     */
    private final void addCustomDates(Context context, LinkedHashMap<String, com.brilerel.app.models.forms.ContactData> map, ArrayList<String> customDates) {
        String label;
        String schema;
        if (customDates.size() == 1) {
            schema = ContactField.DATE_CUSTOM.getSchema();
            label = ResourceHelpers.getString(context, 2131886656);
            map.put(schema, new com.brilerel.app.models.forms.ContactData(label, customDates.get(0), ContactField.DATE_CUSTOM, FieldType.DATE));
        } else if (customDates.size() > 1) {
            int i = 1;
            for (String date : customDates) {
                schema = new StringBuilder()
                    .append(ContactField.DATE_CUSTOM.getSchema())
                    .append(i)
                    .toString();
                label = ResourceHelpers.getFormattedString(context, 2131886657, i);
                map.put(schema, new com.brilerel.app.models.forms.ContactData(label, date, ContactField.DATE_CUSTOM, FieldType.DATE));
                i++;
            }
        }
    }

    /**
     * Walks every row and returns the data1 of the last one, so with several events of one type
     * the last in provider order wins. A null cursor or no rows gives "".
     */
    private final String readSingleValue(Cursor cursor) {
        String string = "";
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex("data1");
            while (cursor.moveToNext()) {
                string = cursor.getString(columnIndex);
                NullChecks.checkValueNotNull(string, "cursor.getString(bDayColumn)");
            }
        }
        return string;
    }

    private final ArrayList<String> readColumn(Cursor cursor) {
        ArrayList<String> values = new ArrayList();
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex("data1");
            while (cursor.moveToNext()) {
                values.add(cursor.getString(columnIndex));
            }
        }
        return values;
    }

    /**
     * The id and event type are concatenated as numbers, while the mimetype is bound as a
     * selection argument. Only a BaseActivity context runs the query, through managedQuery; any
     * other context or any exception returns null, which the readers treat as no rows.
     */
    private final Cursor queryContactEvents(Context context, long contactId, int eventType) {
        try {
            return context instanceof BaseActivity ? ((BaseActivity) context).managedQuery(ContactsContract.Data.CONTENT_URI, new String[]{"display_name", "contact_id", "data1"}, "contact_id = " + contactId + " AND mimetype= ? AND data2=" + eventType, new String[]{"vnd.android.cursor.item/contact_event"}, null) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
