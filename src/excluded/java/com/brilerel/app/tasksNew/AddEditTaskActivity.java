/*
 * Runs a screen where the user picks a task type, fills in a generated form for that type, and
 * then creates a new task or updates an existing one. onCreate reads the intent extras and the
 * passed task, then loads the task types. It finds the type whose id matches taskTypeId, builds a
 * FormGeneratorFactory from the current field values, and places a FormFragment in the container.
 * onSubmitClick validates the form and re-keys its values. It may show a save-options dialog and
 * then a confirmation before saveTask builds a TaskRequest and startTaskAction runs it.
 * onTaskResult either finishes with the saved task or shows an error. The fields items,
 * selectedIndex and isSubmitting are shared across these steps and the callbacks.
 */
package com.brilerel.app.tasksNew;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.forms.Factories.FormGeneratorFactory;
import com.brilerel.app.forms.fragment.FormFragment;
import com.brilerel.app.forms.leadSearch.LeadSearchFactory;
import com.brilerel.app.forms.utils.FormConfiguration;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.TaskType;
import com.brilerel.app.models.forms.Form;
import com.brilerel.app.models.forms.FormTab;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.views.searchableField.OldSearchableEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import core.AppAlertDialog;
import core.BaseActivity;
import core.CreateTaskOptionsDialog;
import core.EditTaskOptionsDialog;
import core.EventLogger;
import core.FieldValue;
import core.FormActionType;
import core.FormButtonMode;
import core.FormEvent;
import core.FormFieldData;
import core.FragmentManagerCompat;
import core.FragmentTransactionCompat;
import core.LeadFieldValue;
import core.SaveSettings;
import core.StringResolver;
import core.TaskAction;
import core.TaskActionFactory;
import core.TaskCategory;
import core.TaskChangeNotifier;
import core.TaskRequest;
import core.TaskRequestBuilder;
import core.TaskSaveOptions;
import core.TaskTypeAdapter;
import core.TaskTypeItem;
import core.TaskTypeProvider;
import core.TaskTypeRepository;
import core.TaskTypeResponse;
import core.TextRecognitionSettings;
import core.TextRecognitionUtils;
import core.TextScanner;

/**
 * Acts as the FormFragment callback, but the form runs without its own buttons, so submission goes
 * through onSubmitClick and most form callbacks do nothing.
 */
public class AddEditTaskActivity extends BaseActivity implements FormFragment.FormCallback
{

    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until then, so no
     * method that touches them may run before binding.
     */
    @BindView
    LinearLayout mErrorLayout;
    @BindView
    TextView mErrorTv;
    @BindView
    ProgressBar mProgressBar;
    @BindView
    OldSearchableEditText<TaskTypeItem> mSearchableEditText;
    @BindView
    TextView mSubmitTv;
    @BindView
    View mTaskColor;
    @BindView
    View mTransparentLayout;
    @BindView
    ImageView textRecognitionIcon;
    @BindView
    TextView toolbarTitle;
    /**
     * Holds this activity once onCreate has run; StringResolver, dialogs and toasts all read it.
     */
    private Context context;
    private FormFragment formFragment;
    private FormGeneratorFactory formGeneratorFactory;
    /**
     * Comes from the "IsEdit" extra and chooses where types are loaded from, the toolbar title,
     * whose prompt flags apply, and whether the task is updated or created.
     */
    private boolean isEdit;
    /**
     * Blocks a second submit while a save is being prepared or is running; every path that ends or
     * abandons a save sets it back to false.
     */
    private boolean isSubmitting;
    private LeadSearchFactory leadSearchFactory;
    /**
     * Task types shown in the picker; selectedIndex points into this list, and -1 means nothing is
     * selected.
     */
    private List<TaskTypeItem> items;
    private String associatedProspectName;
    private String prospectId;
    /**
     * Last text returned by the scanner; it is kept across recreation through the instance state
     * and used to restart a scan.
     */
    private String recognizedText;
    private String relatedSubEntityId;
    private TextScanner scanner;
    private int selectedIndex;
    private TaskTypeItem selectedItem;
    private String taskTypeId;
    private MyTask task;


    public AddEditTaskActivity()
    {
        items = new ArrayList<>();
        selectedIndex = -1;
        isSubmitting = false;
    }

