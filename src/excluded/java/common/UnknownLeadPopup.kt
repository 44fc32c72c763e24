/*
 * Shows a floating overlay window for a phone number, offering to close it or to open a lead form
 * with the number filled in. showPopup checks the app setting and, from Android M, the permission
 * to draw over other apps. It then builds the window parameters, inflates the layout with the
 * application context and adds it to the window manager. Each button removes the overlay after it
 * acts. The action button first runs a precondition check, and only on success chooses between a
 * related custom form and the default lead form, depending on settings and permissions.
 */
package common

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.PixelFormat
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.O
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.TextView
import android.widget.Toast
import com.brilerel.app.leadsNew.defaultLeadForm.AddEditDefaultLeadFormActivity
import com.brilerel.app.models.forms.RelatedFormsData
import com.brilerel.app.models.leadPopup.LeadPopupLaunchForm

class UnknownLeadPopup {

  /**
   * Returns null when the setting or the overlay permission is missing. Otherwise it returns the
   * view even when adding it to the window failed, because that exception is only logged.
   */
  fun showPopup(context: Context, phoneNumber: String): View? {
    if (!LeadPopupSettings.isEnabled(context)) {
      DebugLog.log("Setting to show unknown lead popup is not enabled.",
          "UnKnownLeadPopup")
      return null
    }
    if (SDK_INT >= M && !Settings.canDrawOverlays(context)) {
      DebugLog.log("Draw over the apps is not enabled.",
          "UnKnownLeadPopup")
      return null
    }
    // The application context keeps the overlay independent of any activity's window.
    val wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val params = createLayoutParams(context)
    val view: View = View.inflate(context.applicationContext, 2131559446, null)
    try {
      wm.addView(view, params)
    } catch (e: Exception) {
      ErrorLog.log("Exception in adding view in manager- " + e.message,
          "UnKnownLeadPopup")
    }
    // Storing the number as the view's tag lets whoever holds the returned view read which number
    // it shows.
    view.tag = phoneNumber
    setPopupText(phoneNumber, view)
    bindButtons(context, phoneNumber, view, wm)
    return view
  }

  private fun setPopupText(str: String, view: View) {
    val prospectNameTxt = view.findViewById<TextView>(2131364059)
    prospectNameTxt.text = str
  }

  private fun bindButtons(context: Context, str: String, view: View, wm: WindowManager) {
    val closeBtn = view.findViewById<View>(2131362551)
    closeBtn.setOnClickListener { removeView(view, wm) }
    val ctaLayout = view.findViewById<View>(2131362016)
    ctaLayout.setOnClickListener {
      checkAndOpen(context, str)
      removeView(view, wm)
    }
  }

  private fun checkAndOpen(context: Context, str: String) {
    val sdk = PreconditionChecker.from(context)
    // A false state opens nothing. If a handler is present, it supplies the error message shown in
    // a toast.
    sdk.check(100, false) { state, handler ->
      if (state) {
        openLeadOrForm(context, str)
      } else {
        handler?.let {
          AppToast.makeText(context, it.getErrorMessage(), 0).show()
        }
      }
    }
  }

  private fun openLeadOrForm(context: Context, str: String) {
    try {
      // At least one of custom or default forms must be enabled. If neither is, a toast naming the
      // singular entity label is shown and nothing opens.
      if (!CustomFormSettings.isEnabled(context) && !DefaultFormSettings.isEnabled(
              context)) {
        Toast.makeText(context, TextResources.format(context, 2131886816,
            *arrayOf(EntityLabels.getSingular(context, LabelStyle.Default))), Toast.LENGTH_SHORT).show()
        return
      }
      // Work area 80 is passed unchanged to the access check, the form lookup, the form launch and
      // the default form's intent.
      if (!WorkAreaPermissions.getInstance().hasAccess(context, 80)) {
        Toast.makeText(context,
            TextResources.fromXML(context, 2131886977), Toast.LENGTH_SHORT).show()
        return
      }
      val list: List<RelatedFormsData>? = RelatedFormsHelper.getForms(context, 80)
      // The custom form path needs a non-empty related form list and custom forms enabled. For
      // example, with custom forms disabled and default forms enabled, the code falls through to
      // the default form even when related forms exist.
      if (list != null && list.isNotEmpty() && CustomFormSettings.isEnabled(context)) {
        RelatedFormsHelper.openForm(list, context, null, null, 80,
            2,
            LeadPopupLaunchForm(str, null, null, null, null))
      } else {
        val taskPermission = AccessEvaluator().getAccess(context,
            EntityKind.Lead, AccessAction.Create)
        // Any access level other than NoAccess allows creating the lead.
        if (taskPermission != AccessLevel.NoAccess) {
          val intent = Intent(context,
              AddEditDefaultLeadFormActivity::class.java)
          intent.putExtra("IsEdit", false)
          intent.putExtra("WorkArea", 80)
          intent.putExtra("preFilledPhoneNumber", str)
          // NEW_TASK is required to start an activity from a context that may not be an activity.
          // EXCLUDE_FROM_RECENTS keeps the opened form out of the recent tasks list.
          intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
          context.startActivity(intent)
        } else {
          Toast.makeText(context, TextResources.format(context,2131886627
          , EntityLabels.getPlural(context, LabelStyle.Default)), Toast.LENGTH_SHORT)
              .show()
        }
      }
    } catch (ignored: Exception) {
    }
  }

  /**
   * Removing a view that is not attached throws IllegalArgumentException, so ignoring it lets both
   * buttons, or a failed addView, end here without crashing.
   */
  private fun removeView(view: View, wm: WindowManager) {
    try {
      wm.removeView(view)
    } catch (ignored: IllegalArgumentException) {
    }
  }

  /**
   * Builds parameters for a full-width overlay, as tall as its content, centred on the screen.
   */
  private fun createLayoutParams(context: Context): LayoutParams {
    val params = LayoutParams()
    params.gravity = Gravity.CENTER
    // TYPE_APPLICATION_OVERLAY exists only from API 26, hence the version branch.
    if (SDK_INT >= O) {
      params.type = LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
      // Legacy system overlay window type
      params.type = 2010
    }
    params.width = LayoutParams.MATCH_PARENT
    params.height = LayoutParams.WRAP_CONTENT
    params.alpha = 1.0f
    params.packageName = context.packageName
    params.buttonBrightness = 1f
    params.windowAnimations = android.R.style.Animation_Dialog
    params.format = PixelFormat.TRANSLUCENT
    // These flags keep the overlay from taking key focus and let touches outside it reach the
    // windows beneath. They also let it appear over the lock screen and turn the screen on.
    params.flags = (LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL
        or LayoutParams.FLAG_LAYOUT_NO_LIMITS or LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        or LayoutParams.FLAG_SHOW_WHEN_LOCKED or LayoutParams.FLAG_TURN_SCREEN_ON
        or LayoutParams.FLAG_DISMISS_KEYGUARD)
    return params
  }

  companion object
}
