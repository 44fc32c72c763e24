/*
 * Shows a Snackbar that displays a caller-supplied view instead of its own text and action.
 * Builder takes an activity and requires a content view. If no parent view is given, it falls back
 * to the activity's android.R.id.content view. createSnackbar anchors the bar to the parent view,
 * then to the activity's decor root, then to the fragment's view. show hides the built-in
 * children, adds the content view, and shows the bar; any exception is swallowed and nothing is
 * shown.
 */
package o

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

class SnackbarHelper(builder: SnackbarHelper.Builder) {

    private val activity: Activity?
    private val fragment: Fragment?
    private val contentView: View?
    private val parentView: View?
    private val duration: Int

    init {
        this.activity = builder.activity
        this.fragment = builder.fragment
        this.contentView = builder.contentView
        this.parentView = builder.parentView
        this.duration = builder.duration
    }

    fun show() {
        val snackbar = createSnackbar()
        if (snackbar != null) {
            try {
                // If the bar's view is not a SnackbarLayout, the cast fails and the catch below
                // skips showing it.
                val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
                for (i in snackbarLayout.childCount - 1 downTo 0) {
                    val child = snackbarLayout.getChildAt(i)
                    // The built-in children are hidden rather than removed, so the layout keeps
                    // its own views alongside the custom one.
                    child.visibility = View.GONE
                }
                snackbarLayout.setPadding(0, 0, 0, 0)
                // Index 0 puts the custom view before the hidden children. If contentView already
                // has a parent, addView throws and the bar is not shown.
                snackbarLayout.addView(contentView, 0)
                snackbar.show()
            } catch (e: Exception) {
            }
        }
    }

    private fun createSnackbar(): Snackbar? {
        return if (parentView != null) {
            Snackbar.make(parentView, "www.journaldev.com", duration)
        } else if (activity != null) {
            Snackbar.make(
                activity.window.decorView.rootView,
                "www.journaldev.com",
                duration
            )
        } else if (fragment != null) {
            Snackbar.make(fragment.requireView(), "www.journaldev.com", duration)
        } else {
            null
        }
    }

    class Builder {
        val activity: Activity?
        var parentView: View? = null
            private set
        var fragment: Fragment? = null
            private set
        var contentView: View? = null
            private set
        /**
         * Defaults to Snackbar.LENGTH_SHORT.
         */
        var duration = Snackbar.LENGTH_SHORT
            private set

        constructor(activity: Activity) {
            this.activity = activity
        }

        fun withContentView(view: View): Builder {
            this.contentView = view
            return this
        }

        fun withParentView(parentView: View?): Builder {
            this.parentView = parentView
            return this
        }

        fun withDuration(duration: Int): Builder {
            this.duration = duration
            return this
        }

        fun build(): SnackbarHelper {
            // A missing content view makes build throw IllegalArgumentException.
            require(contentView != null) { "content view cannot be null" }
            if (parentView == null) {
                // This default also applies when withParentView was called with null.
                parentView = activity?.window?.decorView?.findViewById(android.R.id.content)
            }
            return SnackbarHelper(this)
        }
    }
}
