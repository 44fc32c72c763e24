/*
 * Loads saved strings and hands the callback a list of those among the first ten that are not
 * blank after trimming. When nothing is saved, the callback gets an empty list instead. Each kept
 * entry is the untrimmed original; trimming is only used to test blankness.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class TrimmedItemsCollector implements BackgroundTask {
    @Override
    public void execute(Context context, Object input, ResultCallback callback, int requestCode, Object[] params) {
        // Bridges the untyped BackgroundTask entry point to collect by casting input to Void.
        collect(context, (Void) input, callback, requestCode, params);
    }

    public void collect(Context context, Void input, ResultCallback<List<String>> callback, int requestCode, Object... params) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(params, "params");
        List<String> items = SavedItems.load(context);
        if (items == null || items.isEmpty()) {
            // A null callback is allowed, and then the work has no visible result.
            if (callback != null) {
                callback.onResult(new ListResult((List) new ArrayList(), null, 0, 4, null), requestCode);
            }
            return;
        }
        List arrayList = new ArrayList();
        // Keeps those of the first ten entries that are not blank after trimming.
        int min = Integer.min(items.size() - 1, 9);
        if (min >= 0) {
            int index = 0;
            while (true) {
                Object obj = items.get(index);
                Checks.checkValueNotNull(obj, "items[i]");
                CharSequence charSequence = (CharSequence) obj;
                // Inclusive end index, moved left while trailing characters are whitespace.
                int length = charSequence.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= length) {
                    // Characters comparing at or below 32 count as whitespace; the scan checks the
                    // left end until a non-space is found, then switches to the right end.
                    boolean isSpace = Checks.compare(charSequence.charAt(!startFound ? start : length), 32) <= 0;
                    if (startFound) {
                        if (!isSpace) {
                            break;
                        }
                        length--;
                    } else if (isSpace) {
                        start++;
                    } else {
                        startFound = true;
                    }
                }
                // For "  ab " start ends at 2 and length at 3, giving "ab", which is kept; for "
                // " start reaches 3 and the slice is empty, so the entry is skipped.
                if (!TextUtils.isEmpty((CharSequence) charSequence.subSequence(start, length + 1).toString())) {
                    Object obj2 = items.get(index);
                    Checks.checkValueNotNull(obj2, "items[i]");
                    arrayList.add(obj2);
                }
                // Stops after index min so no more than ten entries are examined.
                if (index == min) {
                    break;
                }
                index++;
            }
        }
        if (callback != null) {
            callback.onResult(new ListResult(arrayList, null, 0, 4, null), requestCode);
        }
    }
}
