package o;

/** One source of a ThemeSnapshot. */
public interface ParamsSource {
}
