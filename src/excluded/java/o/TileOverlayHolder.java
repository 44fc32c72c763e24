/*
 * Holder keeping tile overlay options together with the value TileOverlayOptions.extraCallback
 * returns for them, computed once when constructed.
 */
package o;

import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayHolder implements OverlayHolder {

  final TileOverlayOptions options;
  private final CycleDetector cycleDetector;

  public TileOverlayHolder(TileOverlayOptions options) {
    this.options = options;
    cycleDetector = TileOverlayOptions.extraCallback(options);
  }
}
