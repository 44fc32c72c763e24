/*
 * Runs a prospect picker dialog that does no searching itself: queries go out through a
 * SearchCallback, and results or failures come back through onProspectsLoaded and onSearchError.
 * search stores the query, shows the spinner and hides the list and message panels before it hands
 * off. The two result methods then show the list, the empty panel, the network-error panel or the
 * general error panel. Tapping a row only enables submit, and submit passes the adapter's selected
 * item to the callback and then dismisses the dialog. The binding, context and adapter fields are
 * shared by every view helper, and each helper skips any view it cannot reach.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;

import common.ColorResolver;
import common.DrawableUtils;
import common.EntityLabels;
import common.KeyboardUtils;
import common.LabelForm;
import common.ScreenUtils;
import common.StringResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as its adapter's row listener, so row taps arrive at onItemSelected and then
 * onProspectSelected.
 */
public final class ProspectSearchDialogFragment extends BaseDialogFragment implements OnProspectSelectedListener {
   /**
    * Only Factory.create sets searchCallback. A fragment built any other way, including the
    * no-argument constructor the framework uses on recreation, has a null callback. A recreated
    * one closes itself; otherwise its searches and submits reach nobody.
    */
   public static final ProspectSearchDialogFragment.Factory FACTORY = new ProspectSearchDialogFragment.Factory((DefaultConstructorMarker)null);
   /**
    * Null until onCreateView inflates the layout. Each helper reads it again at every step and
    * skips the step when it or the wanted view is null.
    */
   private ProspectSearchBinding binding;
   /**
    * Cached in onCreate. Where Intrinsics.checkNotNull guards it, a fragment that had no context
    * then throws NullPointerException instead of drawing.
    */
   private Context context;
   /**
    * Built in setupResults with this fragment as its listener. The submit handler reads the chosen
    * prospect from it.
    */
   private ProspectSearchAdapter adapter;
   private SearchCallback searchCallback;
   /**
    * The last query passed to search, starting empty. Retry and refresh re-run it, and
    * onProspectsLoaded hides the count while it is empty.
    */
   private String currentQuery = "";

