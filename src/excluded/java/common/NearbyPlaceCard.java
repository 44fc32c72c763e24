/*
 * Drives a bottom-sheet card for one nearby place. The listener supplies the card's views, and
 * once views exist the sheet is set up collapsed and click handlers are wired, each forwarding the
 * current place to the listener. bind stores the place and fills the title, trimmed name,
 * subtitle, distance, action button state and avatar. When no views exist yet, bind only records
 * the place and sets needsBind so that expand renders it later. expand and collapse switch the
 * sheet between expanded and collapsed and return whether they acted.
 */
package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Arrays;

public final class NearbyPlaceCard implements BottomCard {
    /**
     * Supplies the view holder through getViews and receives every click; it may be null, in which
     * case clicks do nothing.
     */
    private NearbyPlaceListener listener;
    private NearbyPlaceViews viewHolder;
    /**
     * Set whenever an attempt to obtain views finds none; ensureViewHolder resets it when a holder
     * arrives.
     */
    private boolean holderMissing;
    /**
     * Null until a holder exists and setupSheet attaches to its sheetRoot; expand and collapse
     * change no sheet state while it is null.
     */
    private com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> sheetBehavior;
    /**
     * True when bind ran before views existed, so expand must repeat the bind.
     */
    private boolean needsBind;
    /**
     * The last place given to bind, possibly null; click handlers read it at click time.
     */
    private NearbyPlace place;

    @Override
    public BottomCard bindItem(Context context, Object obj) {
        // obj must be a NearbyPlace or null, and anything else throws ClassCastException.
        NearbyPlaceCard bind = bind(context, (NearbyPlace) obj);
        
        return bind;
        
    }

    @Override
    public BottomCard attachListener(Object obj) {
        // obj must be a NearbyPlaceListener or null, and setting it may fetch the views and set up
        // the sheet.
        NearbyPlaceListener newListener = (NearbyPlaceListener) obj;
        setListener(newListener);
        
        return this;
    }