    /**
     * Configures the form with no action and no button, so the fragment never submits by itself
     * and the activity's submit button controls saving.
     */
    private FormConfiguration createFormConfiguration()
    {
        FormConfiguration formconfiguration = new FormConfiguration();
        formconfiguration.setActionType(FormActionType.NONE);
        formconfiguration.setButtonMode(FormButtonMode.NO_BUTTON);
        return formconfiguration;
    }

    private void createFormGeneratorFactory()
    {
        // The factory receives the values these fields hold right now, so it has to be rebuilt
        // whenever taskTypeId changes before a new form is shown.
        formGeneratorFactory = new FormGeneratorFactory(true, isEdit, task, taskTypeId, prospectId, relatedSubEntityId, createFormConfiguration(), leadSearchFactory, associatedProspectName);
    }

    private String buildSubmitText()
    {
        // Builds the label as a prefix string, a space, then the selected type's name; for a type
        // named "Call" the result is the prefix followed by " Call". A fallback string replaces
        // the name when there is no selection or the name is empty.
        String s = (new StringBuilder()).append(StringResolver.getString(context, 2131888256)).append(" ").toString();
        if(selectedItem != null && !TextUtils.isEmpty(selectedItem.getName()))
        {
            return (new StringBuilder()).append(s).append(selectedItem.getName()).toString();
        } else
        {
            return (new StringBuilder()).append(s).append(StringResolver.getString(context, 2131888323)).toString();
        }
    }

    private void confirmSave(HashMap<String, FieldValue> hashmap, TaskType tasktype, TaskSaveOptions options)
    {
        // The positive button saves. Cancelling clears isSubmitting so submit works again; the
        // builder adds no negative button.
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(context);
        builder.setMessage(StringResolver.getString(context, 2131888370));
        builder.setPositiveButton(StringResolver.getString(context, 2131886291).toUpperCase(), (dialog, which) -> saveTask(hashmap, tasktype, options));
        builder.setOnCancelListener(dialog -> isSubmitting = false);
        builder.show();
    }

    // Form field keys are ';'-separated; the third part becomes the key of the returned map.
    private HashMap<String, FieldValue> remapKeys(Map<String, FieldValue> map)
    {
        // A null map gives back null rather than an empty map.
        if(map == null)
        {
            return null;
        }
        HashMap<String, FieldValue> hashmap = new HashMap<>();
        String s;
        // The put runs in the loop's update clause, after s is read in the body. A key
        // "a;b;Subject" is stored as "Subject". Two keys with the same third part collapse into
        // one entry, and the one iterated last wins.
        for(Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); hashmap.put(s.split(";")[2], map.get(s)))
        {
            s = iterator.next();
        }

