/*
 * A singleton ThreadFactory whose threads all carry the same fixed name, while daemon status and
 * priority are inherited from the calling thread.
 */
package o;

import java.util.concurrent.ThreadFactory;

/** Creates a thread for background executor. */
public final class AssetPackThreadFactory implements ThreadFactory {

  public static final AssetPackThreadFactory INSTANCE = new AssetPackThreadFactory();

  private AssetPackThreadFactory() {}

  @Override
  public java.lang.Thread newThread(Runnable runnable) {
    return new java.lang.Thread(runnable, "AssetPackBackgroundExecutor");
  }
}
