package o;

/**
 * 嵌套滚动容器
 */
public interface ScrollingContainer extends ScrollingChild {
}