   @Override
   public void onItemSelected(Object item, int position) {
      // The cast assumes the adapter reports only Prospect items. Any other type throws
      // ClassCastException.
      this.onProspectSelected((Prospect)item, position);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates from the fragment's own context and without the container, so the passed inflater
      // is only null-checked.
      ProspectSearchBinding inflated = ProspectSearchBinding.inflate(LayoutInflater.from(this.getContext()));
      this.binding = inflated;
      Intrinsics.checkNotNull(inflated);
      View root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "mBinding!!.root");
      return root;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.context = this.getContext();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      if (savedInstanceState != null && this.searchCallback == null) {
         this.closeDialog();
         return;
      }
      // No search is started here, so the spinner shown below stays up until onProspectsLoaded or
      // onSearchError is called. setupResults runs first so that arriving results find an adapter
      // to fill.
      this.setDialogHeight();
      this.setupTitle();
      this.setupListeners();
      this.setupFocusListener();
      this.setupResults();
      // Starting look: submit disabled until a row is tapped, the list hidden, the spinner shown,
      // and the empty and error panels hidden.
      this.setSubmitEnabled(false);
      this.setResultsVisible(false);
      this.setProgressVisible(true);
      this.resetState();
      this.setExpanded(true);
   }

   /**
    * Keeps the field's look in step with focus. Gaining focus, or losing it with text left, shows
    * the active look. Losing it with an empty field shows the idle look.
    */
   private final void setupFocusListener() {
      ProspectSearchBinding currentBinding = this.binding;
      EditText searchInput;
      if (currentBinding != null) {
         searchInput = currentBinding.searchInput;
      } else {
         searchInput = null;
      }

      if (searchInput != null) {
         searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
               // On gaining focus the text is not checked at all.
               if (!hasFocus) {
                  ProspectSearchBinding focusBinding = ProspectSearchDialogFragment.this.binding;
                  EditText input;
                  Editable text;
                  if (focusBinding != null && (input = focusBinding.searchInput) != null) {
                     text = input.getText();
                  } else {
                     text = null;
                  }

                  CharSequence sequence = text;
                  // An empty field that lost focus returns to the idle look
                  if (sequence == null || sequence.length() == 0) {
                     ProspectSearchDialogFragment.this.showInitialState();
                     return;
                  }
               }

               // Reached on gaining focus, or on losing it while the field still holds text.
               ProspectSearchDialogFragment.this.showResultsState();
            }
         });
      }

   }

   /**
    * Initial look: search icon visible, clear button gone.
    */
   private final void showInitialState() {
      // Each view is looked up afresh and skipped when absent. The context check throws if
      // onCreate found no context.
      ProspectSearchBinding currentBinding = this.binding;
      LinearLayout searchContainer = null;
      ImageView searchIcon;
      if (currentBinding != null) {
         searchIcon = currentBinding.searchIcon;
      } else {
         searchIcon = null;
      }

      if (searchIcon != null) {
         searchIcon.setVisibility(View.VISIBLE);
      }

      currentBinding = this.binding;
      ImageView clearButton;
      if (currentBinding != null) {
         clearButton = currentBinding.clearButton;
      } else {
         clearButton = null;
      }

      if (clearButton != null) {
         clearButton.setVisibility(View.GONE);
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         searchContainer = currentBinding.searchContainer;
      }

      if (searchContainer != null) {
         Context currentContext = this.context;
         Intrinsics.checkNotNull(currentContext);
         searchContainer.setBackground(DrawableUtils.getDrawable(currentContext, R.drawable.search_background_not_focussed));
      }

   }

   /**
    * Active look, the mirror of showInitialState: search icon gone, clear button shown, focused
    * background.
    */
   private final void showResultsState() {
      ProspectSearchBinding currentBinding = this.binding;
      LinearLayout searchContainer = null;
      ImageView searchIcon;
      if (currentBinding != null) {
         searchIcon = currentBinding.searchIcon;
      } else {
         searchIcon = null;
      }

      if (searchIcon != null) {
         searchIcon.setVisibility(View.GONE);
      }

      currentBinding = this.binding;
      ImageView clearButton;
      if (currentBinding != null) {
         clearButton = currentBinding.clearButton;
      } else {
         clearButton = null;
      }

      if (clearButton != null) {
         clearButton.setVisibility(View.VISIBLE);
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         searchContainer = currentBinding.searchContainer;
      }

      if (searchContainer != null) {
         Context currentContext = this.context;
         Intrinsics.checkNotNull(currentContext);
         searchContainer.setBackground(DrawableUtils.getDrawable(currentContext, R.drawable.search_background_focussed));
      }

   }

   /**
    * Sizes the dialog from the height ScreenUtils reports, where -1 leaves the height as it was.
    * Multiplying before dividing keeps integer precision: 2400 gives 7200 / 4 = 1800, and 2001
    * gives 6003 / 4 = 1500.
    */
   private final void setDialogHeight() {
      try {
         int displayHeight = ScreenUtils.getScreenHeight(this.getActivity());
         if (displayHeight == -1) {
            return;
         }

         // The dialog takes three quarters of the display height
         this.setHeight(displayHeight * 3 / 4);
      } catch (Exception e) {
         // Any failure while measuring or resizing is printed, and the dialog keeps its previous
         // height.
         e.printStackTrace();
      }

   }

   /**
    * Gives the results view a vertical linear layout and this fragment's adapter. The binding is
    * read again before each of the two steps.
    */
   private final void setupResults() {
      Context currentContext = this.context;
      Intrinsics.checkNotNull(currentContext);
      // Passing this routes row taps to onItemSelected.
      this.adapter = new ProspectSearchAdapter(currentContext, this);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
      ProspectSearchBinding currentBinding = this.binding;
      RecyclerView resultsList;
      if (currentBinding != null) {
         resultsList = currentBinding.resultsList;
      } else {
         resultsList = null;
      }

      if (resultsList != null) {
         resultsList.setLayoutManager(layoutManager);
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         resultsList = currentBinding.resultsList;
      } else {
         resultsList = null;
      }

      if (resultsList != null) {
         resultsList.setAdapter(this.adapter);
      }

   }

   /**
    * The title is the search_entity string filled with the default-form entity label. Here the
    * context is passed without a null check.
    */
   private final void setupTitle() {
      ProspectSearchBinding currentBinding = this.binding;
      SearchHeaderBinding headerBinding;
      TextView titleText;
      if (currentBinding != null && (headerBinding = currentBinding.headerBinding) != null) {
         titleText = headerBinding.titleText;
      } else {
         titleText = null;
      }

      if (titleText != null) {
         Context currentContext = this.context;
         titleText.setText(StringResources.getString(currentContext, R.string.search_entity, EntityLabels.getLabel(currentContext, LabelForm.Default)));
      }

   }

   /**
    * Wires the close, submit, keyboard-action, text-change, clear, retry and refresh handlers.
    * Each block re-reads the binding, so a missing view skips only its own handler.
    */
   private final void setupListeners() {
      ProspectSearchBinding currentBinding = this.binding;
      if (currentBinding != null) {
         SearchHeaderBinding headerBinding = currentBinding.headerBinding;
         if (headerBinding != null) {
            ImageButton closeButton = headerBinding.closeButton;
            if (closeButton != null) {
               closeButton.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                     ProspectSearchDialogFragment.this.closeDialog();
                  }
               });
            }
         }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         RelativeLayout submitButton = currentBinding.submitButton;
         if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  // With no callback nothing is submitted, but the dialog still closes. A null
                  // adapter submits null.
                  SearchCallback callback = ProspectSearchDialogFragment.this.searchCallback;
                  if (callback != null) {
                     ProspectSearchAdapter currentAdapter = ProspectSearchDialogFragment.this.adapter;
                     callback.onSubmit(currentAdapter != null ? currentAdapter.getSelectedItem() : null);
                  }

                  ProspectSearchDialogFragment.this.closeDialog();
               }
            });
         }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         EditText searchInput = currentBinding.searchInput;
         if (searchInput != null) {
            searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
               @Override
               public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                  // Only the keyboard's search action is consumed. Returning false for any other
                  // action leaves it to the default handling.
                  if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                     // The keyboard is hidden and focus cleared before searching, so the focus
                     // listener sets the look from the text still in the field.
                     Context currentContext = ProspectSearchDialogFragment.this.context;
                     ProspectSearchBinding actionBinding = ProspectSearchDialogFragment.this.binding;
                     Intrinsics.checkNotNull(actionBinding);
                     KeyboardUtils.hideKeyboard(currentContext, actionBinding.searchInput);
                     actionBinding = ProspectSearchDialogFragment.this.binding;
                     if (actionBinding != null) {
                        EditText input = actionBinding.searchInput;
                        if (input != null) {
                           input.clearFocus();
                        }
                     }

                     actionBinding = ProspectSearchDialogFragment.this.binding;
                     Intrinsics.checkNotNull(actionBinding);
                     // Searches the field text exactly as typed, even when it is empty.
                     ProspectSearchDialogFragment.this.search(actionBinding.searchInput.getText().toString());
                     return true;
                  }
                  return false;
               }
            });
         }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         EditText searchInput = currentBinding.searchInput;
         if (searchInput != null) {
            searchInput.addTextChangedListener(new TextWatcher() {
               @Override
               public void afterTextChanged(Editable s) {
               }

               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
                  // Every edit hides the shown results and their count until the next search
                  // returns. The adapter's items are left in place.
                  ProspectSearchDialogFragment.this.setResultsVisible(false);
                  ProspectSearchDialogFragment.this.setResultCount(0);
               }
            });
         }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         ImageView clearButton = currentBinding.clearButton;
         if (clearButton != null) {
            clearButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  // Order matters here. Clearing focus first lets the focus listener see the old
                  // text, for example "abc", and show the active look. setText("") then fires
                  // onTextChanged, which hides the results. search("") stores the empty query and
                  // calls the callback. The final showInitialState overrides the look the focus
                  // listener set.
                  Context currentContext = ProspectSearchDialogFragment.this.context;
                  ProspectSearchBinding clearBinding = ProspectSearchDialogFragment.this.binding;
                  Intrinsics.checkNotNull(clearBinding);
                  KeyboardUtils.hideKeyboard(currentContext, clearBinding.searchInput);
                  clearBinding = ProspectSearchDialogFragment.this.binding;
                  if (clearBinding != null) {
                     EditText input = clearBinding.searchInput;
                     if (input != null) {
                        input.clearFocus();
                     }
                  }

                  clearBinding = ProspectSearchDialogFragment.this.binding;
                  if (clearBinding != null) {
                     EditText input = clearBinding.searchInput;
                     if (input != null) {
                        input.setText("");
                     }
                  }

                  clearBinding = ProspectSearchDialogFragment.this.binding;
                  Intrinsics.checkNotNull(clearBinding);
                  ProspectSearchDialogFragment.this.search(clearBinding.searchInput.getText().toString());
                  ProspectSearchDialogFragment.this.showInitialState();
               }
            });
         }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         TextView retryButton = currentBinding.retryButton;
         if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  // Retry and refresh both re-run the stored query, not the field's text, so edits
                  // made since the last search are ignored.
                  ProspectSearchDialogFragment.this.search(ProspectSearchDialogFragment.this.currentQuery);
               }
            });
         }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         TextView refreshButton = currentBinding.refreshButton;
         if (refreshButton != null) {
            refreshButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  ProspectSearchDialogFragment.this.search(ProspectSearchDialogFragment.this.currentQuery);
               }
            });
         }
      }

   }

   /**
    * Submit is shown in both branches, which undoes onSearchError hiding it. A non-empty list
    * fills the adapter and shows it. Null or empty shows the empty panel with submit disabled.
    */
   public final void onProspectsLoaded(ArrayList<Prospect> prospects) {
      this.resetState();
      this.setSubmitVisible(true);
      if (prospects != null && prospects.size() > 0) {
         // The count is hidden for an empty query. With 12 prospects, currentQuery "" passes 0,
         // while "ab" passes 12.
         this.setResultCount(this.currentQuery.length() == 0 ? 0 : prospects.size());
         this.setProgressVisible(false);
         this.setResultsVisible(true);
         ProspectSearchAdapter currentAdapter = this.adapter;
         if (currentAdapter != null) {
            currentAdapter.setItems(prospects);
         }
         return;
      }

      this.setSubmitEnabled(false);
      this.setResultCount(0);
      this.setProgressVisible(false);
      this.setResultsVisible(false);
      this.setEmptyVisible(true);
   }

   /**
    * Hides submit and shows exactly one of two panels: the network panel when the code equals
    * ERROR_CODE_NETWORK_NOT_FOUND, and the general error panel otherwise.
    */
   public final void onSearchError(LSError lsError) {
      Intrinsics.checkNotNullParameter(lsError, "lsError");
      this.resetState();
      this.setResultCount(0);
      this.setProgressVisible(false);
      this.setSubmitVisible(false);
      if (lsError.getErrorCode() == LSError.ERROR_CODE_NETWORK_NOT_FOUND) {
         this.setNetworkErrorVisible(true);
      } else {
         this.setErrorVisible(true);
      }
   }

   private final void closeDialog() {
      this.dismiss();
   }

   /**
    * Each branch sets three things together: the clickable flag, the button tint and the label
    * color. This keeps the look matched to whether taps work.
    */
   private final void setSubmitEnabled(boolean enabled) {
      RelativeLayout submitLayout = null;
      if (enabled) {
         ProspectSearchBinding currentBinding = this.binding;
         RelativeLayout submitButton;
         if (currentBinding != null) {
            submitButton = currentBinding.submitButton;
         } else {
            submitButton = null;
         }

         if (submitButton != null) {
            submitButton.setEnabled(true);
         }

         currentBinding = this.binding;
         if (currentBinding != null) {
            submitLayout = currentBinding.submitButton;
         }

         if (submitLayout != null) {
            Context currentContext = this.context;
            Intrinsics.checkNotNull(currentContext);
            submitLayout.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(currentContext, R.color.submit_enabled)));
         }

         currentBinding = this.binding;
         if (currentBinding != null) {
            TextView submitText = currentBinding.submitText;
            if (submitText != null) {
               Context currentContext = this.context;
               Intrinsics.checkNotNull(currentContext);
               submitText.setTextColor(ColorStateList.valueOf(ColorResolver.getColor(currentContext, R.color.submit_text_enabled)));
            }
         }
      } else {
         ProspectSearchBinding currentBinding = this.binding;
         RelativeLayout submitButton;
         if (currentBinding != null) {
            submitButton = currentBinding.submitButton;
         } else {
            submitButton = null;
         }

         if (submitButton != null) {
            submitButton.setEnabled(false);
         }

         currentBinding = this.binding;
         if (currentBinding != null) {
            submitLayout = currentBinding.submitButton;
         }

         if (submitLayout != null) {
            Context currentContext = this.context;
            Intrinsics.checkNotNull(currentContext);
            submitLayout.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(currentContext, R.color.submit_disabled)));
         }

         currentBinding = this.binding;
         if (currentBinding != null) {
            TextView submitText = currentBinding.submitText;
            if (submitText != null) {
               Context currentContext = this.context;
               Intrinsics.checkNotNull(currentContext);
               submitText.setTextColor(ColorStateList.valueOf(ColorResolver.getColor(currentContext, R.color.submit_text_disabled)));
            }
         }
      }
   }

   private final void setProgressVisible(boolean visible) {
      ProspectSearchBinding currentBinding = this.binding;
      ProgressBar progressBar;
      if (currentBinding != null) {
         progressBar = currentBinding.progressBar;
      } else {
         progressBar = null;
      }

      if (progressBar != null) {
         progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
   }

   private final void setResultsVisible(boolean visible) {
      ProspectSearchBinding currentBinding = this.binding;
      RecyclerView resultsList;
      if (currentBinding != null) {
         resultsList = currentBinding.resultsList;
      } else {
         resultsList = null;
      }

      if (resultsList != null) {
         resultsList.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
   }

   private final void setEmptyVisible(boolean visible) {
      ProspectSearchBinding currentBinding = this.binding;
      LinearLayout emptyLayout;
      if (currentBinding != null) {
         emptyLayout = currentBinding.emptyLayout;
      } else {
         emptyLayout = null;
      }

      if (emptyLayout != null) {
         emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
   }

   /**
    * Shows the count text only for counts above zero, yet still formats it for any count.
    * setResultCount(0) writes results_count with 0 and then hides it.
    */
   private final void setResultCount(int count) {
      ProspectSearchBinding currentBinding = this.binding;
      TextView countText = null;
      TextView resultCountText;
      if (currentBinding != null) {
         resultCountText = currentBinding.resultCountText;
      } else {
         resultCountText = null;
      }

      if (resultCountText != null) {
         resultCountText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         countText = currentBinding.resultCountText;
      }

      if (countText != null) {
         countText.setText(StringResources.getString(this.context, R.string.results_count, count));
      }
   }

   private final void setNetworkErrorVisible(boolean visible) {
      ProspectSearchBinding currentBinding = this.binding;
      LinearLayout networkErrorLayout;
      if (currentBinding != null) {
         networkErrorLayout = currentBinding.networkErrorLayout;
      } else {
         networkErrorLayout = null;
      }

      if (networkErrorLayout != null) {
         networkErrorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
   }

   private final void setErrorVisible(boolean visible) {
      ProspectSearchBinding currentBinding = this.binding;
      LinearLayout errorLayout;
      if (currentBinding != null) {
         errorLayout = currentBinding.errorLayout;
      } else {
         errorLayout = null;
      }

      if (errorLayout != null) {
         errorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
   }

   private final void setSubmitVisible(boolean visible) {
      ProspectSearchBinding currentBinding = this.binding;
      RelativeLayout submitButton;
      if (currentBinding != null) {
         submitButton = currentBinding.submitButton;
      } else {
         submitButton = null;
      }

      if (submitButton != null) {
         submitButton.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
   }

   /**
    * Hides only the empty, network-error and error panels. The spinner, list and submit are left
    * to the caller.
    */
   private final void resetState() {
      this.setEmptyVisible(false);
      this.setNetworkErrorVisible(false);
      this.setErrorVisible(false);
   }

   /**
    * A row tap only marks the choice as ready: it drops the keyboard and focus and enables submit,
    * without calling back or closing. Submit later reads the selection from the adapter.
    */
   public void onProspectSelected(Prospect prospect, int position) {
      Context currentContext = this.context;
      ProspectSearchBinding currentBinding = this.binding;
      // Throws if a row is tapped while no binding exists.
      Intrinsics.checkNotNull(currentBinding);
      KeyboardUtils.hideKeyboard(currentContext, currentBinding.searchInput);
      currentBinding = this.binding;
      if (currentBinding != null) {
         EditText searchInput = currentBinding.searchInput;
         if (searchInput != null) {
            searchInput.clearFocus();
         }
      }

      this.setSubmitEnabled(true);
   }

   /**
    * Stores the query before calling out, so retry, refresh and the empty-query count check all
    * use it. With no callback, nothing ever clears the spinner.
    */
   private final void search(String query) {
      this.currentQuery = query;
      this.setProgressVisible(true);
      this.setResultsVisible(false);
      this.resetState();
      SearchCallback callback = this.searchCallback;
      if (callback != null) {
         callback.onSearch(query);
      }
   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * Takes the marker only to reach the private constructor, so FACTORY can be built. The
       * argument is ignored.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Sets the callback directly on a new instance. It is not written to the fragment's
       * arguments or saved state here.
       */
      public final ProspectSearchDialogFragment create(SearchCallback callback) {
         ProspectSearchDialogFragment fragment = new ProspectSearchDialogFragment();
         fragment.searchCallback = callback;
         return fragment;
      }
   }
}
