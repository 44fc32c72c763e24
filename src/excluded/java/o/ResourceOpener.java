/*
 * Abstract closeable wrapper around a resource handle and its metadata. Closing delegates to the
 * handle, and a nested factory binds to a context and then creates openers.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@Until
abstract class ResourceOpener implements Closeable {
  @Override public void close() throws IOException {
    getHandle().close();
  }

  abstract ResourceHandle getHandle();

  abstract ResourceMetadata getMetadata();

  interface Factory {
    Factory create(Context apiContext);

    /** Returns a resource opener. */
    ResourceOpener createOpener();
  }
}
