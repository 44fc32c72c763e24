/*
 * Describes a form item by its category (time, location or territory), its holder and its styled
 * title.
 */
package o;

import android.text.SpannableString;

public interface AddEditActivityActivity {
    enum Category {
        TIME,
        LOCATION,
        TERRITORY
    }

    Category getCategory();

    OpportunityTypeFieldViewHolder getHolder();

    SpannableString getTitle();
}
