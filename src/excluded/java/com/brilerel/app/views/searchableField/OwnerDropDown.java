/*
 * Shows the chosen owner in a text field; a tap opens an OwnerSearchDialog backed by a shared
 * OptionsSource. Dialog typing is debounced, and the search then builds a fresh OwnerLoader and
 * resets the dialog. Batches fetched through loadOptions become DropDownOption entries. Picking a
 * result stores its id and the first line of its label, then fetches the full owner through
 * OwnerRepository. A value set from outside is either displayed as-is when masked or looked up by
 * id. searchText, firstLoad and loader are shared by the reset, search and paging paths, and
 * setGroupManager decides which loader class those paths create.
 */
package com.brilerel.app.views.searchableField;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.brilerel.app.R;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.List;

import o.FragmentHost;
import o.MultiTenantOwnerLoader;
import o.OptionsSource;
import o.OwnerCallback;
import o.OwnerItem;
import o.OwnerLoader;
import o.OwnerRepository;
import o.OwnerSearchDialog;
import o.SingleTenantOwnerLoader;

public class OwnerDropDown extends RelativeLayout implements
    OwnerSearchDialog.OnSearchListener,
    OwnerSearchDialog.OnLoadMoreListener{
  /**
   * Dialog creation casts this to FragmentHost, so constructing the view with any other context
   * throws ClassCastException.
   */
  private Context context;
  private EditText editText;
  private OwnerSearchDialog searchDialog;
  private CountDownTimer debounceTimer;
  /**
   * An empty string means no selection. toDropDownOptions compares each owner id with it, ignoring
   * case, to mark the preselected option.
   */
  private String selectedId = "";
  /**
   * The query last applied by performSearch. scheduleSearch ignores a query equal to it.
   */
  private String searchText = "";
  private String selectedName = "";
  private String title = "";

  private OwnerLoader loader;
  private OwnerItem selectedOwner;

  private OptionsSource optionsSource;
  private boolean multiTenant = false;
  /**
   * True until the first batch of a search arrives, so that batch replaces the old options instead
   * of being appended.
   */
  private boolean firstLoad = true;
  /**
   * When true, setSelectedValue shows the given value directly instead of looking up the owner's
   * name.
   */
  private boolean masked = false;


  public OwnerDropDown(Context context) {
    super(context);
    this.context = context;
    initView();
    initData();
  }

  public OwnerDropDown(Context context, AttributeSet attrs){
    super(context, attrs);
    this.context = context;
    initView();
    initData();
  }


  public OwnerDropDown(Context context, AttributeSet attrs, int defStyleAttr){
    super(context, attrs, defStyleAttr);
    this.context = context;
    initView();
    initData();
  }

  /**
   * A null title is ignored, keeping the last non-null one. optionsSource exists from construction
   * on, so the title also reaches the dialog's source.
   */
  public void setDropDownTitle(String title) {
    if (title != null) {
      this.title = title;
      if (optionsSource != null) {
        optionsSource.setTitle(title);
      }
    }
  }

  /**
   * A null or empty value clears both the id and the name and blanks the field.
   */
  public void setSelectedValue(String value) {
    if(TextUtils.isEmpty(value)) {
      selectedId = "";
      selectedName = "";
      setText();
      return;
    }

    selectedId = value;

    if (masked) {
      setSelectedValueDisplayName (selectedId);
    } else {
      loadSelectedOwner();
    }
  }

  /**
   * A non-null result replaces selectedId with the owner's own id and shows its name. A null
   * result keeps the passed id and leaves the field text unchanged.
   */
  private void loadSelectedOwner() {
    OwnerRepository repository = new OwnerRepository(context);
    repository.loadOwner(selectedId, new OwnerCallback<OwnerItem>() {
      @Override
      public void onResult(OwnerItem status) {
        if (status != null) {
          selectedOwner = status;
          selectedId = status.getId();
          setSelectedValueDisplayName (selectedOwner.getName());
        }
      }
    });
  }

  public void setSelectedValueDisplayName(String displayName) {
    selectedName = displayName;
    setText();
  }

  public void setError(String error){
    editText.setError(error);
  }

    public void setText() {
        editText.setText(selectedName);

    }

  public String getSelectedId() {
    return selectedId;
  }

  /**
   * If no inflater is returned, editText stays null and later calls such as setText or setEnabled
   * would throw NullPointerException.
   */
  private void initView(){
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater == null){
      return;
    }
    inflater.inflate(2131558764, this, true);
    editText = findViewById(R.id.searchable_view);
    editText.setLongClickable(false);
    editText.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        setError(null);
        // Each opening starts from an empty query with a new loader that matches the current
        // multiTenant setting.
        resetLoader();
        if (searchDialog != null) {
          searchDialog.show();
        }
      }
    });
  }

  /**
   * The options must exist first, because the dialog is built around this same OptionsSource
   * instance.
   */
  private void initData() {
    setupOptions();
    createSearchDialog();
  }


  private void setupOptions() {
    optionsSource = new OptionsSource();
    optionsSource.setShowAll(false);
    optionsSource.setSearchable(true);
    optionsSource.setClearable(true);
    optionsSource.setTitle(title);
    optionsSource.setAllowNone(false);
    optionsSource.setOptions(new ArrayList<DropDownOption>());
  }

  /**
   * Each owner becomes an enabled option whose value is its id. Its label is the name, plus a
   * newline and the description when there is one: name "Ann" with description "Sales" gives
   * "Ann\nSales", which onResultSelected later cuts back to "Ann".
   */
  private List<DropDownOption> toDropDownOptions(List<OwnerItem> statuses) {
    List<DropDownOption> options = new ArrayList<>();
    if (statuses == null) {
      return options;
    }
    for (OwnerItem status: statuses) {
      DropDownOption option = new DropDownOption();
      option.setDisabled(false);
      option.setValue(status.getId());
      String description = "";
      if (status.getDescription() != null) {
        description = "\n"+status.getDescription();
      }
      option.setLabel(status.getName()+description);
      if (status.getId().equalsIgnoreCase(selectedId)) {
        option.setSelected(true);
      }
      options.add(option);
    }
    return options;
  }

  private void createSearchDialog() {
    searchDialog = new OwnerSearchDialog(
        context, ((FragmentHost) context).getSupportFragmentManager(),
        optionsSource,
        this,
        this);
  }

  private void resetLoader() {
    searchText = "";
    firstLoad = true;

    loader = createLoader();
  }

  /**
   * Reads searchText and multiTenant at creation time, so callers set searchText first.
   */
  private OwnerLoader createLoader() {
    if (multiTenant) {
      return new MultiTenantOwnerLoader(context, searchText);
    }
    return new SingleTenantOwnerLoader(context, searchText);
  }

  private void refreshDialog() {
    if (searchDialog != null) {
      searchDialog.refresh();
    }
  }

  /**
   * The dialog calls this through onLoadMore. The current loader must already exist; a tap via
   * resetLoader or a search via performSearch provides it.
   */
  public void loadOptions() {
    loader.load(new OwnerCallback<List<OwnerItem>>() {
      @Override
      public void onResult(List<OwnerItem> statuses) {
        // The first page of a new search replaces the previous options
        if (firstLoad) {
          // Cleared here so later batches of the same search append rather than clear.
          firstLoad = false;
          clearOptions();
        }
        onOptionsLoaded(statuses);
      }
    });
  }


  // Waits 500 ms after the last change before searching
  private void scheduleSearch(final String text) {
    // The pending timer is cancelled before the comparison. Typing back to the applied query
    // therefore also drops a search pending for other text.
    if (debounceTimer != null) {
      debounceTimer.cancel();
    }
    if (searchText.equals(text)) {
      return;
    }
    // Only onFinish does work, so typing "a" then "ab" within 500 ms runs a single search, for
    // "ab".
    debounceTimer = new CountDownTimer(500, 100) {
      @Override
      public void onTick(long l) {

      }

      @Override
      public void onFinish() {
        performSearch(text);
      }
    }.start();
  }

  /**
   * Sets firstLoad so the next batch replaces the options. It also cancels the old loader, builds
   * one for the new text and resets the dialog.
   */
  private void performSearch(String text) {
    firstLoad = true;
    searchText = text;

    if (loader != null){
      loader.cancel();
    }

    loader = createLoader();
    searchDialog.reset();
  }

  private void onOptionsLoaded(List<OwnerItem> options) {
    // A null result closes the dialog without touching the options.
    if (options == null) {
      searchDialog.dismiss();
      refreshDialog();
      return;
    }
    List<DropDownOption> dropDownOptions = toDropDownOptions(options);
    addOptions(dropDownOptions);
    // An empty batch also closes the dialog; if it was the first batch of a search, the options
    // are now empty. The dialog is refreshed in every case.
    if (options.size() == 0) {
      searchDialog.dismiss();
    } else {
      searchDialog.showResults();
    }
    refreshDialog();

  }


  private void clearOptions() {
    // Nothing to clear; addOptions will then install the incoming list itself.
    if (optionsSource.getOptions() == null) {
      return;
    }
    optionsSource.getOptions().clear();
  }

  private void addOptions(List<DropDownOption> options) {
    if (optionsSource.getOptions() == null) {
      // The converted list itself becomes the source's list, so later batches are appended to it.
      optionsSource.setOptions(options);
      return;
    }
    optionsSource.getOptions().addAll(options);
  }


    public OwnerItem getSelectedOwner() {
        return selectedOwner;
    }

    @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    editText.setEnabled(enabled);
  }

  @Override
  public void onSearchTextChanged(String query) {
    scheduleSearch(query);
  }

  @Override
  public void onLoadMore() {
    loadOptions();
  }

  @Override
  public void onResultSelected(List<DropDownOption> selection) {
    // Only the first entry is used; a null or empty selection changes nothing.
    if (selection != null && !selection.isEmpty()) {
      DropDownOption option = selection.get(0);
      selectedId = option.getValue();
      // Keeps the text before the first newline, which is the owner name without its description.
      selectedName = option.getLabel().split("\n")[0];
      OwnerRepository repository = new OwnerRepository(context);

      // selectedOwner is replaced only when this callback runs, with whatever item it passes, null
      // included. Until then getSelectedOwner returns the previous owner.
      repository.loadOwnerById(selectedId, new OwnerCallback<OwnerItem>() {
        @Override
        public void onResult(OwnerItem item) {
           selectedOwner = item;

        }
      });
      // The field shows the name at once rather than waiting for the owner lookup.
      setText();
    }

  }

  public void setGroupManager(boolean isGroupManager) {
    // Only affects loaders created afterwards by resetLoader or performSearch.
    multiTenant = isGroupManager;
  }

  public void setMasked(boolean masked) {
    this.masked = masked;
  }
}
