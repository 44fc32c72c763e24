package o;

/**
 * How hard a compression run squeezes its file (CompressorConfiguration's quality).
 */
public enum acquireTokenSilently {
    LOW
}
