/*
 * Interface that fixes StateListener's type argument to InstallState and adds no methods of its
 * own.
 */
package o;

import com.google.android.play.core.install.InstallState;

public interface ApplicationInfo
    extends StateListener<InstallState> {}