    private final void setupSheet() {
        // Without a listener and a holder there is nothing to attach to, so the card only marks
        // the holder missing.
        if (this.listener == null && this.viewHolder == null) {
            this.holderMissing = true;
            return;
        }
        NearbyPlaceViews holder = this.viewHolder;
        if (holder != null) {
            // BottomSheetBehavior.from throws IllegalArgumentException unless sheetRoot's layout
            // params carry a BottomSheetBehavior.
            this.sheetBehavior = (com.google.android.material.bottomsheet.BottomSheetBehavior) com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) holder.sheetRoot);
            com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior = this.sheetBehavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.extraCallbackWithResult(0);
            }
            com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior2 = this.sheetBehavior;
            if (bottomSheetBehavior2 != null) {
                bottomSheetBehavior2.onNavigationEvent(false);
            }
            com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior3 = this.sheetBehavior;
            if (bottomSheetBehavior3 != null) {
                // State 4 is STATE_COLLAPSED, so a freshly set-up sheet starts collapsed; collapse
                // tests for the same value.
                bottomSheetBehavior3.setState(4);
            }
            // Handlers are attached only here, so they exist only after views have been obtained.
            setClickListeners();
        }
    }

    public NearbyPlaceCard bind(Context context, NearbyPlace nearbyPlace) {
        Checks.checkParameter(context, "context");
        if (this.viewHolder == null) {
            // With no holder, setupSheet does not fetch views; it only marks the holder missing
            // when no listener is set either. Rendering therefore depends on setListener having
            // supplied views.
            setupSheet();
        }
        this.place = nearbyPlace;
        if (this.viewHolder != null) {
            // Views exist, so the card renders now and clears any deferred bind.
            this.needsBind = false;
            bindViews(context, nearbyPlace);
        } else {
            // No views yet, so the place is kept and expand retries the bind.
            this.needsBind = true;
        }
        return this;
    }

    private final void bindViews(Context context, NearbyPlace nearbyPlace) {
        NearbyPlaceViews holder = this.viewHolder;
        // A null place or missing views leaves the current view contents unchanged.
        if (nearbyPlace != null && holder != null) {
            // The title is a formatted string resource filled with the default label.
            holder.titleText.setText((CharSequence) XmlStrings.formatFromXML(context, 2131888000, LabelProvider.getLabel(context, LabelType.Default)));
            TextView textView = holder.nameText;
            String name = nearbyPlace.getName();
            Checks.checkExpression(name, "nearbyPlace.name");
            CharSequence charSequence = (CharSequence) name;
            // Trims characters up to ' ' from both ends of the name
            int length = charSequence.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Example: for "  Cafe\n", start moves past the two spaces to 'C', then length steps
            // back past '\n', leaving "Cafe". An empty or all-blank name ends with start one past
            // length, so subSequence yields an empty string.
            while (start <= length) {
                boolean isWhitespace = Checks.compare(charSequence.charAt(!startFound ? start : length), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    length--;
                }
            }
            textView.setText((CharSequence) charSequence.subSequence(start, length + 1).toString());
            // A null or empty subtitle hides the subtitle view (8 is GONE); otherwise the view is
            // shown (0 is VISIBLE) with the text.
            if (TextUtils.isEmpty((CharSequence) nearbyPlace.getSubtitle())) {
                holder.subtitleText.setVisibility(8);
            } else {
                holder.subtitleText.setVisibility(0);
                holder.subtitleText.setText((CharSequence) nearbyPlace.getSubtitle());
            }
            // The distance is truncated to an int. Below 1000 the whole number fills the m_hint
            // string. From 1000 up it is divided by 1000 and formatted with at most one decimal
            // for km_hint, so 1530 gives "1.5" and 2000 gives "2".
            int distance = (int) nearbyPlace.getDistance();
            if (distance < 1000) {
                TextView textView2 = holder.distanceText;
                StringCompanion stringCompanion = StringCompanion.INSTANCE;
                String format = XmlStrings.fromXML(context, 2131887342);
                Checks.checkExpression(format, "fromXML(context, R.string.m_hint)");
                String lang_val = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(distance)}, 1));
                Checks.checkExpression(lang_val, "format(format, *args)");
                textView2.setText((CharSequence) lang_val);
            } else {
                String lang_val2 = new DecimalFormat("#.#").format(distance / 1000.0);
                TextView textView3 = holder.distanceText;
                StringCompanion stringCompanion2 = StringCompanion.INSTANCE;
                String format2 = XmlStrings.fromXML(context, 2131887197);
                Checks.checkExpression(format2, "fromXML(context, R.string.km_hint)");
                String lang_val3 = String.format(format2, Arrays.copyOf(new Object[]{lang_val2}, 1));
                Checks.checkExpression(lang_val3, "format(format, *args)");
                textView3.setText((CharSequence) lang_val3);
            }
            updateActionState(context, nearbyPlace);
            bindAvatar(context, nearbyPlace);
        }
    }

    private final void updateActionState(Context context, NearbyPlace nearbyPlace) {
        ImageView imageView;
        ImageView view;
        // Only a place that needs an action value but has a null or empty one gets the disabled
        // styling; every other place gets the enabled styling below.
        if (nearbyPlace.needsActionValue()) {
            CharSequence actionValue = nearbyPlace.getActionValue();
            if (actionValue == null || actionValue.length() == 0) {
                NearbyPlaceViews holder6 = this.viewHolder;
                if (holder6 != null) {
                    imageView = holder6.actionButton;
                } else {
                    imageView = null;
                }
                if (imageView != null) {
                    imageView.setImageTintList(context.getResources().getColorStateList(2131100025));
                }
                NearbyPlaceViews holder7 = this.viewHolder;
                if (holder7 != null) {
                    imageView = holder7.actionButton;
                } else {
                    imageView = null;
                }
                if (imageView != null) {
                    imageView.setBackgroundTintList(context.getResources().getColorStateList(2131100689));
                }
                NearbyPlaceViews holder8 = this.viewHolder;
                if (!(holder8 == null || (view = holder8.actionButton) == null)) {
                    view.setEnabled(false);
                    // Returning here keeps the enabled tints and state below from overriding the
                    // disabled ones.
                    return;
                }
                return;
            }
        }
        NearbyPlaceViews holder9 = this.viewHolder;
        if (holder9 != null) {
            imageView = holder9.actionButton;
        } else {
            imageView = null;
        }
        if (imageView != null) {
            imageView.setImageTintList(context.getResources().getColorStateList(2131099753));
        }
        NearbyPlaceViews holder10 = this.viewHolder;
        if (holder10 != null) {
            imageView = holder10.actionButton;
        } else {
            imageView = null;
        }
        if (imageView != null) {
            imageView.setBackgroundTintList(context.getResources().getColorStateList(2131099782));
        }
        NearbyPlaceViews holder11 = this.viewHolder;
        if (!(holder11 == null || (view = holder11.actionButton) == null)) {
            view.setEnabled(true);
        }
    }

    private final void bindAvatar(Context context, NearbyPlace nearbyPlace) {
        String name = nearbyPlace != null ? nearbyPlace.getName() : null;
        String avatarKey = nearbyPlace != null ? nearbyPlace.getAvatarKey() : null;
        // The avatar text comes from the place's name and avatar key, and a null place passes
        // nulls throughout.
        String avatarText = AvatarTextBuilder.build(name, null, null, avatarKey, null);
        // One dimension resource sets both width and height, so the avatar bitmap is square.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165500);
        Bitmap bitmap = new AvatarBitmapGenerator(context).generate(avatarText, nearbyPlace != null ? nearbyPlace.getName() : null, dimensionPixelSize, dimensionPixelSize);
        NearbyPlaceViews holder2 = this.viewHolder;
        if (holder2 != null) {
            com.brilerel.app.views.RoundedImageView roundedImageView = holder2.avatarImage;
            if (roundedImageView != null) {
                roundedImageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Each handler reads listener and place when clicked, not when attached, so later setListener
     * or bind calls take effect without rewiring. With no listener a click is ignored. The four
     * handlers differ only in the view and the callback.
     */
    private final void setClickListeners() {
        NearbyPlaceViews holder = this.viewHolder;
        if (holder != null) {
            LinearLayout linearLayout = holder.primaryLayout;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        Checks.checkParameter(NearbyPlaceCard.this, "this$0");
                        if (NearbyPlaceCard.this.listener != null) {
                            NearbyPlaceListener currentListener = NearbyPlaceCard.this.listener;
                            currentListener.onPrimaryClick(NearbyPlaceCard.this.place);
                        }
                    }
                });
            }
        }
        NearbyPlaceViews holder2 = this.viewHolder;
        if (holder2 != null) {
            ImageView imageView = holder2.actionButton;
            if (imageView != null) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        Checks.checkParameter(NearbyPlaceCard.this, "this$0");
                        if (NearbyPlaceCard.this.listener != null) {
                            NearbyPlaceListener currentListener = NearbyPlaceCard.this.listener;
                            currentListener.onActionClick(NearbyPlaceCard.this.place);
                        }
                    }
                });
            }
        }
        NearbyPlaceViews holder3 = this.viewHolder;
        if (holder3 != null) {
            LinearLayout linearLayout2 = holder3.secondaryLayout;
            if (linearLayout2 != null) {
                linearLayout2.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        Checks.checkParameter(NearbyPlaceCard.this, "this$0");
                        if (NearbyPlaceCard.this.listener != null) {
                            NearbyPlaceListener currentListener = NearbyPlaceCard.this.listener;
                            currentListener.onSecondaryClick(NearbyPlaceCard.this.place);
                        }
                    }
                });
            }
        }
        NearbyPlaceViews holder4 = this.viewHolder;
        ImageView imageView;
        if (!(holder4 == null || (imageView = holder4.iconButton) == null)) {
            imageView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    Checks.checkParameter(NearbyPlaceCard.this, "this$0");
                    if (NearbyPlaceCard.this.listener != null) {
                        NearbyPlaceListener currentListener = NearbyPlaceCard.this.listener;
                        currentListener.onIconClick(NearbyPlaceCard.this.place);
                    }
                }
            });
        }
    }

    // Expands the sheet unless it is already expanded (3) or settling (2)
    @Override
    public boolean expand(Context context) {
        Checks.checkParameter(context, "context");
        com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior = this.sheetBehavior;
        // If no behavior exists yet, neither state check can pass, so expand still returns true
        // while the state change below does nothing.
        if (!(bottomSheetBehavior != null && bottomSheetBehavior.getState() == 3)) {
            com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior2 = this.sheetBehavior;
            if (!(bottomSheetBehavior2 != null && bottomSheetBehavior2.getState() == 2)) {
                // Rendering deferred from an earlier bind happens here; the flag is cleared after
                // this attempt even when views are still missing.
                if (this.needsBind) {
                    bind(context, this.place);
                    this.needsBind = false;
                }
                com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior3 = this.sheetBehavior;
                if (bottomSheetBehavior3 != null) {
                    bottomSheetBehavior3.setState(3);
                }
                return true;
            }
        }
        return false;
    }

    // Collapses the sheet unless it is already collapsed (4)
    @Override
    public boolean collapse(Context context) {
        Checks.checkParameter(context, "context");
        com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior = this.sheetBehavior;
        // With no behavior yet, collapse also returns true without changing anything.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == 4) {
            return false;
        }
        com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior2 = this.sheetBehavior;
        if (bottomSheetBehavior2 != null) {
            bottomSheetBehavior2.setState(4);
        }
        return true;
    }

    public NearbyPlaceCard setListener(NearbyPlaceListener listener) {
        this.listener = listener;
        // A listener arriving before views exist is the point where views are fetched and the
        // sheet set up.
        ensureViewHolder();
        return this;
    }

    private final void ensureViewHolder() {
        NearbyPlaceViews holder;
        // Views are fetched only once; after a holder exists, later listeners replace the
        // callbacks but not the views.
        if (this.viewHolder == null) {
            NearbyPlaceListener currentListener = this.listener;
            if (currentListener != null) {
                holder = currentListener.getViews();
            } else {
                holder = null;
            }
            this.viewHolder = holder;
            this.holderMissing = holder == null;
            // setupSheet does nothing when there is a listener but no holder; with a holder it
            // attaches the sheet behavior and click handlers.
            setupSheet();
        }
    }
}
