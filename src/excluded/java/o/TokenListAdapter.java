/*
 * Lists MicrosoftStsRefreshToken rows in insertion order with two row layouts: positions recorded
 * by addHighlightedToken use a layout with one text view, all others a layout with title,
 * subtitle, time and icon. getView reuses the ViewHolder kept as a recycled view's tag, then fills
 * it according to the token's onNavigationEvent() code, choosing texts, an icon and sometimes a
 * tint. The context must also be a MultiSelectChipViewHolder, since notifyHolderSelected and
 * clearAll cast it to that type.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

public class TokenListAdapter extends BaseAdapter {

    /**
     * Used for inflating, resources and strings, and cast to MultiSelectChipViewHolder for
     * callbacks.
     */
    Context context;

    private List<MicrosoftStsRefreshToken> tokens = new ArrayList<>();
    /**
     * Indices into tokens; a TreeSet keeps each position once.
     */
    private TreeSet<Integer> highlightedPositions = new TreeSet<>();

    public TokenListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Ignores pos and calls extraCallbackWithResult(true) on the context.
     */
    public void notifyHolderSelected(int pos) {
        (((MultiSelectChipViewHolder) context)).extraCallbackWithResult(true);
    }

    public void addToken(MicrosoftStsRefreshToken token) {
        this.tokens.add(token);
        notifyDataSetChanged();
    }

    public void addHighlightedToken(MicrosoftStsRefreshToken token) {
        this.tokens.add(token);
        // The index is taken after the add, so it is the new token's position; adding to a list of
        // 3 records 3.
        highlightedPositions.add(this.tokens.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int paramInt) {
        // Type 1 for highlighted positions, 0 otherwise; both stay within the two types declared
        // by getViewTypeCount so recycling hands back matching views.
        return this.highlightedPositions.contains(Integer.valueOf(paramInt)) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return this.tokens.size();
    }

    @Override
    public Object getItem(int paramInt) {
        // Returns null for every position; getToken is the accessor that returns entries.
        return null;
    }

    @Override
    public long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        ViewHolder localViewHolder;
        int i = getItemViewType(paramInt);
        LayoutInflater localLayoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        MicrosoftStsRefreshToken localMicrosoftStsRefreshToken = (MicrosoftStsRefreshToken) this.tokens.get(paramInt);
        // A recycled view comes from a row of the same view type, so its tag holds a ViewHolder
        // with the same fields filled as this branch would create.
        if (paramView == null) {
            localViewHolder = new ViewHolder();
            if (i != 0) {
                if (i == 1) {
                    paramView = localLayoutInflater.inflate(2131559295, null);
                    localViewHolder.text = ((TextView) paramView.findViewById(R.id.preview_detail_account_number));
                }
            } else {
                paramView = localLayoutInflater.inflate(2131559294, null);
                localViewHolder.title = ((TextView) paramView.findViewById(R.id.tokenName));
                localViewHolder.subtitle = ((TextView) paramView.findViewById(R.id.tokenDesciption));
                localViewHolder.time = ((TextView) paramView.findViewById(R.id.validTill));
                localViewHolder.icon = ((ImageView) paramView.findViewById(R.id.drag_handle));
                paramView.setTag("");
            }
            paramView.setTag(localViewHolder);
        } else {
            localViewHolder = (ViewHolder) paramView.getTag();
        }
        // Code 0 binds only holder.text, which exists only for type-1 rows; other codes bind
        // title, subtitle, time and icon, which exist only for type-0 rows, so a token's code and
        // its highlighting have to agree.
        if (localMicrosoftStsRefreshToken.onNavigationEvent() != 0) {
            // This default title is replaced by several branches below; it remains for codes 2 and
            // 3 without an apostrophe and for codes not listed.
            localViewHolder.title.setText(localMicrosoftStsRefreshToken.getDefaultImpl());
            if ((localMicrosoftStsRefreshToken.onNavigationEvent() == 1) || (localMicrosoftStsRefreshToken.onNavigationEvent() == 11)) {
                if (localMicrosoftStsRefreshToken.onNavigationEvent() == 11) {
                    // The string resource serves as a format pattern with the token's
                    // getDefaultImpl() as its single argument.
                    localViewHolder.title.setText(String.format(decodeUtf8Array.onNavigationEvent(this.context, 2131888334), new Object[] {localMicrosoftStsRefreshToken.getDefaultImpl()}));
                    localViewHolder.icon.setImageResource(2131231583);
                } else {
                    localViewHolder.icon.setImageResource(2131231895);
                    localViewHolder.title.setText(localMicrosoftStsRefreshToken.extraCallbackWithResult());
                }
                // Falls back to onPostMessage() when ICustomTabsCallback() is an empty string.
                localViewHolder.subtitle.setText((localMicrosoftStsRefreshToken.ICustomTabsCallback().isEmpty()) ? localMicrosoftStsRefreshToken.onPostMessage() : localMicrosoftStsRefreshToken.ICustomTabsCallback());
                localViewHolder.icon.setImageTintList(this.context.getResources().getColorStateList(2131099749));
            } else if ((localMicrosoftStsRefreshToken.onNavigationEvent() == 2) || (localMicrosoftStsRefreshToken.onNavigationEvent() == 3)) {
                // Splitting on apostrophes takes the first quoted part: "key 'alpha' x" splits
                // into "key ", "alpha", " x" and the title becomes "alpha".
                String[] capuri64 = localMicrosoftStsRefreshToken.getDefaultImpl().split("'");
                if (capuri64.length > 1) {
                    localViewHolder.title.setText(capuri64[1]);
                }
                localViewHolder.subtitle.setText(localMicrosoftStsRefreshToken.onMessageChannelReady());
                if (localMicrosoftStsRefreshToken.onNavigationEvent() == 2) {
                    localViewHolder.icon.setImageResource(2131231575);
                } else {
                    localViewHolder.icon.setImageResource(2131231591);
                }

                localViewHolder.icon.setImageTintList(this.context.getResources().getColorStateList(2131099749));
            } else if (localMicrosoftStsRefreshToken.onNavigationEvent() == 4) {
                localViewHolder.title.setText(localMicrosoftStsRefreshToken.getDefaultImpl());
                localViewHolder.subtitle.setText(localMicrosoftStsRefreshToken.ICustomTabsCallback());
                localViewHolder.icon.setImageResource(2131232109);
            } else if (localMicrosoftStsRefreshToken.onNavigationEvent() == 5) {
                localViewHolder.title.setText(localMicrosoftStsRefreshToken.getDefaultImpl());
                localViewHolder.subtitle.setText(localMicrosoftStsRefreshToken.ICustomTabsCallback());
                localViewHolder.icon.setImageResource(2131232110);
            } else if (localMicrosoftStsRefreshToken.onNavigationEvent() == 7) {
                localViewHolder.title.setText(localMicrosoftStsRefreshToken.getDefaultImpl());
                localViewHolder.subtitle.setText(localMicrosoftStsRefreshToken.extraCallbackWithResult());
                localViewHolder.icon.setImageResource(2131231741);
                localViewHolder.icon.setImageTintList(this.context.getResources().getColorStateList(2131099749));
            } else if (localMicrosoftStsRefreshToken.onNavigationEvent() == 8) {
                localViewHolder.title.setText(localMicrosoftStsRefreshToken.getDefaultImpl());
                localViewHolder.subtitle.setText(localMicrosoftStsRefreshToken.extraCallbackWithResult());
                localViewHolder.icon.setImageResource(2131232111);
            } else if (localMicrosoftStsRefreshToken.onNavigationEvent() == 9) {
                localViewHolder.title.setText(localMicrosoftStsRefreshToken.getDefaultImpl());
                localViewHolder.icon.setImageResource(2131231895);
                localViewHolder.icon.setImageTintList(this.context.getResources().getColorStateList(2131099749));
            }
            // The token's extraCallback() string goes to encodeUtf8Buffer.extraCallback with the
            // pattern yyyy-MM-dd HH:mm:ss; only a non-null Date is reformatted with hh:mm a,
            // otherwise the time view is left as it was.
            Date localDate = encodeUtf8Buffer.extraCallback(localMicrosoftStsRefreshToken.extraCallback(), "yyyy-MM-dd HH:mm:ss");
            if (localDate != null) {
                localViewHolder.time.setText(encodeUtf8Buffer.ICustomTabsCallback(localDate, "hh:mm a"));
            }
        } else {
            localViewHolder.text.setText(localMicrosoftStsRefreshToken.getDefaultImpl());
        }
        return paramView;
    }

    public void reset() {
        // Swaps in new empty collections but, unlike clearAll, neither notifies observers nor
        // calls the context.
        this.tokens = new ArrayList();
        this.highlightedPositions = new TreeSet();
    }

    public MicrosoftStsRefreshToken getToken(int paramInt) {
        // Returns null for an empty list or an index at or past the end instead of throwing.
        if ((this.tokens == null) || (this.tokens.size() == 0) || (paramInt >= this.tokens.size())) {
            return null;
        }
        return (MicrosoftStsRefreshToken) this.tokens.get(paramInt);
    }

    /**
     * Empties both collections, then calls onNavigationEvent on the context, then notifies
     * observers.
     */
    public void clearAll() {
        this.highlightedPositions.clear();
        this.tokens.clear();
        ((MultiSelectChipViewHolder) this.context).onNavigationEvent();
        notifyDataSetChanged();
    }

    /**
     * Each view type fills a different subset: type 0 sets title, subtitle, time and icon; type 1
     * sets only text.
     */
    public static class ViewHolder {
        public TextView time;
        public ImageView icon;
        public TextView subtitle;
        public TextView text;
        public TextView title;
    }
}
