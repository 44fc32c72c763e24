package o;

/** Loads one value, or the error that kept it from loading. */
public interface DataLoader<T> {
    LoadResult<T> load();
}
