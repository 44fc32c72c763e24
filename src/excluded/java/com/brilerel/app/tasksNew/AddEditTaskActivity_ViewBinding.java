/*
 * Wires an AddEditTaskActivity to its layout. The constructor fills nine view fields on the
 * activity from a root view and attaches click listeners that forward to onScannerIvClick,
 * onCrossClicked and onSubmitClick. The three clickable views are also kept here, because unbind
 * needs them to detach their listeners after it has nulled the activity's fields. unbind may run
 * only once; a second call throws.
 */
package com.brilerel.app.tasksNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.views.searchableField.OldSearchableEditText;

import o.getValue;
import o.setShouldSkipGmsCoreVersionCheck;

public class AddEditTaskActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is what marks the bindings as
     * already cleared.
     */
    private AddEditTaskActivity target;
    /**
     * Views that were given click listeners, held only so unbind can remove those listeners;
     * textRecognitionIconView is the same view behind the activity's textRecognitionIcon field.
     */
    private View textRecognitionIconView;
    private View crossView;
    private View submitView;

    public AddEditTaskActivity_ViewBinding(AddEditTaskActivity addEditTaskActivity, View view) {
        this.target = addEditTaskActivity;
        // Each lookup passes the root view, a numeric view id and text naming the field. The typed
        // calls also pass the field's class, while mTaskColor and mTransparentLayout use the
        // untyped extraCallback form.
        addEditTaskActivity.toolbarTitle = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, 2131365152, "field 'toolbarTitle'", TextView.class);
        addEditTaskActivity.mSearchableEditText = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, 2131365014, "field 'mSearchableEditText'", OldSearchableEditText.class);
        addEditTaskActivity.mTaskColor = setShouldSkipGmsCoreVersionCheck.extraCallback(view, 2131364914, "field 'mTaskColor'");
        addEditTaskActivity.mProgressBar = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, 2131364803, "field 'mProgressBar'", ProgressBar.class);
        addEditTaskActivity.mSubmitTv = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, 2131364806, "field 'mSubmitTv'", TextView.class);
        addEditTaskActivity.mErrorLayout = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, 2131362917, "field 'mErrorLayout'", LinearLayout.class);
        addEditTaskActivity.mErrorTv = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, 2131362922, "field 'mErrorTv'", TextView.class);
        addEditTaskActivity.mTransparentLayout = setShouldSkipGmsCoreVersionCheck.extraCallback(view, 2131365171, "field 'mTransparentLayout'");
        // The scanner icon is looked up twice under the same id: once as a plain View kept for the
        // listener, then through extraCallbackWithResult as the ImageView stored on the activity.
        View scannerIcon = setShouldSkipGmsCoreVersionCheck.extraCallback(view, 2131364440, "field 'textRecognitionIcon' and method 'onScannerIvClick'");
        addEditTaskActivity.textRecognitionIcon = setShouldSkipGmsCoreVersionCheck.extraCallbackWithResult(scannerIcon, 2131364440, "field 'textRecognitionIcon'", ImageView.class);
        this.textRecognitionIconView = scannerIcon;
        // The listener ignores the view it receives and calls the method on the activity captured
        // from the constructor argument.
        scannerIcon.setOnClickListener(new getValue() {
            @Override
            public void ICustomTabsCallback(View view2) {
                addEditTaskActivity.onScannerIvClick();
            }
        });
        View crossButton = setShouldSkipGmsCoreVersionCheck.extraCallback(view, 2131365146, "method 'onCrossClicked'");
        this.crossView = crossButton;
        crossButton.setOnClickListener(new getValue() {
            @Override
            public void ICustomTabsCallback(View view2) {
                addEditTaskActivity.onCrossClicked();
            }
        });
        View submitButton = setShouldSkipGmsCoreVersionCheck.extraCallback(view, 2131364325, "method 'onSubmitClick'");
        this.submitView = submitButton;
        submitButton.setOnClickListener(new getValue() {
            @Override
            public void ICustomTabsCallback(View view2) {
                addEditTaskActivity.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddEditTaskActivity addEditTaskActivity = this.target;
        if (addEditTaskActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        addEditTaskActivity.toolbarTitle = null;
        addEditTaskActivity.mSearchableEditText = null;
        addEditTaskActivity.mTaskColor = null;
        addEditTaskActivity.mProgressBar = null;
        addEditTaskActivity.mSubmitTv = null;
        addEditTaskActivity.mErrorLayout = null;
        addEditTaskActivity.mErrorTv = null;
        addEditTaskActivity.mTransparentLayout = null;
        addEditTaskActivity.textRecognitionIcon = null;
        // Each listener holds the activity, so removing the listeners stops these views from
        // keeping it reachable after unbind.
        this.textRecognitionIconView.setOnClickListener(null);
        this.textRecognitionIconView = null;
        this.crossView.setOnClickListener(null);
        this.crossView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
