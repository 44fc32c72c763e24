/*
 * Drives a banner carousel. bind reads a BannerWidget, builds a BannerPagerAdapter for its slides
 * and sizes the ViewPager and loading view. It then either shows loading while the widget fetches,
 * or hands the widget's stored result to onResult. onResult passes a ClientInfo to the adapter
 * and, on an error-free result with several slides, starts a Timer that advances the pager on the
 * UI thread. currentPage is shared by the page listener, setupPager and the idle snap-back, and
 * pagerAdapter maps pager positions to indicator positions.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.models.LSError;
import com.brilerel.app.views.CircleIndicatorView;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class BannerSlideHolder extends BaseSlideHolder {
    public static final Companion COMPANION = new Companion(null);
    /**
     * startAutoScroll replaces this timer rather than reusing it; bind cancels and clears it so a
     * rebound holder stops advancing the old pager.
     */
    private Timer slideTimer;
    private final BannerBaseBinding binding;
    /**
     * Last selected pager position; it starts at 1 and is restored as the pager item when there is
     * more than one slide.
     */
    private int currentPage;
    private Context context;
    private BannerPagerAdapter pagerAdapter;
    private BannerWidget widget;

    public BannerSlideHolder(BannerBaseBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
        currentPage = 1;
    }

    private static View rootOf(BannerBaseBinding binding) {
        Intrinsics.checkNotNullParameter((Object) binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void bind(Context context, BaseWidget baseWidget) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter((Object) baseWidget, "baseWidget");
        this.context = context;
        widget = (BannerWidget) baseWidget;
        // Branding comes from the dashboard Session held by BannerListener.instance, not from the
        // widget.
        Branding branding = ((Session) BannerListener.instance.get(BannerLayout.DASHBOARD)).getSettings().getBranding();
        binding.setBranding(branding);
        BannerWidget bannerWidget = widget;
        setupPager(context, bannerWidget != null ? bannerWidget.getSlides() : null);
        // The old timer is stopped before the result handling below can start a new one.
        if (slideTimer != null) {
            Timer timer2 = slideTimer;
            if (timer2 != null) {
                timer2.cancel();
            }
            slideTimer = null;
        }
        BannerWidget bannerWidget2 = widget;
        if ((bannerWidget2 != null ? bannerWidget2.getBannerType() : null) == BannerType.BANNER_WIDGET_SQUARE) {
            setSquareSize();
        } else {
            setSmallSize();
        }
        BannerWidget bannerWidget3 = widget;
        BannerState state = bannerWidget3 != null ? bannerWidget3.getState() : null;
        // FETCHING only shows loading; IDLE shows loading and calls fetchData; any other state,
        // null included, hides loading and replays the stored result through onResult.
        if (state == BannerState.FETCHING) {
            setLoading(true);
        } else if (state == BannerState.IDLE) {
            setLoading(true);
            BannerWidget bannerWidget4 = widget;
            if (bannerWidget4 != null) {
                bannerWidget4.fetchData();
            }
        } else {
            setLoading(false);
            BannerWidget bannerWidget5 = widget;
            onResult(bannerWidget5 != null ? bannerWidget5.getResult() : null);
        }
    }

    private final void setSmallSize() {
        ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
        // Width is the full screen width from the system display metrics; height is fixed at 140
        // dp for both views.
        int i = Resources.getSystem().getDisplayMetrics().widthPixels;
        layoutParams.width = i;
        layoutParams.height = ViewUtils.dpToPx(140);
        ViewGroup.LayoutParams layoutParams2 = binding.loadingView.getLayoutParams();
        layoutParams2.width = i;
        layoutParams2.height = ViewUtils.dpToPx(140);
    }

    private final void setSquareSize() {
        ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
        layoutParams.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Height is width minus 16 dp: on a 1080-pixel-wide screen where dpToPx(16) gives 48,
        // height is 1032. The loading view copies both values.
        layoutParams.height = layoutParams.width - ViewUtils.dpToPx(16);
        ViewGroup.LayoutParams layoutParams2 = binding.loadingView.getLayoutParams();
        layoutParams2.width = layoutParams.width;
        layoutParams2.height = layoutParams.height;
    }

    private final void setupPager(Context context, HashMap<String, Slide> slides) {
        BannerWidget bannerWidget = this.widget;
        // Without widget data no adapter, listener or indicator is set up.
        if ((bannerWidget != null ? bannerWidget.getData() : null) == null) {
            return;
        }
        BannerWidget bannerWidget2 = this.widget;
        this.pagerAdapter = new BannerPagerAdapter(context, bannerWidget2 != null ? bannerWidget2.getOptions() : null, bannerWidget2 != null ? bannerWidget2.getConfig() : null);
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        // Keeps every slide's page alive offscreen; with no slide map the limit is 1.
        this.binding.viewPager.setOffscreenPageLimit(slides != null ? slides.size() : 1);
        this.binding.viewPager.onMessageChannelReady(new ViewPager.OnPageChangeListener() {
            @Override
            public void extraCallbackWithResult(int position) {
                currentPage = position;
                BannerPagerAdapter adapter = pagerAdapter;
                // Without an adapter the indicator falls back to page 0.
                binding.indicator.setCurrentPage(adapter != null ? adapter.getIndicatorPosition(position) : 0);
            }

            @Override
            public void ICustomTabsCallback(int state) {
                // Once scrolling has settled, move to the pager position matching the current page
                if (state == 0) {
                    BannerPagerAdapter adapter = pagerAdapter;
                    binding.viewPager.setCurrentItem(adapter != null ? adapter.getPagerPosition(currentPage) : 0, false);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        CircleIndicatorView circleIndicatorView = this.binding.indicator;
        BannerWidget bannerWidget3 = this.widget;
        List<String> slideIds = bannerWidget3 != null ? bannerWidget3.getSlideIds() : null;
        // The dot count follows the slide id list, while the adapter gets both the ids and the
        // slide map.
        circleIndicatorView.setPageCount(slideIds != null ? slideIds.size() : 0);
        BannerPagerAdapter bannerPagerAdapter = this.pagerAdapter;
        if (bannerPagerAdapter != null) {
            BannerWidget bannerWidget4 = this.widget;
            bannerPagerAdapter.setSlides(bannerWidget4 != null ? bannerWidget4.getSlideIds() : null, slides);
        }
        BannerWidget bannerWidget5 = this.widget;
        List<String> slideIds2 = bannerWidget5 != null ? bannerWidget5.getSlideIds() : null;
        // With one slide or none the pager stays on its default item; otherwise it jumps to
        // currentPage without animation.
        if ((slideIds2 != null ? slideIds2.size() : 0) > 1) {
            this.binding.viewPager.setCurrentItem(this.currentPage, false);
        }
    }

    @Override
    public void onResult(Object data) {
        ClientInfo clientInfo = null;
        // Any exception in this block is caught and dropped, and steps already done stay in
        // effect.
        try {
            // Only null or a ClientInfo is handled; any other object is ignored, and null counts
            // as a result with no error.
            if (data == null ? true : data instanceof ClientInfo) {
                if (data instanceof ClientInfo) {
                    clientInfo = (ClientInfo) data;
                }
                // An error received while ViewUtils.isOffline reports offline is replaced by new
                // LSError(2, null).
                if ((clientInfo != null ? clientInfo.getError() : null) != null && ViewUtils.isOffline(context)) {
                    clientInfo.setError(new LSError(2, null));
                }
                if ((clientInfo != null ? clientInfo.getError() : null) == null) {
                    BannerWidget bannerWidget = this.widget;
                    List<String> slideIds = bannerWidget != null ? bannerWidget.getSlideIds() : null;
                    if ((slideIds != null ? slideIds.size() : 0) > 1) {
                        startAutoScroll();
                    }
                }
                BannerPagerAdapter bannerPagerAdapter = this.pagerAdapter;
                if (bannerPagerAdapter != null) {
                    // The adapter gets the ClientInfo even when it holds an error, or null when
                    // data was null.
                    bannerPagerAdapter.setResult(clientInfo);
                }
            }
        } catch (Exception ignored) {
        }
    }

    private final void startAutoScroll() {
        // A cancelled Timer accepts no new tasks, so a fresh one is made after cancelling the
        // previous one; this keeps at most one auto-scroll timer per holder.
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        slideTimer = new Timer();
        Timer timer = slideTimer;
        if (timer != null) {
            // The first advance comes after 500 ms, then one every 5000 ms.
            timer.schedule(createAutoScrollTask(), 500, 5000);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            // 0 and 8 are View.VISIBLE and View.GONE; the pager and indicator take the opposite
            // visibility.
            binding.loadingView.setVisibility(0);
            binding.loadingView.startLoading();
        } else {
            binding.loadingView.setVisibility(8);
            binding.loadingView.stopLoading();
        }
        boolean z = !isLoading;
        setPagerVisible(z);
        updateIndicatorVisibility(z);
    }

    private final void setPagerVisible(boolean visible) {
        binding.viewPager.setVisibility(visible ? 0 : 8);
    }

    private final TimerTask createAutoScrollTask() {
        // Timer runs tasks on its own background thread, so the page change is posted to the
        // ViewPager's UI thread.
        return new TimerTask() {
            @Override
            public void run() {
                BannerSlideHolder holder = BannerSlideHolder.this;
                holder.binding.viewPager.post(() -> showNextPage(holder));
            }
        };
    }

    private static void showNextPage(BannerSlideHolder holder) {
        int currentItem = holder.binding.viewPager.getCurrentItem();
        BannerPagerAdapter bannerPagerAdapter = holder.pagerAdapter;
        // Advances one item and wraps after the last: with 5 pages and item 4 the next item is (4
        // + 1) % 5 = 0. Without an adapter count is 1, so the item becomes 0.
        int count = bannerPagerAdapter != null ? bannerPagerAdapter.getPageCount() : 1;
        holder.binding.viewPager.setCurrentItem((currentItem + 1) % count, true);
    }

    private final void updateIndicatorVisibility(boolean isVisible) {
        BannerWidget bannerWidget = this.widget;
        List<String> slideIds = bannerWidget != null ? bannerWidget.getSlideIds() : null;
        // Dots show only when the pager is visible and there are at least two slide ids.
        if ((slideIds != null ? slideIds.size() : 0) <= 1 || !isVisible) {
            this.binding.indicator.setVisibility(8);
        } else {
            this.binding.indicator.setVisibility(0);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
