/*
 * A RecyclerView adapter for a searchable multi-select list that has an optional chip header row,
 * ordinary checkbox rows and "others" rows with a free-text field. allOptions holds everything
 * passed to setOptions, displayOptions holds the filtered subset on screen, and selectedOptions
 * holds the chosen entries, seeded from the stored values string on every setOptions. A selection
 * change pushes the same three updates each time: refresh the chips, report the selected count to
 * the listener, then call notifyDataSetChanged. Options are matched by value rather than by
 * identity. When hasHeader is set, adapter position 0 is the header and every other position is
 * shifted by one into displayOptions.
 */
package common;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.adapters.MultiSelectChipViewHolder;
import com.brilerel.app.adapters.viewholder.MultiSelectDropDownViewHolder;
import com.brilerel.app.adapters.viewholder.MultiSelectOthersViewHolder;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class MultiSelectAdapter extends MultiSelectBaseAdapter {
   private String searchQuery;
   private List<DropDownOption> allOptions;
   private List<DropDownOption> displayOptions;
   private List<DropDownOption> selectedOptions;
   /**
    * The last bound header holder, kept so that selection changes can refresh the chips without a
    * rebind; it is null until the header is bound.
    */
   private MultiSelectChipViewHolder chipHolder;
   /**
    * The last bound "others" row, used by refreshOthersInput to reach its text field.
    */
   private MultiSelectOthersViewHolder othersHolder;
   private boolean hasHeader;
   private boolean isLoading;
   private Context context;
   private MultiSelectAdapter.OnSelectionCountChangedListener listener;
   /**
    * The stored selected values. Each setOptions preselects them again, and removeFromCsv shrinks
    * this string when an option is deselected.
    */
   private String optionsCsv;
   /**
    * Labels that pair by position with the entries of optionsCsv.
    */
   private String labelsCsv;

   public MultiSelectAdapter(Context context, List<DropDownOption> options, MultiSelectAdapter.OnSelectionCountChangedListener listener, String optionsCsv, String labelsCsv) {
      this.context = context;
      this.listener = listener;
      this.optionsCsv = optionsCsv;
      this.labelsCsv = labelsCsv;
      this.setOptions(options);
   }

   @Override
   public void setOptions(List<DropDownOption> options) {
      this.displayOptions = new ArrayList();
      boolean noSelection;
      // selectedOptions survives repeated calls; only the first call creates it.
      if (this.selectedOptions == null) {
         noSelection = true;
      } else {
         noSelection = false;
      }

      if (noSelection) {
         this.selectedOptions = new ArrayList();
      }

      // This runs on every call, but addSelected skips values that are already selected, so
      // repeated setOptions calls do not duplicate the preselected entries.
      this.loadOptionsFromCsv();
      this.allOptions = new ArrayList();
      if (options != null && options.size() > 0) {
         for(DropDownOption option : options) {
            // Each incoming option gets a fresh random id on every call, so ids are not stable
            // across setOptions calls.
            option.setId(UUID.randomUUID().toString());
            // Both lists hold the same option objects, so a checked flag or "others" text set
            // through one is seen through the other. Null or empty input leaves both lists empty.
            this.displayOptions.add(option);
            this.allOptions.add(option);
         }
      }

      MultiSelectChipViewHolder chip = this.chipHolder;
      if (chip != null) {
         chip.updateChips(this.getSelectedOptions(), this.isLoading, this.searchQuery);
      }

      MultiSelectAdapter.OnSelectionCountChangedListener countListener = this.listener;
      if (countListener != null) {
         countListener.onSelectionCountChanged(this.selectedOptions.size());
      }

      this.notifyDataSetChanged();
   }

   @Override
   public List<DropDownOption> getSelectedOptions() {
      return this.selectedOptions;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Type 0 is an ordinary row, 1 an "others" row and 2 the chip header, matching
      // getItemViewType; any other type yields null.
      if (viewType != 0) {
         if (viewType != 1) {
            if (viewType != 2) {
               return null;
            } else {
               View view = LayoutInflater.from(parent.getContext()).inflate(2131559149, parent, false);
               return new MultiSelectChipViewHolder(view);
            }
         } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131559151, parent, false);
            return new MultiSelectOthersViewHolder(view);
         }
      } else {
         View view = LayoutInflater.from(parent.getContext()).inflate(2131559150, parent, false);
         return new MultiSelectDropDownViewHolder(view);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      if (position == 0 && this.hasHeader && viewHolder instanceof MultiSelectChipViewHolder) {
         MultiSelectChipViewHolder holder = (MultiSelectChipViewHolder) viewHolder;
         // Binding the header also records its holder, so later selection changes can update the
         // chips directly.
         this.chipHolder = holder;
         this.bindChipHolder(holder);
      } else {
         int offset;
         if (this.hasHeader) {
            offset = 1;
         } else {
            offset = 0;
         }

         // Positions map back into displayOptions by removing the header offset; for example, with
         // a header, position 3 reads index 2.
         DropDownOption option = (DropDownOption)this.displayOptions.get(position - offset);
         if (viewHolder instanceof MultiSelectOthersViewHolder) {
            this.bindOthersViewHolder((MultiSelectOthersViewHolder)viewHolder, option);
         } else {
            this.bindDropDownViewHolder((MultiSelectDropDownViewHolder)viewHolder, option);
         }
      }

   }

   private void bindChipHolder(MultiSelectChipViewHolder holder) {
      holder.bind(this, this.context, this.isLoading, this.searchQuery, this.displayOptions, this.hasHeader);
   }

   @Override
   public int getItemCount() {
      // While loading, only the header row is reported. With hasHeader false, no row is reported.
      if (this.isLoading) {
         return this.hasHeader ? 1 : 0;
      } else {
         int offset;
         if (this.hasHeader) {
            offset = 1;
         } else {
            offset = 0;
         }

         // For example, five displayed options plus a header give six rows.
         return this.displayOptions.size() + offset;
      }
   }

   @Override
   public int getItemViewType(int position) {
      if (position == 0 && this.hasHeader) {
         return 2;
      } else {
         // Options flagged isOthers get type 1, and all other options get type 0.
         return !((DropDownOption)this.displayOptions.get(position - (this.hasHeader ? 1 : 0))).isOthers() ? 0 : 1;
      }
   }

   private void bindDropDownViewHolder(MultiSelectDropDownViewHolder holder, DropDownOption option) {
      holder.bind(option);
      // The click listener is replaced on every bind, so it always toggles the option that is
      // bound at that moment; the toggle is decided by value membership in selectedOptions.
      holder.multiSelectCheckBox.setOnClickListener((view) -> {
         if (!this.isSelected(option)) {
            this.addSelected(option);
            option.setChecked(true);
         } else {
            this.removeSelected(option);
            option.setChecked(false);
         }

         if (this.chipHolder != null) {
            this.chipHolder.updateChips(this.getSelectedOptions(), this.isLoading, this.searchQuery);
         }

         if (this.listener != null) {
            this.listener.onSelectionCountChanged(this.selectedOptions.size());
         }

         this.notifyDataSetChanged();
      });
      // The checkbox state comes from selectedOptions, not from option.isChecked, so a value
      // preselected from the stored string shows as checked even though that entry is a separate
      // object.
      holder.multiSelectCheckBox.setChecked(this.isSelected(option));
   }

   public void removeSelected(DropDownOption option) {
      // The entry removed is the one with an equal value, which may be a different object from
      // option, such as one built by loadOptionsFromCsv.
      DropDownOption match = this.findMatch(this.selectedOptions, option);
      this.selectedOptions.remove(match);
      // Dropping the value from the stored string keeps the next setOptions from selecting it
      // again.
      this.removeFromCsv(option);
   }

   private void addSelected(DropDownOption option) {
      // A value that is already selected is not added a second time.
      if (this.findMatch(this.selectedOptions, option) == null) {
         this.selectedOptions.add(option);
      }

   }

   private void bindOthersViewHolder(final MultiSelectOthersViewHolder holder, final DropDownOption option) {
      // The previous watcher is kept in the EditText tag so that it can be found and detached
      // here.
      Object previousWatcher = holder.multiSelectOthersEt.getTag();
      if (previousWatcher instanceof TextWatcher) {
         holder.multiSelectOthersEt.removeTextChangedListener((TextWatcher) previousWatcher);
      }
      holder.bind(option);
      this.othersHolder = holder;
      holder.multiSelectOthersCheckBox.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (!MultiSelectAdapter.this.isSelected(option)) {
               option.setChecked(true);
               // Checking appends a colon to the label, so "Other" becomes "Other:", and shows the
               // text field (0 is View.VISIBLE).
               holder.multiSelectOthersCheckBox.setText(String.format("%s:", option.getLabel()));
               holder.multiSelectEtLayout.setVisibility(0);
               MultiSelectAdapter.this.selectedOptions.add(option);
            } else {
               option.setChecked(false);
               holder.multiSelectOthersCheckBox.setText(option.getLabel());
               DropDownOption match = MultiSelectAdapter.this.findMatch(MultiSelectAdapter.this.selectedOptions, option);
               MultiSelectAdapter.this.selectedOptions.remove(match);
               // Unchecking clears any typed text and hides the field (8 is View.GONE).
               option.setValue("");
               holder.multiSelectEtLayout.setVisibility(8);
            }

            if (MultiSelectAdapter.this.listener != null) {
               MultiSelectAdapter.this.listener.onSelectionCountChanged(MultiSelectAdapter.this.selectedOptions.size());
            }

            MultiSelectAdapter.this.notifyDataSetChanged();
         }
      });
      // The watcher from the previous bind is removed above, so a recycled view writes only into
      // the option it is currently bound to.
      TextWatcher watcher = new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Each edit writes the full current text into the option's value.
            option.setValue(text.toString());
         }

         @Override
         public void afterTextChanged(Editable editable) {
         }
      };
      holder.multiSelectOthersEt.setTag(watcher);
      holder.multiSelectOthersEt.addTextChangedListener(watcher);
      holder.multiSelectOthersEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
               // The underline colour switches between two colour resources, depending on whether
               // the text field has focus.
               holder.lineView.setBackgroundColor(ResourceUtils.getColor(MultiSelectAdapter.this.context, 2131099761));
            } else {
               holder.lineView.setBackgroundColor(ResourceUtils.getColor(MultiSelectAdapter.this.context, 2131099652));
            }

         }
      });
      holder.multiSelectOthersCheckBox.setChecked(this.isSelected(option));
      holder.multiSelectOthersEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // Returning true consumes editor action 6; every other action falls through to default
            // handling.
            return actionId == 6;
         }
      });
   }

   private boolean isSelected(DropDownOption option) {
      // A linear scan that compares values with equals; an empty selection gives false.
      Iterator iterator = this.getSelectedOptions().iterator();

      do {
         if (!iterator.hasNext()) {
            return false;
         }
      } while(!((DropDownOption)iterator.next()).getValue().equals(option.getValue()));

      return true;
   }

   // Only the first "others" option counts: when it is checked, its value must not be blank.
   @Override
   public boolean isValid() {
      // A null selection counts as valid.
      List selected = this.selectedOptions;
      if (selected == null) {
         return true;
      } else {
         Iterator iterator = selected.iterator();

         while(iterator.hasNext()) {
            DropDownOption option = (DropDownOption)iterator.next();
            if (!option.isOthers()) {
               continue;
            }

            if (option.isChecked() && option.getValue().trim().isEmpty()) {
               return false;
            }

            // The scan stops at the first "others" option, whether it passed or not. For example,
            // a checked "others" option whose text is "  " trims to empty, so isValid returns
            // false.
            break;
         }

         return true;
      }
   }

   @Override
   public void filter(String query) {
      // The query is kept so that later chip updates can show it.
      this.searchQuery = query;
      List options = this.allOptions;
      // An empty option list has no first entry. The filter keeps the first entry specially when it
      // is an "others" option.
      boolean firstIsOthers = !options.isEmpty() && ((DropDownOption)options.get(0)).isOthers();
      // The filter always starts from allOptions, so a query can widen the results as well as
      // narrow them.
      this.displayOptions = OptionFilter.filter(query, options, firstIsOthers);
      this.notifyDataSetChanged();
   }

   @Override
   public void refreshOthersInput() {
      MultiSelectOthersViewHolder holder = this.othersHolder;
      // This does nothing until an "others" row has been bound.
      if (holder != null && holder.multiSelectOthersEt != null) {
         SoftInputUtils.handleSoftInput(this.context, this.othersHolder.multiSelectOthersEt);
      }

   }

   private DropDownOption findMatch(List<DropDownOption> options, DropDownOption option) {
      for(DropDownOption candidate : options) {
         // An option with a null value never matches; the first candidate with an equal value is
         // returned.
         if (option.getValue() != null && option.getValue().equals(candidate.getValue())) {
            return candidate;
         }
      }

      return null;
   }

   /**
    * These three setters only store state and call no notify method, so the caller must refresh
    * the list afterwards.
    */
   public void setHasHeader(boolean hasHeader) {
      this.hasHeader = hasHeader;
   }

   public void setLoading(boolean isLoading) {
      this.isLoading = isLoading;
   }

   public void setSearchQuery(String searchQuery) {
      this.searchQuery = searchQuery;
   }

   // Preselects the stored values, labelled from the matching entry of the labels list when there is one.
   private void loadOptionsFromCsv() {
      if (!TextUtils.isEmpty(this.optionsCsv)) {
         String[] values = ValueListUtils.split(this.optionsCsv);
         String[] labels = ValueListUtils.split(this.labelsCsv);
         if (values != null && values.length != 0) {
            int count = values.length;
            int valueIndex = 0;

            // labelIndex and valueIndex advance together, so labels pair by position. For example,
            // values [a, b] with labels [A] give A/a and b/b.
            for(int labelIndex = 0; valueIndex < count; ++labelIndex) {
               String value = values[valueIndex];
               DropDownOption option = new DropDownOption();
               option.setId(UUID.randomUUID().toString());
               // Preselected entries are created checked, so they are selected before any row is
               // bound.
               option.setChecked(true);
               if (labels != null && labels.length != 0 && labelIndex < labels.length) {
                  option.setLabel(labels[labelIndex]);
               } else {
                  option.setLabel(value);
               }

               option.setValue(value);
               this.addSelected(option);
               ++valueIndex;
            }

         }
      }
   }

   public void removeFromCsv(DropDownOption option) {
      if (!TextUtils.isEmpty(this.optionsCsv)) {
         String[] values = ValueListUtils.split(this.optionsCsv);
         if (values != null) {
            if (values.length == 0) {
               return;
            }

            ArrayList remaining = new ArrayList();
            int count = values.length;

            for(int index = 0; index < count; ++index) {
               String value = values[index];
               // An entry is dropped if it equals either the option's label or its value. For
               // example, values [a, b] with option value b leave [a].
               if (!value.equals(option.getLabel()) && !value.equals(option.getValue())) {
                  remaining.add(value);
               }
            }

            if (remaining.isEmpty()) {
               this.optionsCsv = null;
            }

            // The remaining entries are joined with ";", so the example above becomes "a".
            this.optionsCsv = TextUtils.join(";", remaining);
         }
      }
   }

   /**
    * Lets outside code that changed the selection push the same chip, count and list updates that
    * a click does.
    */
   public void notifySelectionChanged() {
      MultiSelectChipViewHolder chip = this.chipHolder;
      if (chip != null) {
         chip.updateChips(this.getSelectedOptions(), this.isLoading, this.searchQuery);
      }

      MultiSelectAdapter.OnSelectionCountChangedListener countListener = this.listener;
      if (countListener != null) {
         countListener.onSelectionCountChanged(this.selectedOptions.size());
      }

      this.notifyDataSetChanged();
   }

   /**
    * Receives the size of selectedOptions after each change.
    */
   public interface OnSelectionCountChangedListener {
      void onSelectionCountChanged(int count);
   }
}
