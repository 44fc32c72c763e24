package o;

/** The default parameters source. */
public final class DefaultParamsSource implements ParamsSource {
}
