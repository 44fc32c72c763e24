/*
 * Shows a non-cancelable bottom sheet listing lead phone numbers, and reports the user's choice or
 * cancellation to a PhoneNumberCallback. Builder collects the context, fragment manager, phone
 * list (empty if never set) and an optional callback, and build() passes them to the private
 * constructor. show() creates the PhoneNumberSheet with this object as its listener. onViewCreated
 * then wires a vertical list backed by a TaskFragmentNew adapter, a submit button and a cancel
 * text, and fits the sheet's height after the first layout. The sheet field is set only by show(),
 * so hide(), the cancel dialog and the height fitting reach no sheet before it runs.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class TaskFragmentNew_ViewBinding implements PhoneNumberSheet.Listener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private final Context context;
    private final SheetFragmentManager fragmentManager;

    private final ArrayList<LeadPhone> leadPhoneList;

    private final PhoneNumberCallback listener;

    /**
     * Null until show() runs, and every use below checks for null, so hide() or a click before
     * show() leaves any sheet alone.
     */
    private PhoneNumberSheet sheet;

    /**
     * Set in setupRecycler; the submit handler reads the selected phone from it and skips the
     * callback while it is still null.
     */
    private TaskFragmentNew adapter;

    /**
     * One-shot flag: the global layout listener is never removed and runs on every layout pass, so
     * this limits the height adjustment to the first pass.
     */
    private boolean pendingPeekHeight;

    public static class Builder {
        private final Context context;

        private final SheetFragmentManager fragmentManager;

        private ArrayList<LeadPhone> leadPhoneList;

        private PhoneNumberCallback listener;

        public Builder(Context context2, SheetFragmentManager fragmentManager2) {
            Checks.checkParam(context2, "context");
            Checks.checkParam(fragmentManager2, "fragmentManager");
            this.context = context2;
            this.fragmentManager = fragmentManager2;
        }

        public final SheetFragmentManager getFragmentManager() {
            return this.fragmentManager;
        }

        public final Context getContext() {
            return this.context;
        }

        public final ArrayList<LeadPhone> getLeadPhoneList() {
            return this.leadPhoneList;
        }

        public final PhoneNumberCallback getListener() {
            return this.listener;
        }

        /**
         * The list is stored as given and not copied; the adapter later receives this same
         * instance.
         */
        public final Builder setLeadPhoneList(ArrayList<LeadPhone> arrayList) {
            Checks.checkParam(arrayList, "leadPhoneList");
            this.leadPhoneList = arrayList;
            return this;
        }

        public final Builder setListener(PhoneNumberCallback phoneNumberCallback) {
            this.listener = phoneNumberCallback;
            return this;
        }

        /**
         * A missing list becomes an empty one here, so the constructor's Checks.checkNotNull sees
         * a list. The listener may stay null, and then submit and cancel notify nobody.
         */
        public final TaskFragmentNew_ViewBinding build() {
            if (this.leadPhoneList == null) {
                this.leadPhoneList = new ArrayList<>();
            }
            return new TaskFragmentNew_ViewBinding(this, (DefaultConstructorMarker) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void show() {
        // Sets the content layout, a 0.5 dim amount and a tag, and registers this object as the
        // sheet's listener; onViewCreated below implements that listener.
        PhoneNumberSheet dimAmount = PhoneNumberSheet.create(this.fragmentManager).setContentLayout(2131558525).setListener((PhoneNumberSheet.Listener) this).setDimAmount(0.5f);
        PhoneNumberSheet tag = dimAmount.setTag("PhoneNumberBottomSheet");
        PhoneNumberSheet canceledOnTouchOutside = tag.setCanceledOnTouchOutside(false);
        PhoneNumberSheet listener2 = canceledOnTouchOutside.setListener((PhoneNumberSheet.Listener) this);
        this.sheet = listener2;
        // Together with setCanceledOnTouchOutside(false), this leaves the cancel confirmation and
        // hide() as this class's own ways to close the sheet.
        if (listener2 != null) {
            listener2.setCancelable(false);
        }
        PhoneNumberSheet phoneNumberSheet = this.sheet;
        if (phoneNumberSheet != null) {
            phoneNumberSheet.show();
        }
    }

    public final void hide() {
        PhoneNumberSheet phoneNumberSheet = this.sheet;
        if (phoneNumberSheet != null) {
            phoneNumberSheet.dismiss();
        }
    }

    @Override
    public void onViewCreated(final View view) {
        // Views are bound before the height listener is added, so the adapter is already attached
        // when the listener sees its first layout pass.
        Checks.checkParam(view, "v");
        bindViews(view);
        applyPeekHeight(view);
    }

    private final void bindViews(View view) {
        View findViewById = view.findViewById(2131364072);
        Checks.checkExpressionValueIsNotNull(findViewById, "v.findViewById(R.id.phone_number_rv)");
        setupRecycler((RecyclerView) findViewById);
        View findViewById2 = view.findViewById(2131362291);
        Checks.checkExpressionValueIsNotNull(findViewById2, "v.findViewById(R.id.btn_submit)");
        setupSubmit((Button) findViewById2);
        View findViewById3 = view.findViewById(2131362378);
        Checks.checkExpressionValueIsNotNull(findViewById3, "v.findViewById(R.id.cancel_tv)");
        setupCancel((TextView) findViewById3);
    }

    private final void setupRecycler(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        // 1 is the value of LinearLayoutManager.VERTICAL, so the numbers stack top to bottom.
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        TaskFragmentNew phoneAdapter = new TaskFragmentNew(this.context, this.leadPhoneList, 0);
        this.adapter = phoneAdapter;
        recyclerView.setAdapter(phoneAdapter);
    }

    private final void setupCancel(TextView textView) {
        textView.setOnClickListener(v -> showConfirmDialog());
    }

    private final void setupSubmit(Button button) {
        button.setOnClickListener(v -> {
            // While SubmitGuard blocks, a toast is shown and no phone is reported; otherwise the
            // adapter's current selection goes to the callback. This handler never dismisses the
            // sheet itself.
            if (SubmitGuard.isBlocked(this.context)) {
                Toast.makeText(this.context, ResourceText.getString(this.context, 2131886597), Toast.LENGTH_SHORT).show();
            } else {
                TaskFragmentNew phoneAdapter = this.adapter;
                if (phoneAdapter != null) {
                    PhoneNumberCallback phoneNumberCallback = this.listener;
                    if (phoneNumberCallback != null) {
                        phoneNumberCallback.onPhoneSelected(phoneAdapter.getSelectedPhone());
                    }
                }
            }
        });
    }

    private final void showConfirmDialog() {
        // Confirming dismisses the dialog, then the sheet, then calls onCancelled. The negative
        // button only closes the dialog and leaves the sheet open.
        new AlertDialog.Builder(this.context, 2131951621).setTitle(ResourceText.getString(this.context, 2131886904)).setPositiveButton((CharSequence) ResourceText.getString(this.context, 2131886902), (dialog, which) -> {
            dialog.dismiss();
            PhoneNumberSheet phoneNumberSheet = this.sheet;
            if (phoneNumberSheet != null) {
                phoneNumberSheet.dismiss();
            }
            PhoneNumberCallback phoneNumberCallback = this.listener;
            if (phoneNumberCallback != null) {
                phoneNumberCallback.onCancelled();
            }
        }).setNegativeButton((CharSequence) ResourceText.getString(this.context, 2131886442), (dialog, which) -> dialog.dismiss()).create().show();
    }

    private final void applyPeekHeight(View view) {
        // The catch covers reading the screen height and registering the listener; the listener
        // body runs later, outside this try.
        try {
            PhoneNumberSheet phoneNumberSheet = this.sheet;
            int screenHeight = ScreenUtils.getScreenHeight(phoneNumberSheet != null ? phoneNumberSheet.getActivity() : null);
            this.pendingPeekHeight = true;
            // After the first layout, cap the sheet at three quarters of the screen height
            view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if (this.pendingPeekHeight) {
                    this.pendingPeekHeight = false;
                    // With a 2000 px screen, maxHeight is 1500. An 1800 px view sets the sheet to
                    // 1500, while a 1200 px view gets -2, the value of
                    // ViewGroup.LayoutParams.WRAP_CONTENT.
                    int maxHeight = (int) (screenHeight * 0.75);
                    if (view.getHeight() > maxHeight) {
                        PhoneNumberSheet currentSheet = this.sheet;
                        if (currentSheet != null) {
                            currentSheet.setHeight(maxHeight);
                        }
                    } else {
                        PhoneNumberSheet currentSheet = this.sheet;
                        if (currentSheet != null) {
                            currentSheet.setHeight(-2);
                        }
                    }
                }
            });
        } catch (Exception unused) {
        }
    }

    /**
     * Reads everything from the builder. build() has already replaced a null list, so the list
     * check passes when construction goes through build().
     */
    private TaskFragmentNew_ViewBinding(Builder builder) {
        this.context = builder.getContext();
        ArrayList<LeadPhone> leadPhoneList2 = builder.getLeadPhoneList();
        Checks.checkNotNull(leadPhoneList2);
        this.leadPhoneList = leadPhoneList2;
        this.fragmentManager = builder.getFragmentManager();
        this.listener = builder.getListener();
    }

    /**
     * Public constructor that only delegates to the private one; build() is its caller here.
     */
    public TaskFragmentNew_ViewBinding(Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
    }
}
