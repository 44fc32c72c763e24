package app;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);

    // Runs after super so the base context is attached before installing.
    ContextInstaller.install(this);
  }
}
