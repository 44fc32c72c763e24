/*
 * Backs a list of radio buttons, one per option string, with a single selected position held in
 * the adapter. Clicking a button stores its position and refreshes the list, so only the clicked
 * row shows as checked. applySelectedOption then writes a value chosen by that position into a
 * PreferenceStore. The store name and key are read reflectively from static fields of classes
 * resolved through EncodedClasses.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import com.brilerel.app.R;

import java.util.ArrayList;

public class RadioOptionAdapter extends BaseAdapter {

    /**
     * The given list is kept, not copied, so changes to it show up after the next refresh;
     * selectedOption must be an index into it for a row to start checked.
     */
    public RadioOptionAdapter(Context context, ArrayList<String> options, int selectedOption) {
        this.context = context;
        this.options = options;
        this.selectedPosition = selectedOption;
    }

    ArrayList<String> options = new ArrayList<>();

    Context context;

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    int selectedPosition;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RadioButton radioButton;
        // A row is inflated unless convertView carries a plain tag; the radio button itself is
        // cached on the row under a keyed tag, which is separate from the plain one.
        if (convertView == null || convertView.getTag() == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.find_leads_sort_by_spinner, parent, false);
            radioButton = convertView.findViewById(R.id.find_leads_sort_by_spinner_checkable_item);
            convertView.setTag(R.id.find_leads_sort_by_spinner_checkable_item, radioButton);
        } else {
            radioButton = (RadioButton) convertView.getTag(R.id.find_leads_sort_by_spinner_checkable_item);
        }
        radioButton.setText(options.get(position));
        // The position rides on the button so the click listener, created on each bind, can tell
        // which row was tapped.
        radioButton.setTag(Integer.valueOf(position));
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = (Integer) v.getTag();
                notifyDataSetChanged();
            }
        });
        // Set on every bind because recycled rows may still show an earlier state.
        radioButton.setChecked((position == selectedPosition));
        return convertView;
    }

    public void applySelectedOption() {
        try {
            PreferenceStore settingsStore = new PreferenceStore(context,
                    (String) ((Class) EncodedClasses.lookup(TextUtils.getCapsMode("", 0, 0) + 19,
                            (char) (40031 - (byte) KeyEvent.getModifierMetaStateMask()), 26 - View.resolveSizeAndState(0, 0, 0)))
                            .getField("connect").get(null));

            // Positions 0 to 3 write "30", "45", "60" and "120" under the key read in each case;
            // any other position writes nothing.
            switch (selectedPosition) {
                case 0:
                    settingsStore.putString((String) ((Class) EncodedClasses.lookup((android.os.Process.myPid() >> 22) + 19,
                            (char) (TextUtils.indexOf("", '0') + 40033), (android.os.Process.myTid() >> 22) + 26))
                            .getField("ITrustedWebActivityCallback$Default").get(null), "30");
                    break;
                case 1:
                    float minVolume = AudioTrack.getMinVolume();
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    long currentThreadTimeMillis1 = android.os.SystemClock.currentThreadTimeMillis();
                    settingsStore.putString((String) ((Class) EncodedClasses.lookup(19
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40031),
                            (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 25))
                            .getField("ITrustedWebActivityCallback$Default").get(null), "45");
                    break;
                case 2:
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    settingsStore.putString((String) ((Class) EncodedClasses.lookup((globalActionKeyTimeout
                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 40033),
                            26 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getField("ITrustedWebActivityCallback$Default").get(null), "60");
                    break;
                case 3:
                    settingsStore.putString((String) ((Class) EncodedClasses.lookup((android.os.Process.myPid() >> 22) + 19,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 40033), 26 - TextUtils.getOffsetBefore("", 0)))
                            .getField("ITrustedWebActivityCallback$Default").get(null), "120");
            }
        } catch (Throwable throwable) {
            // Any failure, including a missing class or field, propagates with its original type
            // even when checked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is not checked at runtime, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
