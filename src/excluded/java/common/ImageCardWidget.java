/*
 * Manages one image card: createView inflates an ImageCardBinding, applies the dashboard module's
 * color and style configs, wires the image and retry clicks and the corner radius, then acts on
 * any stored ApiResult. That result either yields a URL that loadImage fetches through Glide with
 * requestListener, or leads to an error state. The visible state is made of errorLayout,
 * loadingView and cardView, which showLoading, showImage and showError each set together. The
 * isLoaded flag, set by the Glide callbacks, stops a later createView from repeating the load.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

public final class ImageCardWidget {
    private ImageCardBinding binding;
    /**
     * Result supplied through setClientInfo; createView and the retry button each pass it to
     * handleClientInfo.
     */
    private ApiResult<String> clientInfo;
    private final Context context;
    /**
     * Set to true by both Glide callbacks; while true, createView skips handleClientInfo.
     */
    private boolean isLoaded;
    private CardItem uniqueId;
    private CardClickListener listener;
    private String url;
    private final CardStyle type;
    private final ImageRequestListener<Drawable> requestListener;

    /**
     * These static helpers give the anonymous listener classes below access to private fields and
     * methods, with the widget passed explicitly.
     */
    public static final ApiResult getClientInfo(ImageCardWidget widget) {
        return widget.clientInfo;
    }

    public static final void setLoaded(ImageCardWidget widget, boolean loaded) {
        widget.isLoaded = loaded;
    }

    public static final Context getContext(ImageCardWidget widget) {
        return widget.context;
    }

    public static final ImageCardBinding getBinding(ImageCardWidget widget) {
        return widget.binding;
    }

    public static final void handleClientInfo(ImageCardWidget widget, ApiResult clientInfo) {
        widget.handleClientInfo(clientInfo);
    }

    public static final void showImage(ImageCardWidget widget) {
        widget.showImage();
    }

    public static final void showError(ImageCardWidget widget, boolean isValid, com.brilerel.app.models.LSError error) {
        widget.showError(isValid, error);
    }

    /**
     * mContext must be non-null; type may be null, in which case no corner radius is applied.
     */
    public ImageCardWidget(Context mContext, CardStyle type) {
        NullChecks.checkNotNullParameter((Object) mContext, "mContext");
        this.context = mContext;
        this.type = type;
        // Created once per widget and reused by every loadImage call, so its callbacks act on
        // whatever binding the widget holds when they run.
        this.requestListener = new ImageRequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                    ImageTarget<Drawable> target, boolean isFirstResource) {
                // Marks the load finished before showing the error; the flag passed to showError
                // is true unless the device is offline, and it picks the error icon and text pair.
                ImageCardWidget.setLoaded(ImageCardWidget.this, true);
                ImageCardWidget widget = ImageCardWidget.this;
                ImageCardWidget.showError(widget, !AppUtils.isOffline(ImageCardWidget.getContext(widget)), null);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, ImageTarget<Drawable> target,
                    ImageDataSource dataSource, boolean isFirstResource) {
                // Switches to the card state first, then puts the delivered drawable into
                // imageView and marks the load finished.
                ImageCardWidget.showImage(ImageCardWidget.this);
                ImageCardBinding cardBinding = ImageCardWidget.getBinding(ImageCardWidget.this);
                if (cardBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    cardBinding = null;
                }
                cardBinding.imageView.setImageDrawable(drawable);
                ImageCardWidget.setLoaded(ImageCardWidget.this, true);
                return false;
            }
        };
    }

    public final CardItem getUniqueId() {
        return this.uniqueId;
    }

    public final void setUniqueId(CardItem value) {
        this.uniqueId = value;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setListener(CardClickListener listener) {
        this.listener = listener;
    }

    public final CardClickListener getListener() {
        return this.listener;
    }

    /**
     * Most display methods need the binding created here: handleClientInfo returns early without
     * it, and the others call NullChecks.throwUninitializedProperty.
     */
    public final View createView(LayoutInflater inflater) {
        NullChecks.checkNotNullParameter((Object) inflater, "inflater");
        ImageCardBinding cardBinding = ImageCardBinding.inflate(inflater);
        NullChecks.checkNotNullExpressionValue(cardBinding, "inflate(inflater)");
        this.binding = cardBinding;
        // Colors and styles come from the dashboard module's appearance, looked up in
        // ModuleRegistry on each call.
        ColorConfig colorConfig = ((DashboardModule) ModuleRegistry.INSTANCE.getModule(ModuleType.DASHBOARD)).getAppearance().getColorConfig();
        ImageCardBinding cardBinding2 = this.binding;
        if (cardBinding2 == null) {
            NullChecks.throwUninitializedProperty("binding");
            cardBinding2 = null;
        }
        cardBinding2.setColorConfig(colorConfig);
        StyleConfig styleConfig = ((DashboardModule) ModuleRegistry.INSTANCE.getModule(ModuleType.DASHBOARD)).getAppearance().getStyleConfig();
        ImageCardBinding cardBinding3 = this.binding;
        if (cardBinding3 == null) {
            NullChecks.throwUninitializedProperty("binding");
            cardBinding3 = null;
        }
        cardBinding3.setStyleConfig(styleConfig);
        // Clicks and radius are set on the freshly inflated views, after the configs are bound.
        setupClickListeners();
        applyCornerRadius();
        // A stored result is acted on only if no earlier load has finished; with no stored result
        // the views keep their inflated state.
        if (!this.isLoaded) {
            ApiResult<String> info = this.clientInfo;
            if (info != null) {
                handleClientInfo(info);
            }
        }
        ImageCardBinding cardBinding4 = this.binding;
        if (cardBinding4 == null) {
            NullChecks.throwUninitializedProperty("binding");
            cardBinding4 = null;
        }
        View root = cardBinding4.getRoot();
        NullChecks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    private final void applyCornerRadius() {
        boolean isStandard = false;
        // Only the STANDARD style gets a 12 dp radius, converted with AppUtils.dpToPx; a null or
        // other type keeps the layout's own radius.
        if ((this.type != null && this.type.equals(CardStyle.STANDARD))) {
            isStandard = true;
        }
        if (isStandard) {
            int radiusDp = 12;
            float radius = AppUtils.dpToPx(radiusDp);
            ImageCardBinding cardBinding = this.binding;
            if (cardBinding == null) {
                NullChecks.throwUninitializedProperty("binding");
                cardBinding = null;
            }
            cardBinding.cardView.setRadius(radius);
        }
    }

    private final void setupClickListeners() {
        ImageCardBinding cardBinding = this.binding;
        if (cardBinding == null) {
            NullChecks.throwUninitializedProperty("binding");
            cardBinding = null;
        }
        cardBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is forwarded only when both the CardItem and the listener are set;
                // otherwise it is ignored.
                CardItem item = ImageCardWidget.this.getUniqueId();
                if (item != null) {
                    CardClickListener clickListener = ImageCardWidget.this.getListener();
                    if (clickListener != null) {
                        clickListener.onCardClick(item);
                    }
                }
            }
        });
        ImageCardBinding cardBinding2 = this.binding;
        if (cardBinding2 == null) {
            NullChecks.throwUninitializedProperty("binding");
            cardBinding2 = null;
        }
        cardBinding2.retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry re-runs the stored result as it stands at tap time, so a setClientInfo
                // call before the tap changes what is loaded.
                ImageCardWidget widget = ImageCardWidget.this;
                ImageCardWidget.handleClientInfo(widget, ImageCardWidget.getClientInfo(widget));
            }
        });
    }

    public final void loadImage(String url) {
        boolean isNullOrEmpty;
        CharSequence charSequence = url;
        // Null and empty URLs are handled the same way.
        if (charSequence == null || charSequence.length() == 0) {
            isNullOrEmpty = true;
        } else {
            isNullOrEmpty = false;
        }
        if (isNullOrEmpty) {
            ImageCardBinding cardBinding = this.binding;
            if (cardBinding == null) {
                NullChecks.throwUninitializedProperty("binding");
                cardBinding = null;
            }
            // An empty URL only swaps the image resource; loading, error and card visibility are
            // left as they were.
            cardBinding.imageView.setImageResource(2131231392);
        } else if (AppUtils.isOffline(this.context)) {
            showError(false, null);
        } else {
            // Loading is shown before the request starts; requestListener later moves the card to
            // the image or error state.
            showLoading();
            try {
                com.bumptech.glide.Glide.with(this.context).load(Uri.parse(url))
                        .onNavigationEvent(this.requestListener).onNavigationEvent();
            } catch (Exception e) {
                // An exception thrown while setting up the request shows the error with the pair
                // chosen by a true flag; outcomes reported later go through requestListener.
                showError(true, null);
            }
        }
    }

    /**
     * The first flag shows errorLayout (View.VISIBLE, 0) or hides it (View.GONE, 8); the second
     * matters only when showing, and chooses between two fixed icon and text pairs.
     */
    private final void updateErrorView(boolean isAuthenticatingWithCloud, boolean isCustomUrl) {
        if (isAuthenticatingWithCloud) {
            if (isCustomUrl) {
                ImageCardBinding cardBinding = this.binding;
                if (cardBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    cardBinding = null;
                }
                cardBinding.errorIcon.setImageDrawable(ResourceHelper.getDrawable(this.context.getResources(), 2131231543, null));
                ImageCardBinding cardBinding2 = this.binding;
                if (cardBinding2 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    cardBinding2 = null;
                }
                cardBinding2.errorText.setText((CharSequence) LocalizedStrings.getString(this.context, 2131888209));
            } else {
                ImageCardBinding cardBinding3 = this.binding;
                if (cardBinding3 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    cardBinding3 = null;
                }
                cardBinding3.errorIcon.setImageDrawable(ResourceHelper.getDrawable(this.context.getResources(), 2131231544, null));
                ImageCardBinding cardBinding4 = this.binding;
                if (cardBinding4 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    cardBinding4 = null;
                }
                cardBinding4.errorText.setText((CharSequence) LocalizedStrings.getString(this.context, 2131888688));
            }
            ImageCardBinding cardBinding5 = this.binding;
            if (cardBinding5 == null) {
                NullChecks.throwUninitializedProperty("binding");
                cardBinding5 = null;
            }
            cardBinding5.errorLayout.setVisibility(0);
            return;
        }
        ImageCardBinding cardBinding6 = this.binding;
        if (cardBinding6 == null) {
            NullChecks.throwUninitializedProperty("binding");
            cardBinding6 = null;
        }
        cardBinding6.errorLayout.setVisibility(8);
    }

    /**
     * Does nothing before createView. After it, a null result or an error whose type is not 2
     * shows the error with a true flag, type 2 uses a false flag, and a result without error
     * passes its data to loadImage, so type 2 ends in updateErrorView(true, false).
     */
    private final void handleClientInfo(ApiResult<String> clientInfo2) {
        if (this.binding == null) {
            return;
        }
        if (clientInfo2 == null) {
            showError(true, null);
        } else if (clientInfo2.getError() != null) {
            if (clientInfo2.getError().getErrorType() == 2) {
                showError(false, clientInfo2.getError());
            } else {
                showError(true, null);
            }
        } else {
            loadImage(clientInfo2.getData());
        }
    }

    /**
     * Only stores the result; nothing loads until createView or a retry tap calls
     * handleClientInfo.
     */
    public final void setClientInfo(ApiResult<String> clientInfo2) {
        this.clientInfo = clientInfo2;
    }

    /**
     * Hides loading and the card, then shows errorLayout with the pair picked by isValid.
     */
    private final void showError(boolean isValid, com.brilerel.app.models.LSError error) {
        setLoading(false);
        updateErrorView(true, isValid);
        setCardVisible(false);
    }

    /**
     * This method, showImage and showError each set all three views, so moving between these
     * states leaves only one of them visible.
     */
    private final void showLoading() {
        updateErrorView(false, false);
        setLoading(true);
        setCardVisible(false);
    }

    private final void showImage() {
        updateErrorView(false, false);
        setLoading(false);
        setCardVisible(true);
    }

    /**
     * true shows the card (View.VISIBLE) and false removes it from layout (View.GONE).
     */
    private final void setCardVisible(boolean shouldHideError) {
        ImageCardBinding cardBinding = this.binding;
        if (cardBinding == null) {
            NullChecks.throwUninitializedProperty("binding");
            cardBinding = null;
        }
        cardBinding.cardView.setVisibility(shouldHideError ? 0 : 8);
    }

    /**
     * loadingView gets extraCallbackWithResult before it is shown and ICustomTabsCallback before
     * it is hidden.
     */
    private final void setLoading(boolean shouldShowLoading) {
        if (shouldShowLoading) {
            ImageCardBinding cardBinding = this.binding;
            if (cardBinding == null) {
                NullChecks.throwUninitializedProperty("binding");
                cardBinding = null;
            }
            cardBinding.loadingView.extraCallbackWithResult();
            ImageCardBinding cardBinding2 = this.binding;
            if (cardBinding2 == null) {
                NullChecks.throwUninitializedProperty("binding");
                cardBinding2 = null;
            }
            cardBinding2.loadingView.setVisibility(0);
            return;
        }
        ImageCardBinding cardBinding3 = this.binding;
        if (cardBinding3 == null) {
            NullChecks.throwUninitializedProperty("binding");
            cardBinding3 = null;
        }
        cardBinding3.loadingView.ICustomTabsCallback();
        ImageCardBinding cardBinding4 = this.binding;
        if (cardBinding4 == null) {
            NullChecks.throwUninitializedProperty("binding");
            cardBinding4 = null;
        }
        cardBinding4.loadingView.setVisibility(8);
    }
}
