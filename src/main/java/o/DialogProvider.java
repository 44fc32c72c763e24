package o;

import android.app.Dialog;
import android.content.Context;

import com.brilerel.app.models.locationFramework.LSLocationResult;

/**
 * Base class for providers of a dialog.
 */
public abstract class DialogProvider {

  /**
   * Stays null unless a subclass sets it.
   */
  protected ClientException clientException = null;

  /**
   * Create the dialog box that is to be displayed.
   *
   * @param context the Context used to create the dialog.
   * @return the dialog box to be displayed.
   */
  public abstract Dialog createDialog(Context context);

  /**
   * Respond to the user canceling the dialog.
   */
  public abstract void onCancel();

  /**
   * Does nothing by default; subclasses override it to receive location results.
   */
  public void onLocationResult(LSLocationResult locationResult) {

  }

}
