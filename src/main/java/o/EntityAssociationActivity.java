/*
 * Shows a list of call records that can be associated with an opportunity or lead, or deleted.
 * onCreate binds the layout, builds the view model through a factory holding a repository and an
 * API object, sets the subtitle from the call counter, prepares the list, observes the call and
 * error LiveData, then starts loading. Row actions arrive through the CallActionListener methods:
 * delete confirms first, associate checks connectivity and asks for an entity type, and each
 * view-model result hides the progress dialog and reloads. A successful association sets a flag
 * that starts a manual call sync when the activity is destroyed.
 */
package o;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import app.ResultCallback;
import common.BaseActivity;
import common.BindingInflater;
import common.EntityLabels;
import common.LabelForm;
import common.NetworkUtils;
import common.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class EntityAssociationActivity extends BaseActivity implements CallActionListener {
    /**
     * Set in onCreate; every helper reads it through a null check that throws if it is used before
     * that.
     */
    private ActivityOpportunityAssociateCallBinding binding;
    /**
     * Obtained in initViewModel; supplies the call and error LiveData and runs the delete and
     * associate operations.
     */
    private ExpandableHeightListView viewModel;
    /**
     * Set only after a successful association and read in onDestroy; as a plain field it is not
     * kept across activity recreation.
     */
    private boolean associated;
    /**
     * Replaced on each showProgress, so hideProgress closes only the most recent dialog.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = BindingInflater.bindActivity(this, R.layout.activity_opportunity_associate_call);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026portunity_associate_call)");
        this.binding = (ActivityOpportunityAssociateCallBinding)contentBinding;
        // Order matters: the binding must exist before the list and visibility helpers run, and
        // the view model before the observers and loadData use it.
        this.initViewModel();
        this.updateSubtitle(CallCounter.INSTANCE.count(this));
        this.setupRecyclerView();
        this.observeList();
        this.observeError();
        this.loadData();
    }

    private final void initViewModel() {
        ViewModelStoreOwner owner = this;
        ViewModelProvider.Factory factory = this.createFactory();
        // The provider returns the view model already held by this owner, if any; the factory is
        // used only when none exists.
        this.viewModel = (new ViewModelProvider(owner, factory)).get(ExpandableHeightListView.class);
    }

    private final void observeError() {
        ExpandableHeightListView currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            // This intrinsic always throws, so the null assignment after it is never reached; the
            // same pattern recurs in the methods below.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        // The error value itself is ignored: any error hides the spinner and the list and shows
        // the empty view.
        currentViewModel.getErrors().observe(this, error -> {
            setLoading(false);
            setListVisible(false);
            setEmptyVisible(true);
        });
    }

    private final void observeList() {
        ExpandableHeightListView currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        // An empty list shows the empty view; otherwise a new adapter is attached on every
        // emission, with this activity receiving its row actions.
        currentViewModel.getCalls().observe(this, calls -> {
            setLoading(false);
            if (calls.isEmpty()) {
                setEmptyVisible(true);
                setListVisible(false);
            } else {
                setEmptyVisible(false);
                setListVisible(true);
                ActivityOpportunityAssociateCallBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }

                RecyclerView recyclerView = currentBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(calls, "it");
                recyclerView.setAdapter(new CallListAdapter(calls, this));
            }
        });
    }

    /**
     * Only shows the spinner and hides both other views; the outcome arrives later through the
     * observers registered in onCreate.
     */
    private final void loadData() {
        this.setLoading(true);
        this.setListVisible(false);
        this.setEmptyVisible(false);
        ExpandableHeightListView currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        currentViewModel.loadCalls();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The matching item goes back through onBackPressed; every other item falls through to the
        // superclass.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private final void setupRecyclerView() {
        Context context = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ActivityOpportunityAssociateCallBinding currentBinding = this.binding;
        ActivityOpportunityAssociateCallBinding listBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.recyclerView.setLayoutManager(layoutManager);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            listBinding = currentBinding;
        }

        // Adds a divider drawable between rows of the vertical list set above.
        listBinding.recyclerView.addItemDecoration(ItemDecorations.create(context, R.drawable.call_list_divider, 1));
    }

    /**
     * The repository is built with this activity as its context, while the view model receives the
     * application.
     */
    private final ViewModelProvider.Factory createFactory() {
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        CallFetcher<List<CallRecord>> repository = new CallRepositoryImpl(this);
        AssociationApi api = new AssociationApi();
        return new EntityAssociationViewModelFactory(application, repository, api);
    }

    /**
     * Does nothing, not even enabling the up arrow, when the activity has no action bar. A count
     * of 3 fills the format with "3", while 0 or less fills it with a single space so no zero is
     * shown.
     */
    private final void updateSubtitle(int count) {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            Context context = this;
            int subtitleRes = R.string.calls_to_associate;
            String countText;
            if (count > 0) {
                countText = String.valueOf(count);
            } else {
                countText = " ";
            }

            String subtitle = StringResources.fromXML(context, subtitleRes, countText);
            actionBar.setSubtitle(subtitle);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE so a hidden view takes no layout space; the two following
     * setters work the same way for the empty view and the list.
     */
    private final void setLoading(boolean visible) {
            ActivityOpportunityAssociateCallBinding currentBinding;
            if (visible) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }

                currentBinding.progressView.setVisibility(View.VISIBLE);
                return;
            }

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.progressView.setVisibility(View.GONE);
    }

    private final void setEmptyVisible(boolean visible) {
            ActivityOpportunityAssociateCallBinding currentBinding;
            if (visible) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }

                currentBinding.emptyView.setVisibility(View.VISIBLE);
                return;
            }

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.emptyView.setVisibility(View.GONE);
    }


    private final void setListVisible(boolean visible) {
            ActivityOpportunityAssociateCallBinding currentBinding;
            if (visible) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }

                currentBinding.recyclerView.setVisibility(View.VISIBLE);
                return;
            }

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteCall(@Nullable CallRecord call) {
        if (call != null) {
            this.showDeleteConfirmation(call);
        }

    }

    /**
     * The dialog can be closed only by its buttons; the cancel button has no listener of its own,
     * and the delete button starts the deletion behind a progress dialog.
     */
    private final void showDeleteConfirmation(final CallRecord call) {
        final Context context = this;
        (new AlertDialog.Builder(context, R.style.AssociateCallDialogTheme)).setMessage(StringResources.fromXML(context, R.string.delete_call_confirmation)).setCancelable(false).setNegativeButton(this.getResources().getString(R.string.cancel), (DialogInterface.OnClickListener)null).setPositiveButton(this.getResources().getString(R.string.delete), (di, i) -> {
              String message = StringResources.fromXML(context, R.string.deleting);
              Intrinsics.checkNotNullExpressionValue(message, "fromXML(this, R.string.deleting)");
              showProgress(message);
              ExpandableHeightListView currentViewModel = viewModel;
              if (currentViewModel == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                 currentViewModel = null;
              }

              // On success the subtitle count is refreshed and the list reloaded; on failure only
              // a toast is shown and the list is left as is.
              currentViewModel.checkDelete(context, call, status -> {
                 hideProgress();
                 // status is a boxed Boolean; this check throws on null before it is unboxed
                 // below.
                 Intrinsics.checkNotNullExpressionValue(status, "status");
                 if (status) {
                    updateSubtitle(CallCounter.INSTANCE.count(context));
                    loadData();
                 } else {
                    Toast.makeText(context, StringResources.fromXML(context, R.string.delete_call_failed), Toast.LENGTH_SHORT).show();
                 }
              });
        }).show();
    }

    /**
     * Offline, only a toast is shown, even for a null call. Otherwise a null call is ignored.
     */
    @Override
    public void onAssociateCall(@Nullable CallRecord call) {
        Context context = this;
        if (NetworkUtils.isOffline(context)) {
            String message = StringResources.fromXML(context, R.string.no_internet_connection);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            // Closing the picker without a choice runs the empty onDismissed and does nothing.
            if (call != null) {
                (new EntityTypePicker(context)).show(new EntityTypeListener() {
                   @Override
                   public void onDismissed() {
                   }

                   @Override
                   public void onEntitySelected(EntityType entityType) {
                      Intrinsics.checkNotNullParameter(entityType, "entityType");
                      // An opportunity needs a prospect activity chosen first; any other type is
                      // associated directly.
                      if (entityType == EntityType.OPPORTUNITY) {
                         chooseProspect(call);
                      } else {
                         associateEntity(entityType, call);
                      }
                   }
                });
            }
        }
    }

   /**
    * A null map from the picker means nothing was chosen and ends the flow; otherwise the picked
    * ProspectActivityId is written into the call record as its opportunity id before association.
    */
   private void chooseProspect(CallRecord call) {
      Context context = this;
      String prospectId = call.getProspectId();
      ResultCallback<HashMap> callback = map -> {
         if (map != null) {
            call.setOpportunityId((String)map.get("ProspectActivityId"));
            associateEntity(EntityType.OPPORTUNITY, call);
         }
      };
      (new ProspectActivityPicker(context, prospectId, callback)).show();
   }

   /**
    * Shows a progress dialog, then hands the call and entity type to the view model; the callback
    * always toasts and reloads, but only success marks the activity as associated and refreshes
    * the subtitle count.
    */
   private final void associateEntity(@NonNull EntityType entityType, @NonNull CallRecord call) {
      Context context = this;
      String message = StringResources.fromXML(context, R.string.associating);
      Intrinsics.checkNotNullExpressionValue(message, "fromXML(this, R.string.associating)");
      this.showProgress(message);
      ExpandableHeightListView currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         currentViewModel = null;
      }

      currentViewModel.checkAssociate(context, call, entityType, status -> {
            hideProgress();
            Intrinsics.checkNotNullExpressionValue(status, "status");
            if (status) {
               associated = true;
               updateSubtitle(CallCounter.INSTANCE.count(this));
            }

            // For entity types other than OPPORTUNITY and LEAD this is an empty string, and a
            // toast is still shown with it.
            String result = getAssociationMessage(entityType, status);
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
            loadData();
      });
   }

 /**
  * Both branches fill one success or failure format with an entity label: a fixed opportunity
  * string, or the default form from EntityLabels for a lead.
  */
 private String getAssociationMessage(@NonNull EntityType entity, boolean status) {
      int failedMessageRes = R.string.association_failed;
      String message;
      switch(entity) {
      case OPPORTUNITY: {
         Context context = this;
         message = StringResources.fromXML(context, status ? R.string.associated_with : failedMessageRes, StringResources.fromXML(context, R.string.opportunity));
         Intrinsics.checkNotNullExpressionValue(message, "fromXML(\n               \u2026tunity)\n                )");
         break;
      }
      case LEAD: {
         Context context = this;
         message = StringResources.fromXML(context, status ? R.string.associated_with : failedMessageRes, EntityLabels.get(context, LabelForm.Default));
         Intrinsics.checkNotNullExpressionValue(message, "fromXML(\n               \u2026efault)\n                )");
         break;
      }
      default:
         return "";
      }

      return message;
   }

  /**
   * Creates a fresh non-cancelable dialog on every call and keeps it in progressDialog for
   * hideProgress.
   */
  private final void showProgress(String message) {
      this.progressDialog = new ProgressDialog(this);
      ProgressDialog dialog = this.progressDialog;
      if (dialog != null) {
         dialog.setMessage(message);
      }

      dialog = this.progressDialog;
      if (dialog != null) {
         dialog.setCancelable(false);
      }

      dialog = this.progressDialog;
      if (dialog != null) {
         dialog.show();
      }

    }

    /**
     * Does nothing when no dialog was created or it is no longer showing.
     */
    private final void hideProgress() {
        try {
            ProgressDialog dialog = this.progressDialog;
            boolean showing;
            if (dialog != null) {
                if (dialog.isShowing()) {
                    showing = true;
                } else {
                    showing = false;
                }

                if (showing) {
                    dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        } catch (Exception ignored) {
            // failures while dismissing are ignored
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.associated) {
            OfflineSyncRequests.INSTANCE.startOfflineSync(SyncType.CALL, ActivityHistory.UP_AND_DOWN, SyncMode.MANUAL);
        }

    }
}
