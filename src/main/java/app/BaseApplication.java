package app;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

public class BaseApplication extends Application implements Configuration.Provider {
  /** The network state the lead search last saw: each flag is cleared when the other state is seen. */
  public static boolean networkUp;
  public static boolean networkDown;

  /** The report list that the report screens share; none until one is handed in. */
  public o.ReportData reportData;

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

  /** WorkManager starts on first use with its default setup (the app's background work). */
  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().build();
  }
}
