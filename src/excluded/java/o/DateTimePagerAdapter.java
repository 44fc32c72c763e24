package o;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.brilerel.app.fragments.DatePickerDialogFragment;
import com.brilerel.app.fragments.TimePickerDialogFragment;

/**
 * Two fixed pages: date picker at 0 and time picker at 1.
 */
public class DateTimePagerAdapter extends BasePagerAdapter
{
    public DateTimePagerAdapter(final endChangeAnimation manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(final int n) {
        if (n == 0) {
            return DatePickerDialogFragment.newInstance();
        }
        // Out-of-range positions return null; getCount keeps positions within 0 and 1.
        if (n != 1) {
            return null;
        }
        return TimePickerDialogFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(final int n) {
        // Titles are indexed by position from a string array, so the array needs at least two
        // entries.
        return Resources.getSystem().getStringArray(2130903073)[n];
    }

    @Override
    public int getCount() {
        return 2;
    }
}
