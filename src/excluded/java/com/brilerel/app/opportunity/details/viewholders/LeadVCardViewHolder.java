/*
 * Renders a lead's contact card in an opportunity-details list. bind casts the list item to
 * LeadDetailItem, keeps it in leadItem, and fills the avatar, name, stage badge and the call,
 * email, address and star tiles. Each tile is styled from the lead-details "about" theme, which is
 * read once in the constructor: the active palette is used when the tile's data is present, the
 * inactive palette otherwise, and the tile's layout is enabled or disabled to match. The click
 * handlers all read leadItem, so bind must run before any click; most log an analytics event and
 * then start a call, open email or maps, show the avatar popup, or report a field edit to the
 * item's listener.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.brilerel.app.R;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.models.themes.components.details.AboutStyle;

import o.ActionDispatcher;
import o.ActionType;
import o.Analytics;
import o.AvatarBitmapGenerator;
import o.CallType;
import o.ClassLoaders;
import o.Connectivity;
import o.ContactCallBuilder;
import o.EmailLauncher;
import o.EmailPermissionChecker;
import o.ImageDataSource;
import o.ImageRequestListener;
import o.ImageTarget;
import o.ImageTransitionOptions;
import o.LeadDetailItem;
import o.ListItem;
import o.OpportunityItemViewHolder;
import o.ResourceCompat;
import o.StringResources;
import o.TextResolver;
import o.ThemeConfig;
import o.ThemeKeys;
import o.ThemeRegistry;

public class LeadVCardViewHolder extends OpportunityItemViewHolder {
    private final Context context;
    /**
     * Set by bind and read later by every click handler and by setEmail and setStage, so it holds
     * whichever item was bound last.
     */
    private LeadDetailItem leadItem;
    @BindView
    ImageView mAvatarIv;
    @BindView
    TextView mLeadNameTv;
    @BindView
    TextView mLeadStageTv;
    @BindView
    LinearLayout mCallLayout;
    @BindView
    ImageView mCallIv;
    @BindView
    TextView mCallTv;
    @BindView
    LinearLayout mEmailLayout;
    @BindView
    ImageView mEmailIv;
    @BindView
    TextView mEmailTv;
    @BindView
    LinearLayout mAddressLayout;
    @BindView
    ImageView mAddressIv;
    @BindView
    TextView mAddressTv;
    @BindView
    LinearLayout starredLayout;
    @BindView
    ImageView mStarredIv;
    @BindView
    TextView mStarredTv;

    /**
     * The lead-details "about" style, looked up once per holder, supplies every tile color; bind
     * only reads it.
     */
    private final AboutStyle aboutStyle;

    public LeadVCardViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        // The registry component is cast to ThemeConfig, so the LEAD_DETAILS entry must be of that
        // type or construction throws ClassCastException.
        aboutStyle = ((ThemeConfig) ThemeRegistry.INSTANCE.getComponent(ThemeKeys.LEAD_DETAILS))
                .getDetails().getAbout();
    }

    @Override
    public void bind(ListItem item) {
        // Assigned before the setters run because setEmail and setStage read leadItem instead of
        // taking everything as arguments.
        leadItem = (LeadDetailItem) item;

        // The initials come from getName, while the displayed title uses getFullName.
        setAvatar(leadItem.getName(), leadItem.getAvatarUrl());
        setName(leadItem.getFullName());
        setStage(leadItem.getStage());
        setPhones(leadItem.getPhone(), leadItem.getMobile());
        setEmail(leadItem.getEmail());
        setAddress(leadItem.getAddress());
        setStarred(leadItem.isStarred());
    }

    /**
     * In both states the label color and the tile background come from the active palette. Only
     * the icon, the label text and the icon tint change: a starred lead gets the filled star
     * tinted with the yellow color resource.
     */
    private void setStarred(boolean starred) {
        if (starred) {
            mStarredIv.setImageResource(R.drawable.ic_star_filled);
            mStarredTv.setText(StringResources.getString(context, R.string.lead_detail_vcard_starred));
            mStarredIv.setImageTintList(ResourceCompat.getColorStateList(context, R.color.yellow));
            mStarredTv.setTextColor(aboutStyle.getActive().getText().getPalette().getColor(R.color.white));
            starredLayout.setBackgroundTintList(ColorStateList.valueOf(aboutStyle.getActive().getBackground().getColor(R.color.colorPrimary)));
        } else {
            mStarredIv.setImageResource(R.drawable.ic_star_unfilled);
            mStarredTv.setText(StringResources.getString(context, R.string.lead_detail_vcard_starred_action));
            mStarredIv.setImageTintList(ColorStateList.valueOf(aboutStyle.getActive().getText().getPalette().getColor(R.color.white)));
            mStarredTv.setTextColor(aboutStyle.getActive().getText().getPalette().getColor(R.color.white));
            starredLayout.setBackgroundTintList(ColorStateList.valueOf(aboutStyle.getActive().getBackground().getColor(R.color.colorPrimary)));
        }
    }

    /**
     * A null address and an address with an empty first line are treated the same way: the tile is
     * disabled and drawn with the inactive palette.
     */
    private void setAddress(MxAddress address) {
        if (address != null && !TextUtils.isEmpty(address.getAddress1())) {
            mAddressLayout.setEnabled(true);
            mAddressIv.setImageTintList(ColorStateList.valueOf(aboutStyle.getActive().getText().getPalette().getColor(R.color.white)));
            mAddressTv.setTextColor(aboutStyle.getActive().getText().getPalette().getColor(R.color.white));
            mAddressLayout.setBackgroundTintList(ColorStateList.valueOf(aboutStyle.getActive().getBackground().getColor(R.color.colorPrimary)));
        } else {
            mAddressLayout.setEnabled(false);
            mAddressIv.setImageTintList(ColorStateList.valueOf(aboutStyle.getInactive().getText().getPalette().getColor(R.color.md_grey_50)));
            mAddressTv.setTextColor(aboutStyle.getInactive().getText().getPalette().getColor(R.color.md_grey_300));
            mAddressLayout.setBackgroundTintList(ColorStateList.valueOf(aboutStyle.getInactive().getBackground().getColor(R.color.md_grey_400)));
        }
    }

    /**
     * The email tile is disabled when there is no address or when the item marks its email as
     * hidden, even if an address exists.
     */
    private void setEmail(String email) {
        if (TextUtils.isEmpty(email) || leadItem.isEmailHidden()) {
            mEmailLayout.setEnabled(false);
            mEmailIv.setImageTintList(ColorStateList.valueOf(aboutStyle.getInactive().getText().getPalette().getColor(R.color.md_grey_50)));
            mEmailTv.setTextColor(aboutStyle.getInactive().getText().getPalette().getColor(R.color.md_grey_300));
            mEmailLayout.setBackgroundTintList(ColorStateList.valueOf(aboutStyle.getInactive().getBackground().getColor(R.color.md_grey_400)));
        } else {
            mEmailLayout.setEnabled(true);
            mEmailIv.setImageTintList(ColorStateList.valueOf(aboutStyle.getActive().getText().getPalette().getColor(R.color.white)));
            mEmailTv.setTextColor(aboutStyle.getActive().getText().getPalette().getColor(R.color.white));
            mEmailLayout.setBackgroundTintList(ColorStateList.valueOf(aboutStyle.getActive().getBackground().getColor(R.color.colorPrimary)));
        }
    }

    /**
     * One number is enough to enable the call tile. For example, phone "" with mobile "555" leaves
     * isPhoneEmpty true and isMobileEmpty false, so the enabled branch runs.
     */
    private void setPhones(String phone, String mobile) {

        boolean isPhoneEmpty = TextUtils.isEmpty(phone);
        boolean isMobileEmpty = TextUtils.isEmpty(mobile);

        if (isPhoneEmpty && isMobileEmpty) {
            mCallLayout.setEnabled(false);
            mCallIv.setImageTintList(ColorStateList.valueOf(aboutStyle.getInactive().getText().getPalette().getColor(R.color.md_grey_50)));
            mCallTv.setTextColor(aboutStyle.getInactive().getText().getPalette().getColor(R.color.md_grey_300));
            mCallLayout.setBackgroundTintList(ColorStateList.valueOf(aboutStyle.getInactive().getBackground().getColor(R.color.md_grey_400)));
        } else {
            mCallLayout.setEnabled(true);
            mCallIv.setImageTintList(ColorStateList.valueOf(aboutStyle.getActive().getText().getPalette().getColor(R.color.white)));
            mCallTv.setTextColor(aboutStyle.getActive().getText().getPalette().getColor(R.color.white));
            mCallLayout.setBackgroundTintList(ColorStateList.valueOf(aboutStyle.getActive().getBackground().getColor(R.color.colorPrimary)));
        }
    }

    /**
     * The initials bitmap, or the default avatar when the name is empty, is shown immediately so
     * the view never keeps a previous lead's image while the remote picture loads.
     */
    private void setAvatar(String name, String url) {
        Bitmap bitmap = createInitialsBitmap(name);

        if (bitmap == null) {
            mAvatarIv.setImageResource(R.drawable.ic_default_avatar);
        } else {
            mAvatarIv.setImageBitmap(bitmap);
        }

        if (!TextUtils.isEmpty(url)) {
            loadAvatar(url);
        }
    }

    private void setStage(String stage) {
        mLeadStageTv.setText(TextResolver.resolve(context, stage));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // stage color and background must be color strings such as "#RRGGBB".
        mLeadStageTv.setTextColor(Color.parseColor(leadItem.getStageColor()));
        mLeadStageTv.setBackground(createBadgeDrawable(leadItem.getStageBackground()));
    }

    /**
     * The fill and the 2-pixel stroke use the same parsed color, so the border blends into the
     * badge; the corner radius and stroke width are raw pixels, not dp.
     */
    private GradientDrawable createBadgeDrawable(String stroke) {
        int background = Color.parseColor(stroke);
        GradientDrawable gD = new GradientDrawable();
        gD.setColor(background); // Changes this drawable to use a single color instead of a gradient
        gD.setCornerRadius(4);
        gD.setStroke(2, background);

        return gD;
    }

    private void setName(String textResourceKey) {
        mLeadNameTv.setText(TextResolver.resolve(context, textResourceKey));
    }

    /**
     * Reports the field key "ProspectStage" with the current stage value; without a listener the
     * tap does nothing.
     */
    @OnClick
    void onEditStageClick() {
        if(leadItem.getListener() != null) {
            leadItem.getListener().onFieldEdit("ProspectStage", leadItem.getStage());
        }
    }

    @OnClick
    void onCallClick() {
        Analytics.getInstance().logEvent("leadDetails_vCard_PhoneField_click", "");
        // CallType.BOTH is passed together with both the phone and mobile numbers, so the builder
        // has both numbers to choose from.
        new ContactCallBuilder.Builder()
                .withLeadId(leadItem.getLeadId())
                .withOwnerId(leadItem.getOwnerId())
                .withTeamId(leadItem.getTeamId())
                .withEmail(leadItem.getEmail())
                .withPhone(leadItem.getPhone())
                .withMobile(leadItem.getMobile())
                .withLinked(leadItem.isLinked())
                .withDisplayName(leadItem.getDisplayName())
                .withEmailAddress(leadItem.getEmailAddress())
                .withCallType(CallType.BOTH)
                .start(context);
    }

    @OnClick
    void onEmailClick() {
        Analytics.getInstance().logEvent("leadDetails_vCard_EmailField_click", "");
        // The checks run in order. An offline device gets only the no-network toast, even if the
        // email is also hidden. Once online, the permission check decides between dispatching a
        // SEND_EMAIL action with the email address and opening a compose screen with the display
        // name and email.
        if (Connectivity.isOffline(context)) {
            Toast.makeText(context, R.string.toast_noNetwork, Toast.LENGTH_SHORT).show();
        } else if (leadItem.isEmailHidden()) {
            Toast.makeText(context, R.string.opportunity_details_error_email_hidden, Toast.LENGTH_SHORT).show();
        } else {
            if (EmailPermissionChecker.INSTANCE.hasPermission(context)) {
                ActionDispatcher.INSTANCE.dispatch(context, leadItem.getEmailAddress(), false, ActionType.Action.SEND_EMAIL);
            } else {
                EmailLauncher.compose(context, leadItem.getDisplayName(), leadItem.getEmail());
            }
        }
    }

    @OnClick
    void onAddressClick() {
        Analytics.getInstance().logEvent("leadDetails_vCard_Address1Field_click", "");
        MxAddress address = leadItem.getAddress();
        // An empty first line shows an error toast and stops before the coordinates are checked.
        if (TextUtils.isEmpty(address.getAddress1())) {
            Toast.makeText(context, R.string.lead_details_vcard_location_error, Toast.LENGTH_SHORT).show();
        } else if (address.getLatitude() != 0.0 && address.getLongitude() != 0.0 && !leadItem.isCoordinateHidden()) {
            Connectivity.openMaps(context, address.getLatitude() + "", address.getLongitude() + "");
        } else {
            launchGoogleMaps(address.getAddress1());
        }
    }

    @OnClick
    void onStarredClick() {
        Analytics.getInstance().logEvent("leadDetails_starLead_click", "");

        // The current starred value is sent under "IsStarred"; the listener decides what to store,
        // and this holder does not flip the flag itself.
        if(leadItem.getListener() != null) {
            leadItem.getListener().onFieldEdit("IsStarred", leadItem.isStarred());
        }
    }

    @OnClick
    void onAvatarClick() {
        // Without an avatar URL there is nothing larger to show, so the tap is ignored.
        if (TextUtils.isEmpty(leadItem.getAvatarUrl())) {
            return;
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null inflater makes the method return before the dialog is shown, so no empty dialog
        // appears.
        if (layoutInflater == null) {
            return;
        }

        View view = layoutInflater.inflate(R.layout.view_popup_avatar_image, null, false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the inflated image layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();

        // The full image is loaded into imageView_overlay after the dialog is shown, so the popup
        // can open before the image arrives.
        Glide.with(context)
                .load(leadItem.getAvatarUrl())
                .into((ImageView) view.findViewById(R.id.imageView_overlay));
    }

    /**
     * Loads the remote avatar with a cross-fade. The listener applies the drawable itself on
     * success and, on failure, repeats setAvatar's fallback of initials or the default avatar.
     */
    private void loadAvatar(String imageUrl) {
        Glide.with(context)
                .load(imageUrl)
                .transition(ImageTransitionOptions.withCrossFade())
                .listener(new ImageRequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target, ImageDataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            mAvatarIv.setImageDrawable(resource);
                        }
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {
                        // The name is read from leadItem when the failure arrives, so if the
                        // holder was bound again in between, the newer item's name is used.
                        Bitmap bitmap = createInitialsBitmap(leadItem.getName());

                        if (bitmap == null) {
                            mAvatarIv.setImageResource(R.drawable.ic_default_avatar);
                        } else {
                            mAvatarIv.setImageBitmap(bitmap);
                        }
                        return true;
                    }
                })
                .into(mAvatarIv);
    }

    /**
     * Returns null for an empty name, and callers then show the default avatar. The size is 50 dp
     * converted to pixels and rounded: a density of 2.0 gives 100.5, which becomes 100, and a
     * density of 1.5 gives 75.5, which becomes 75. The same value is used for both width and
     * height.
     */
    private Bitmap createInitialsBitmap(String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            return null;
        }

        AvatarBitmapGenerator bitmapGen = new AvatarBitmapGenerator(context);
        int radius = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
        bitmapGen.setResources(context.getResources());

        if (!TextUtils.isEmpty(fullName)) {
            bitmapGen.setResources(context.getResources());
            // The full name is passed for both of generate's first two parameters, along with the
            // color string "#006fc1" and the square size.
            return bitmapGen.toBitmap(bitmapGen.generate(fullName, fullName, radius, radius, "#006fc1"), radius, radius);
        }

        return null;
    }

    /**
     * Gets the map URL from a static single-String method on a class loaded at runtime, then opens
     * it with an ACTION_VIEW intent.
     */
    private void launchGoogleMaps(String searchKey) {

        String mapUrl = null;
        try {

            // The map URL for the address is built by a dynamically loaded helper class
            Object[] objArr = {searchKey};
            mapUrl = (String) ((Class) ClassLoaders.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getTouchSlop() >> 8) + 17)).getMethod("ICustomTabsCallback", new Class[]{String.class}).invoke(null, objArr);

        } catch (Throwable th) {
            // Reflective invoke wraps exceptions from the called method in
            // InvocationTargetException, so the cause is rethrown when there is one. Otherwise,
            // for example when the class or method cannot be found, the throwable itself is
            // rethrown.
            Throwable cause = th.getCause();
            if (cause == null) {
                throw rethrow$(th);
            }
            throw rethrow$(cause);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl));
        context.startActivity(intent);
    }

    /**
     * Because T is erased, the cast is unchecked and any throwable, including checked ones,
     * propagates without being declared. The RuntimeException return type lets callers write
     * "throw rethrow$(...)" so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
