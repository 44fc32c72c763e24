package common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.brilerel.app.R;

import java.util.HashMap;

/**
 * What an account card shows of an account (its attributes by name): the name, with a fallback
 * for an account that has none, the initials of the name, and the round avatar behind them.
 */
public class AccountCardFormatter {

    public String getDisplayName(HashMap<String, String> account, String fallback) {
        String name = account.get("CompanyName");
        return TextUtils.isEmpty(name) ? fallback : name.trim();
    }

    /**
     * The first letters of the name's first two words, in capitals ("Acme steel works" gives
     * "AS"); empty for an account without a name.
     */
    public String getInitials(HashMap<String, String> account) {
        String name = account.get("CompanyName");
        if (TextUtils.isEmpty(name) || name.trim().isEmpty()) {
            return "";
        }
        StringBuilder initials = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
            if (initials.length() >= 2) {
                break;
            }
        }
        return initials.toString();
    }

    /**
     * A circle in one of the avatar colours, taken in turn by the card's position, so that
     * neighbouring cards differ.
     */
    public Drawable getAvatarBackground(Context context, int position) {
        TypedArray colors = context.getResources().obtainTypedArray(R.array.account_avatar_colors);
        int color = colors.getColor(Math.max(position, 0) % colors.length(), 0);
        colors.recycle();
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        return circle;
    }
}
