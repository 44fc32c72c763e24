/*
 * Pages a date picker at position 0 and a time picker at position 1, and titles each tab from the
 * date_time_picker_tabs string array.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilerel.app.fragments.DatePickerDialogFragment;
import com.brilerel.app.fragments.TimePickerDialogFragment;

public class DateTimePagerAdapter extends FragmentPagerAdapter
{
    public DateTimePagerAdapter(final FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(final int n) {
        if (n == 0) {
            return DatePickerDialogFragment.newInstance();
        }
        // Positions past 1 have no fragment; getCount keeps the pager at positions 0 and 1.
        if (n != 1) {
            return null;
        }
        return TimePickerDialogFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(final int n) {
        // The title array is indexed by position, so it must hold at least two entries.
        return AppContextProvider.getContext().getResources().getStringArray(R.array.date_time_picker_tabs)[n];
    }

    @Override
    public int getCount() {
        return 2;
    }
}
