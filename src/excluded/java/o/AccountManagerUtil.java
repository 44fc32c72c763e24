/*
 * Inflates a list item for a view style: SCROLL yields a CompactItemHolder over CompactBinding,
 * and any other value, including null, yields a DefaultItemHolder over DefaultBinding.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class AccountManagerUtil {
    public final INameable createView(Context context, NtlmChallenge viewStyle, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with attachToRoot false leaves attaching the view to the caller.
        return viewStyle == NtlmChallenge.SCROLL ? (INameable) new CompactItemHolder(CompactBinding.inflate(layoutInflater, (ViewGroup) parent, false)) : (INameable) new DefaultItemHolder(DefaultBinding.inflate(layoutInflater, (ViewGroup) parent, false));
    }
}