        return hashmap;
    }

    /**
     * Compares ids without regard to case and returns the first match. It returns -1 for an empty
     * id, an empty or null list, or no match.
     */
    private int findItemIndex(String s)
    {
        if(!TextUtils.isEmpty(s) && items != null && !items.isEmpty())
        {
            for(int i = 0; i < items.size(); i++)
            {
                if(items.get(i).getId().equalsIgnoreCase(s))
                {
                    return i;
                }
            }

        }
        return -1;
    }

    private void finishWithResult(int i, Intent intent)
    {
        setResult(i, intent);
        finish();
    }

    /**
     * Built once and then reused; each recognized text is stored in recognizedText so a later scan
     * can start from it.
     */
    private TextScanner getScanner()
    {
        if(scanner != null)
        {
            return scanner;
        } else
        {
            scanner = (new TextScanner.Builder(this)).setConfig(TextRecognitionSettings.getInstance().getScannerConfig(context)).setOnTextRecognizedListener(text -> recognizedText = text).build(context);
            return scanner;
        }
    }

    // Tells whether the save options dialog has to be shown before the task is saved.
    private boolean hasChanges(TaskTypeItem taskTypeItem, Map<String, FieldValue> map)
    {
        // To-do category types never ask anything before saving.
        if(taskTypeItem.getCategory().equals(String.valueOf(TaskCategory.TODO.getCategory())))
        {
            return false;
        }
        // An entity id counts only when the value is a LeadFieldValue; any other value or no value
        // leaves it null.
        FieldValue relatedEntity = map.get("RelatedEntityId");
        String relatedEntityId = relatedEntity instanceof LeadFieldValue ? ((LeadFieldValue)relatedEntity).getEntityId() : null;
        boolean relatedEntityPrompt;
        boolean saveTypePrompt;
        boolean saveOptionsPrompt;
        // A new task takes its prompt flags from the type's submit settings, while an edited task
        // uses its own flags. The related-entity prompt counts only when an entity id is filled
        // in. For example, with only that prompt enabled and no entity chosen, the result is false
        // and the task saves directly.
        if(!isEdit)
        {
            relatedEntityPrompt = taskTypeItem.getConfiguration().getSubmitSettings().getRelatedEntitySettings().isRelatedEntityPromptEnabled() && !TextUtils.isEmpty(relatedEntityId);
            saveTypePrompt = taskTypeItem.getConfiguration().getSubmitSettings().getSaveTypeSettings().isSaveTypePromptEnabled();
            saveOptionsPrompt = taskTypeItem.getConfiguration().getSubmitSettings().getSaveOptionsSettings().isSaveOptionsPromptEnabled();
        } else
        {
            relatedEntityPrompt = task.getPromptFlags().hasRelatedEntityPrompt() && !TextUtils.isEmpty(relatedEntityId);
            saveTypePrompt = task.getPromptFlags().hasSaveTypePrompt();
            saveOptionsPrompt = task.getPromptFlags().hasSaveOptionsPrompt();
        }
        return relatedEntityPrompt || saveTypePrompt || saveOptionsPrompt;
    }

    private void loadItems()
    {
        // In edit mode the cached repository response is used; if it is null, items keeps its
        // previous list. A new task takes the provider's list. setupSelection checks for null or
        // empty afterwards.
        if(isEdit)
        {
            TaskTypeResponse response = TaskTypeRepository.getInstance().getTaskTypeResponse(context);
            if(response != null)
            {
                items = response.getTaskTypes();
            }

        } else
        {
            items = TaskTypeProvider.getTaskTypes(context);
        }
    }


    private void onSaveTypeSelected(HashMap<String, FieldValue> hashmap, TaskType tasktype, TaskSaveOptions options)
    {
        // A null type means the options dialog ended without a choice, so the submit lock is
        // released and nothing is saved.
        if(tasktype == null)
        {
            isSubmitting = false;
            return;
        }
        // With direct save on, the confirmation dialog is skipped.
        if(SaveSettings.isDirectSaveEnabled(context))
        {
            saveTask(hashmap, tasktype, options);
            return;
        } else
        {
            confirmSave(hashmap, tasktype, options);
            return;
        }
    }

    private void saveTask(HashMap<String, FieldValue> hashmap, TaskType tasktype, TaskSaveOptions options)
    {
        // Builds the request from the type at selectedIndex. The type and options are null when
        // hasChanges decided no prompt was needed.
        startTaskAction((TaskRequest)(new TaskRequestBuilder(items.get(selectedIndex), hashmap, task, isEdit, tasktype, options)).build().create(context), hashmap);
    }


    /**
     * The dialog cannot be dismissed by tapping outside it. The positive button leaves via
     * onCancel, and the negative button has no listener, so it only closes the dialog.
     */
    private void showCancelDialog()
    {
        (new AppAlertDialog.Builder(this)).setMessage(getString(2131886904)).setCancelable(false).setPositiveButton(getString(2131886903), new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialoginterface, int i)
            {
                onCancel();
            }
        }).setNegativeButton(2131886447, null).show();
    }


    private void showFormFragment()
    {
        // Replacing the fragment drops any values typed into the previous form.
        // executePendingTransactions commits the replacement at once, so the fragment is attached
        // as soon as this returns.
        formFragment = (FormFragment)FormFragment.newInstance(formGeneratorFactory, -1, prospectId, true, "", true);
        FragmentManagerCompat fragmentManager = getSupportFragmentManager();
        FragmentTransactionCompat transaction = fragmentManager.beginTransaction();
        transaction.replace(2131362513, formFragment, "FormFragment");
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    /**
     * 0 shows the layout and 8 hides it (View.VISIBLE and View.GONE). A shown error hides itself
     * again after 4000 ms, four seconds.
     */
    private void showError(boolean flag)
    {
        short word1;
        if(flag)
        {
            word1 = 0;
        } else
        {
            word1 = 8;
        }
        mErrorLayout.setVisibility(word1);
        if(flag)
        {
            (new Handler()).postDelayed(() -> mErrorLayout.setVisibility(8), 4000L);
        }
    }

    private void showErrorMessage(String s)
    {
        mErrorTv.setText(s);
    }

    private void readTaskValues()
    {
        // Only non-empty values from the task replace those taken from the extras. The prospect
        // name is copied only together with the prospect id.
        if(task != null)
        {
            if(!TextUtils.isEmpty(task.getProspectId()))
            {
                prospectId = task.getProspectId();
                associatedProspectName = task.getProspectName();
            }
            if(!TextUtils.isEmpty(task.getTaskTypeId()))
            {
                taskTypeId = task.getTaskTypeId();
            }
            if(!TextUtils.isEmpty(task.getRelatedSubEntityId()))
            {
                relatedSubEntityId = task.getRelatedSubEntityId();
            }
        }
    }

    private void readIntentExtras(Intent intent)
    {
        // A null intent leaves every field at its default, so setupSelection then finds no
        // matching type and cancels.
        if(intent == null)
        {
            return;
        } else
        {
            isEdit = intent.getBooleanExtra("IsEdit", false);
            relatedSubEntityId = intent.getStringExtra("RelatedSubEntityId");
            taskTypeId = intent.getStringExtra("TaskTypeId");
            prospectId = intent.getStringExtra("ProspectId");
            task = (MyTask)intent.getParcelableExtra("Task");
            leadSearchFactory = (LeadSearchFactory)intent.getParcelableExtra("leadSearchFactory");
            associatedProspectName = intent.getStringExtra("associatedProspectName");
            // Runs last so that values from the passed task win over the plain extras read just
            // above.
            readTaskValues();
            return;
        }
    }

    private void setProgressVisible(boolean flag)
    {
        short word1;
        if(flag)
        {
            word1 = 0;
        } else
        {
            word1 = 8;
        }
        mProgressBar.setVisibility(word1);
    }

    private void setTaskColor(String s)
    {
        // Empty or null colors are ignored. Color.parseColor throws on strings it cannot read; the
        // exception is swallowed and the previous color stays.
        if(s != null && !s.isEmpty())
        {
            try
            {
                mTaskColor.setBackgroundColor(Color.parseColor(s));
                return;
            }
            catch(Exception exception) { }
        }
    }

    private void setTextRecognitionVisible(boolean flag)
    {
        if(flag)
        {
            textRecognitionIcon.setVisibility(0);
            return;
        } else
        {
            textRecognitionIcon.setVisibility(8);
            return;
        }
    }

    private void setToolbarTitle()
    {
        if(isEdit)
        {
            toolbarTitle.setText(StringResolver.getString(context, 2131886780));
            return;
        } else
        {
            toolbarTitle.setText(StringResolver.getString(context, 2131886259));
            return;
        }
    }

    private void setTransparentLayoutVisible(boolean flag)
    {
        short word1;
        if(flag)
        {
            word1 = 0;
        } else
        {
            word1 = 8;
        }
        mTransparentLayout.setVisibility(word1);
    }


    @Override
    public void onCreate(Bundle bundle)
    {
        // context is set first because the steps below read it. ButterKnife binds the views before
        // the title, selection and icon code touch them.
        super.onCreate(bundle);
        context=this;
        setContentView(2131558550);
        if(Build.VERSION.SDK_INT >= 29 && getWindow() != null)
        {
            getWindow().setSoftInputMode(32);
        }
        ButterKnife.bind(this);
        readIntentExtras(getIntent());
        setToolbarTitle();
        // May finish the activity with result 2 when no task type is available or matched.
        setupSelection();
        setTextRecognitionVisible(TextRecognitionUtils.isTextRecognitionEnabled(context));
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle)
    {
        super.onRestoreInstanceState(bundle);
        if(bundle != null)
        {
            // Restores the scanned text so a scan after recreation can resume with it.
            recognizedText = bundle.getString("recognizedText");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putString("recognizedText", recognizedText);
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        // Results are forwarded only once the scanner has been created by a tap on the scanner
        // icon.
        if(scanner != null)
        {
            scanner.onActivityResult(i, j, intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String as[], int ai[])
    {
        super.onRequestPermissionsResult(i, as, ai);
        if(scanner != null)
        {
            scanner.onRequestPermissionsResult(i, as, ai);
        }
    }

    /**
     * Back always asks for confirmation instead of closing straight away.
     */
    @Override
    public void onBackPressed()
    {
        showCancelDialog();
    }

    @OnClick
    void onCrossClicked()
    {
        showCancelDialog();
    }

    @Override
    public void onCancel()
    {
        // Result code 2 is returned both when the user cancels and when setup fails.
        setResult(2);
        finish();
    }

    @Override
    public void onFormTitleChanged(String s)
    {
        // Empty titles are ignored, so the toolbar keeps its mode-based title.
        if(TextUtils.isEmpty(s))
        {
            return;
        } else
        {
            toolbarTitle.setText(s);
            return;
        }
    }

    @Override
    public String getHeaderText()
    {
        return null;
    }

    @OnClick
    void onSubmitClick()
    {
        // Does nothing while a save is in progress, before the form exists, or while the fragment
        // has no form yet.
        if(isSubmitting || formFragment == null)
        {
            return;
        }
        if(formFragment.getForm() != null)
        {
            Form form = formFragment.getForm();
            // Invalid fields stop the submit before the lock is taken, so the user can correct
            // them and press again.
            if(!formFragment.validateFields(form.getFields()))
            {
                return;
            }
            isSubmitting = true;
            HashMap<String, FieldValue> map = remapKeys(form.getFieldValues());
            // selectedIndex was set by setupSelection or by the picker listener.
            TaskTypeItem taskTypeItem = items.get(selectedIndex);
            if(!hasChanges(taskTypeItem, map))
            {
                // No prompt is needed, so the task is saved with no type and no options.
                saveTask(map, null, null);
                return;
            }
            if(isEdit)
            {
                (new EditTaskOptionsDialog(taskTypeItem, task, map, (type, options) -> onSaveTypeSelected(map, type, options))).show(context);
                return;
            } else
            {
                (new CreateTaskOptionsDialog(taskTypeItem, map, (type, options) -> onSaveTypeSelected(map, type, options))).show(context);
                return;
            }
        } else
        {
            return;
        }
    }

    /**
     * Left empty, like the other form callbacks below, because the form has no buttons and
     * submission is handled in onSubmitClick.
     */
    @Override
    public void onTabSubmitted(int i, FormTab formtab, Form form, Map<String, FormFieldData> map, MxAddress mxaddress)
    {
    }

    @Override
    public void onFormLoaded(Form form)
    {
    }

    @Override
    public void onFormSubmitted(Form form, Map<String, FormFieldData> map)
    {
    }

    @Override
    public void onFormMessage(String s)
    {
    }

    @Override
    public void onFormSubmittedWithAddress(Form form, Map<String, FormFieldData> map, MxAddress mxaddress)
    {
    }

    @Override
    public boolean shouldHandleEvent(Form form, FormEvent formevent)
    {
        // Accepts every form event; the tab variant below does the same.
        return true;
    }

    @Override
    public boolean shouldHandleTabEvent(Form form, int i, FormEvent formevent)
    {
        return true;
    }

    @OnClick
    void onScannerIvClick()
    {
        EventLogger.log("scanner icon clicked", "AddEditTaskActivity");
        scanner = getScanner();
        // Without earlier text a fresh scan starts; otherwise the scan opens with the last
        // recognized text.
        if(TextUtils.isEmpty(recognizedText))
        {
            scanner.startScan();
            return;
        } else
        {
            scanner.startScanWithText(recognizedText);
            return;
        }
    }

    private void setupSelection()
    {
        // Items must be loaded before the adapter is built, and the factory must exist before
        // showFormFragment uses it.
        loadItems();
        if(items == null || items.isEmpty())
        {
            Toast.makeText(context, 2131886879, 0).show();
            onCancel();
            return;
        }
        setupSearchableEditText();
        createFormGeneratorFactory();
        // For example, with types A, B and C and a taskTypeId of "b", the index is 1, so type B is
        // selected, colored and its form shown. An id that matches nothing gives -1, a toast and a
        // cancel.
        selectedIndex = findItemIndex(taskTypeId);
        if(selectedIndex >= 0 && selectedIndex < items.size())
        {
            mSearchableEditText.setSelection(selectedIndex);
            selectedItem = items.get(selectedIndex);
            mSubmitTv.setText(buildSubmitText());
            setTaskColor(selectedItem.getColor());
            showFormFragment();
            return;
        } else
        {
            Toast.makeText(context, getString(2131888204), 0).show();
            onCancel();
            return;
        }
    }

    private void setupSearchableEditText()
    {
        if(isEdit)
        {
            // In edit mode the type cannot be changed.
            mSearchableEditText.setEnabled(false);
        }
        TaskTypeAdapter p = new TaskTypeAdapter(context, items);
        mSearchableEditText.setSearchableFieldAdapter(p);
        // Checks the index against items before reading the adapter's item at that index.
        mSearchableEditText.setOnSubmitListener(index -> {
            if(index < 0 || index >= items.size())
            {
                Toast.makeText(context, getString(2131888204), 0).show();
            } else
            {
                selectedIndex = index;
                selectedItem = p.getItemAt(index);
                taskTypeId = selectedItem.getId();
                // Recomputes selectedIndex from the chosen id, so it is a position in items rather
                // than an adapter position; saveTask and onSubmitClick read items with it.
                selectedIndex = findItemIndex(taskTypeId);
                setTaskColor(selectedItem.getColor());
                mSubmitTv.setText(buildSubmitText());
                // The factory is rebuilt after taskTypeId changes so the new form is generated for
                // the chosen type.
                createFormGeneratorFactory();
                showFormFragment();
            }
        });
    }

    public void startTaskAction(TaskRequest request, HashMap<String, FieldValue> hashmap)
    {
        // A null request starts nothing and leaves the screen as it is.
        if(request == null)
        {
            return;
        }
        // Locks the picker and covers the screen with a progress overlay until onTaskResult runs.
        mSearchableEditText.setEnabled(false);
        setProgressVisible(true);
        setTransparentLayoutVisible(true);
        // The factory receives the current task and the direct-save flag. The create and update
        // calls both report back through onTaskResult.
        TaskAction taskAction = TaskActionFactory.create(this, task, SaveSettings.isDirectSaveEnabled(context));
        if(isEdit)
        {
            taskAction.updateTask(request, getProspect(hashmap), (e, task) -> onTaskResult(e, task));
            return;
        } else
        {
            taskAction.createTask(request, getProspect(hashmap), (e, task) -> onTaskResult(e, task));
            return;
        }
    }


    public void onTaskResult(LSError lserror, MyTask mytask)
    {
        // The picker is re-enabled only when creating, because edit mode kept it disabled from the
        // start.
        isSubmitting = false;
        if(!isEdit)
        {
            mSearchableEditText.setEnabled(true);
        }
        setProgressVisible(false);
        setTransparentLayoutVisible(false);
        if(lserror == null)
        {
            // On success, listeners are told about the saved task and it is returned under
            // "UpdatedTask" when present, finishing with result code 191. Only a create shows a
            // toast.
            TaskChangeNotifier.notifyTaskSaved(mytask);
            Intent intent = new Intent();
            if(mytask != null)
            {
                intent.putExtra("UpdatedTask", mytask);
            }
            if(!isEdit)
            {
                Context context1 = context;
                Toast.makeText(context1, StringResolver.getString(context1, 2131888358), 0).show();
            }
            finishWithResult(191, intent);
            return;
        } else
        {
            // On failure the activity stays open and shows the error message for four seconds, so
            // the user can submit again.
            showErrorMessage(lserror.getErrorMessage());
            showError(true);
            return;
        }
    }

    private Prospect getProspect(Map<String, FieldValue> map)
    {
        // Returns null when the form has no value under "RelatedEntityId"; otherwise it returns
        // the prospect held by that lead value.
        LeadFieldValue app = (LeadFieldValue) map.get("RelatedEntityId");
        if(app==null)
            return null;
        else
            return app.getProspect();
    }

}
