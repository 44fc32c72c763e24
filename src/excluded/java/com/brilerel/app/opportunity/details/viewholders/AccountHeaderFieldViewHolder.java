/*
 * Shows one account header row from an AccountHeaderData item and turns taps on its phone, website
 * and location texts into outside actions. The constructor binds the views and their click
 * handlers through ButterKnife; bind() then stores the item, fills each text, hides the row of any
 * empty value and sets each text's clickability and colour from the item's flags. The three click
 * handlers read only the stored item, so they do nothing until bind() has run. A phone tap starts
 * a contact action, a website tap opens WebViewActivity, and a location tap opens a map either
 * from coordinates or from a URI built out of the address.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import common.AccountHeaderData;
import common.ContactActionType;
import common.ContactActions;
import common.DetailItem;
import common.MapLauncher;
import o.OpportunityItemViewHolder;
import common.ReflectionHelper;
import common.WebViewActivity;

public class AccountHeaderFieldViewHolder extends OpportunityItemViewHolder {

    private final Context context;

    /**
     * Last item passed to bind(); null until the first bind, which the click handlers check before
     * acting.
     */
    private AccountHeaderData headerData;

    @BindView(R.id.headerTitleTv)
    TextView headerTitleTv;

    @BindView(R.id.headerPhoneTv)
    TextView headerPhoneTv;

    @BindView(R.id.headerWebsiteTv)
    TextView headerWebsiteTv;

    @BindView(R.id.headerLocationTv)
    TextView headerLocationTv;

    @BindView(R.id.headerPhoneLl)
    LinearLayout headerPhoneLl;

    @BindView(R.id.headerWebsiteLl)
    LinearLayout headerWebsiteLl;

    @BindView(R.id.headerLocationLl)
    LinearLayout headerLocationLl;

    public AccountHeaderFieldViewHolder(Context context, View parent) {
        super(parent);
        this.context = context;
        // Binding attaches click listeners, which makes the text views clickable; the setClickable
        // calls in bind() run later and override that per item.
        ButterKnife.bind(this, parent);
    }

    @Override
    public void bind(DetailItem item) {
        // The cast throws ClassCastException if the adapter hands this holder any other DetailItem
        // type.
        headerData = (AccountHeaderData) item;

        setTitle(headerData.getTitle());
        setPhone(headerData.getPhone(), headerData.isPhoneClickable());
        setWebsite(headerData.getWebsite(), headerData.isWebsiteClickable());
        setLocation(headerData.getAddress(), headerData.isAddressClickable());
    }

    private void setLocation(String location, boolean isAddressClickable) {
        // A null or empty address hides the whole row, yet the text and colour below are still
        // applied.
        headerLocationLl.setVisibility(TextUtils.isEmpty(location) ? View.GONE : View.VISIBLE);
        headerLocationTv.setEllipsize(TextUtils.TruncateAt.END);
        // Long addresses are cut to two lines and end in an ellipsis.
        headerLocationTv.setMaxLines(2);
        headerLocationTv.setText(location);
        // The flag controls tap dispatch and colour together: primary colour when tappable, the
        // default value colour when not.
        if(!isAddressClickable) {
            headerLocationTv.setClickable(false);
            headerLocationTv.setTextColor(context.getResources().getColor(R.color.textViewValueColorDefault));

        } else {
            headerLocationTv.setClickable(true);
            headerLocationTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        }
    }

    private void setWebsite(String text, boolean isWebsiteClickable) {
        // Same pattern as the location row, without the two-line limit.
        headerWebsiteLl.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        headerWebsiteTv.setText(text);
        if(!isWebsiteClickable) {
            headerWebsiteTv.setClickable(false);
            headerWebsiteTv.setTextColor(context.getResources().getColor(R.color.textViewValueColorDefault));

        } else {
            headerWebsiteTv.setClickable(true);
            headerWebsiteTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        }
    }

    private void setPhone(String phone, boolean isPhoneClickable) {
        headerPhoneLl.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        headerPhoneTv.setText(phone);
        if(!isPhoneClickable) {
            headerPhoneTv.setClickable(false);
            headerPhoneTv.setTextColor(context.getResources().getColor(R.color.textViewValueColorDefault));

        } else {
            headerPhoneTv.setClickable(true);
            headerPhoneTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        }
    }

    private void setTitle(String title) {
        headerTitleTv.setText(title);
    }

    @OnClick
    void onPhoneCLick() {
        // The number is read again from the stored item rather than from the view, so the tap uses
        // the bound data.
        if (headerData != null && !TextUtils.isEmpty(headerData.getPhone())) {
            new ContactActions.Builder()
                    .setPhoneNumber(headerData.getPhone())
                    .setName(headerData.getName())
                    .setType(ContactActionType.BOTH)
                    .start(context);
        }
    }

    @OnClick
    void onWebsiteCLick() {
        if (headerData != null && !TextUtils.isEmpty(headerData.getWebsite())) {
            Intent mIntent = new Intent(context, WebViewActivity.class);
            // These extra keys are what WebViewActivity is given: the site address and a
            // full-screen flag.
            mIntent.putExtra("web_view_url", headerData.getWebsite());
            mIntent.putExtra("web_view_in_full_screen", true);
            context.startActivity(mIntent);
        }
    }

    @OnClick
    void onLocationCLick() {
        try {
            if (headerData != null && !TextUtils.isEmpty(headerData.getAddress())) {

                // The coordinates are used only when both are non-zero; for example 12.97 and
                // 77.59 go to MapLauncher as "12.97" and "77.59", while 0.0 and 77.59 fall back to
                // the address.
                if(headerData.getLatitude() != 0 && headerData.getLongitude() != 0) {
                    MapLauncher.openMap(context, headerData.getLatitude()+"",headerData.getLongitude()+"");
                } else {
                    String address = headerData.getAddress();
                    String uri;
                    // The map URI is built by a helper class that is resolved at runtime
                    try {
                        Object[] args = {address};
                        int classIndex = View.getDefaultSize(0, 0) + 9;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        uri = (String) ((Class) ReflectionHelper.resolveClass(classIndex,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                Drawable.resolveOpacity(0, 0) + 17)).getMethod("ICustomTabsCallback", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective call wraps whatever the invoked method throws, so the cause
                        // is rethrown to surface the method's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The view intent goes to whichever app handles the parsed URI; with no such
                    // app, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    context.startActivity(intent);
                }
            }
        } catch (Throwable t) {
            // Any checked throwable leaves as an unchecked one, since this click handler declares
            // no exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause; the return type only exists so callers can write throw.
        throw (T) thrown;
    }
}
