/*
 * Declares a codec that encodes through a Listener, which supplies a payload, opens a session and
 * processes payloads, along with a shared singleton marker.
 */
package o;

import java.io.IOException;

public interface Codec {
  interface Listener {
    Payload payload();

    Session open();

    Result process(Payload payload) throws IOException;
  }

  Result encode(Listener listener) throws IOException;

  final class Marker {
    static final Marker INSTANCE = new Marker();

    private Marker() {
    }
  }

  Marker MARKER = Marker.INSTANCE;
}
