package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemHeaderBinding extends IntuneAcquireTokenParameters$Builder {
    private static final ViewDataBinding.extraCallbackWithResult sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's asBinder replaces them with 4, so the first pass
     * computes everything.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final View mboundView1;
    private final ImageView mboundView4;
    private final View mboundView5;

    public ItemHeaderBinding(performGetLayoutInflater inflater, View view) {
        this(inflater, view, onNavigationEvent(inflater, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemHeaderBinding(performGetLayoutInflater inflater, View view, Object[] bindings) {
        // Of the seven found views, entries 2, 3 and 6 go to the superclass and the rest are kept
        // here; every view's tag is cleared.
        super(inflater, view, 0, (ImageView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[6]);
        this.onNavigationEvent.setTag(null);
        this.extraCallback.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.ICustomTabsCallback$Stub.setTag(null);
        onNavigationEvent(view);
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void extraCallback(getAgentLog onMessageChannelReady) {
        this.onMessageChannelReady = onMessageChannelReady;
        synchronized (this) {
            // Bit 1 reaches the mask-5 writes (icon, title, background) and the mask-7 mboundView1
            // visibility.
            this.mDirtyFlags |= 1L;
        }
        onNavigationEvent(4);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void extraCallback(Boolean flag) {
        this.asBinder = flag;
        synchronized (this) {
            // Bit 2 reaches the mask-6 writes and the mask-7 mboundView1 visibility.
            this.mDirtyFlags |= 2L;
        }
        onNavigationEvent(20);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void ICustomTabsCallback() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps a bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        getAgentLog model = this.onMessageChannelReady;
        Boolean flag = this.asBinder;
        // Mask 5 is model bit 1 plus refresh bit 4; a null model leaves title null and
        // modelSelected false.
        long modelDirtyFlags = dirtyFlags & 5L;
        boolean modelSelected;
        Drawable background;
        String title;
        if (modelDirtyFlags != 0L) {
            if (model != null) {
                modelSelected = model.onPostMessage();
                title = model.onMessageChannelReady();
            } else {
                title = null;
                modelSelected = false;
            }

            if (modelDirtyFlags != 0L) {
                if (modelSelected) {
                    // High bits record the branch taken: 0x100 and 0x4000 for a selected model,
                    // 0x80 and 0x2000 otherwise; the icon lookups below read 0x4000 and 0x2000.
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                }
            }

            background = getInterfaceDescriptor.extraCallback(this.mboundView0.getContext(),
                    modelSelected ? 2131232153 : 2131231483);
        } else {
            background = null;
            title = null;
            modelSelected = false;
        }

        // 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        boolean flagValue;
        int flagVisibility;
        int flagIcon;
        // flagValue feeds both the flag views and the mboundView1 decision, so it is computed on
        // any dirty bit (mask 7).
        if ((dirtyFlags & 7L) != 0L) {
            flagValue = ViewDataBinding.onNavigationEvent(flag);
            if ((dirtyFlags & 6L) != 0L) {
                long flagsWithVisibility;
                long flagsWithIcon;
                if (flagValue) {
                    flagsWithVisibility = dirtyFlags | 0x40L;
                    flagsWithIcon = 1024L;
                } else {
                    flagsWithVisibility = dirtyFlags | 0x20L;
                    flagsWithIcon = 512L;
                }
                dirtyFlags = flagsWithVisibility | flagsWithIcon;
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (flagValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 6L) != 0L) {
                // A true flag hides mboundView5 and ICustomTabsCallback$Stub and takes the first
                // icon resource; false shows them and takes the second.
                if (flagValue) {
                    flagVisibility = 8;
                } else {
                    flagVisibility = 0;
                }
                flagIcon = flagValue ? 2131231628 : 2131231631;
            } else {
                flagVisibility = 0;
                flagIcon = 0;
            }
        } else {
            flagValue = false;
            flagVisibility = 0;
            flagIcon = 0;
        }

        // 0x1000 means flagValue is true; modelSelected is re-read because when only the flag
        // changed (dirty 2) the model block was skipped and left it false, yet mboundView1 needs
        // it.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (model != null) {
                modelSelected = model.onPostMessage();
            }

            if ((dirtyFlags & 5L) != 0L) {
                if (modelSelected) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                }
            }
        }

        long visibilityDirtyFlags = dirtyFlags & 7L;
        int dividerVisibility;
        if (visibilityDirtyFlags != 0L) {
            boolean showDivider;
            // mboundView1 shows only for a true flag and a selected model; every other pair sets
            // it to 8.
            if (flagValue) {
                showDivider = modelSelected;
            } else {
                showDivider = false;
            }

            if (visibilityDirtyFlags != 0L) {
                dirtyFlags |= showDivider ? 16L : 8L;
            }
            dividerVisibility = showDivider ? 0 : gone;
        } else {
            dividerVisibility = 0;
        }

        // selectedIcon is fetched only under 0x4000 and icon only under 0x2000, each needing a
        // non-null model, otherwise 0; a selected model then takes selectedIcon.
        int selectedIcon = (dirtyFlags & 0x4000L) != 0L && model != null
                ? model.onRelationshipValidationResult() : 0;
        int icon = (dirtyFlags & 0x2000L) != 0L && model != null
                ? model.ICustomTabsCallback$Default() : 0;

        long iconDirtyFlags = 5L & dirtyFlags;
        if (iconDirtyFlags != 0L) {
            if (modelSelected) {
                icon = selectedIcon;
            }
        } else {
            icon = 0;
        }

        // Each write block uses the mask of its inputs, so unchanged views are not touched: dirty
        // 2 writes only mboundView1, mboundView4, mboundView5 and ICustomTabsCallback$Stub.
        if (iconDirtyFlags != 0L) {
            this.onNavigationEvent.setImageResource(icon);
            performStart.extraCallbackWithResult(this.extraCallback, title);
            registerForContextMenu.onNavigationEvent(this.mboundView0, background);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.mboundView1.setVisibility(dividerVisibility);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView4.setImageResource(flagIcon);
            this.mboundView5.setVisibility(flagVisibility);
            this.ICustomTabsCallback$Stub.setVisibility(flagVisibility);
        }
    }
}
