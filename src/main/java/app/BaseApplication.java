package app;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
  /** The network state the lead search last saw: each flag is cleared when the other state is seen. */
  public static boolean networkUp;
  public static boolean networkDown;

  /** How many records a paged list asks the server for at a time. */
  public int getService() {
    return o.AppConfig.getInstance().getPageSize();
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);

    // Runs after super so the base context is attached before installing.
    ContextInstaller.install(this);
  }
}
