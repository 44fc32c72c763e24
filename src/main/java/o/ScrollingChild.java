package o;

/**
 * Switches nested scrolling on or off and stops a scroll in progress.
 */
public interface ScrollingChild {

    /**
     * 是否允许嵌套滚动
     *
     * @return 是否允许嵌套滚动
     */
    boolean isNestedScrollingEnabled();

    /**
     * 设置是否允许嵌套滚动
     */
    void setNestedScrollingEnabled(boolean enabled);

    /**
     * Stops the nested scroll in progress.
     */
    void stopNestedScroll();
}
