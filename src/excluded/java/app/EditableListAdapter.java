/*
 * Backs a filterable list of strings whose rows can each be renamed in place. getView shows the
 * row at editingPosition as an EditText with a done icon and every other row as plain text with an
 * edit icon. The edit icon records the position and the row's current text, then rebinds the list.
 * The done icon checks the input and hands it to the hosting ItemRenameListener. commitEdit later
 * writes the stored pendingText back into originalItems. ItemFilter swaps filteredItems between
 * the full list and a case-insensitive subset, so positions in edit state always refer to
 * filteredItems.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class EditableListAdapter extends BaseAdapter implements Filterable {
    Context context;
    // Row currently shown in edit mode, -1 when no row is being edited
    private int editingPosition = -1;
    /**
     * Text of the row when editing started; it fills the EditText on each rebind and is passed to
     * the listener as the old name.
     */
    private String editedText;
    /**
     * Accepted new text, kept until commitEdit writes it into originalItems.
     */
    private String pendingText;
    java.util.List<String> originalItems;
    java.util.List<String> filteredItems;
    private ItemFilter filter;

    public EditableListAdapter(Context context, java.util.List<String> items) {
        this.context = context;
        this.originalItems = items;
        // Both fields share one list object until a non-empty filter runs; commitEdit relies on
        // this identity.
        this.filteredItems = originalItems;
    }

    @Override
    public int getCount() {
        if(filteredItems == null)
            return 0;
        return filteredItems.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so they change whenever the filter
        // changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView itemName;
        EditText editText;
        ImageView ivDoneEditing;
        ImageView ivEditList;

        if (convertView != null){
            editText = convertView.findViewById(R.id.et_org_name);
            ivDoneEditing = convertView.findViewById(R.id.iv_done_editing);
            itemName = convertView.findViewById(R.id.tv_org_name);
            ivEditList = convertView.findViewById(R.id.iv_edit_list);
        }else {
            LayoutInflater sv = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = sv.inflate(R.layout.edit_list_item,parent,false);

            itemName = convertView.findViewById(R.id.tv_org_name);
            editText = convertView.findViewById(R.id.et_org_name);
            ivDoneEditing = convertView.findViewById(R.id.iv_done_editing);
            ivEditList = convertView.findViewById(R.id.iv_edit_list);

            convertView.setTag(R.id.tv_org_name,itemName);
            convertView.setTag(R.id.iv_done_editing,ivDoneEditing);
            convertView.setTag(R.id.et_org_name,editText);
            convertView.setTag(R.id.iv_edit_list,ivEditList);

        }

        itemName.setText(filteredItems.get(position));

        // The position is stored on the EditText so the edit-icon listener, which only gets the
        // clicked view, can read which row it belongs to.
        editText.setTag(position);
        if (editingPosition==position){
            ivEditList.setVisibility(View.GONE);
            itemName.setVisibility(View.GONE);
            ivDoneEditing.setVisibility(View.VISIBLE);
            editText.setVisibility(View.VISIBLE);
            editText.setText(editedText);
            // Puts the cursor after the last character instead of at the start.
            editText.setSelection(editedText.length());
            editText.requestFocus();
        }else {
            ivEditList.setVisibility(View.VISIBLE);
            itemName.setVisibility(View.VISIBLE);
            ivDoneEditing.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
        }


        ivEditList.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                // Climbs two levels from the icon to the row root. This needs the icon to sit
                // inside a ViewGroup nested in the row.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup)view.getParent()).getParent();
                TextView itemName = viewGroup.findViewById(R.id.tv_org_name);
                EditText editText = viewGroup.findViewById(R.id.et_org_name);


                editedText = itemName.getText().toString();
                editingPosition = (int)editText.getTag();

                // Rebinding redraws every visible row, so the chosen row switches to edit mode and
                // any row edited before it switches back.
                notifyDataSetChanged();


            }

        });

        ivDoneEditing.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null){
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                // Blank or whitespace-only input is rejected with a toast, and the row stays in
                // edit mode.
                if(editText.getText() != null && editText.getText().toString().trim().isEmpty() == false){
                    // Compares the trimmed input with the stored items, ignoring case.
                    if(containsIgnoreCase(editText.getText().toString().trim())){
                        // The scan covers every unfiltered item, including the one being edited,
                        // so re-entering its own name in any case also counts as a duplicate.
                        Toast.makeText(context, LocalizedStrings.getString(context, R.string.org_name_already_exists), Toast.LENGTH_SHORT).show();
                        // Switches only this row's views back to display mode, without rebinding
                        // the list.
                        editText.setVisibility(View.GONE);
                        ivDoneEditing.setVisibility(View.GONE);
                        ivEditList.setVisibility(View.VISIBLE);
                        itemName.setVisibility(View.VISIBLE);

                    }else{
                        // The host context must implement ItemRenameListener, or the cast below
                        // throws ClassCastException. The untrimmed text is stored and passed on,
                        // even though the checks used the trimmed form.
                        pendingText = editText.getText().toString();

                        ((ItemRenameListener)context).onItemRenamed(editedText, editText.getText().toString(), editingPosition);
                    }
                }else{
                    Toast.makeText(context, LocalizedStrings.getString(context, R.string.org_name_cannot_be_empty_error), Toast.LENGTH_SHORT).show();
                }

            }
        });

        return convertView;
    }

    @Override
    public Filter getFilter() {
        if(filter == null)
            filter = new ItemFilter();
        return filter;
    }

    private boolean containsIgnoreCase(String name) {
        for (String item : originalItems) {
            if (item.equalsIgnoreCase(name)) return true;
        }
        return false;
    }

    /**
     * Writes pendingText into originalItems in place of the item shown at editingPosition, leaves
     * edit mode and drops any active filter. It needs editingPosition to be a valid index, because
     * -1 makes the lookup throw IndexOutOfBoundsException.
     */
    public void commitEdit(){
        // Maps a filtered position back to the full list. Example: with items [Alpha, Beta, Gamma]
        // and filter "ga", filteredItems is [Gamma] and editingPosition is 0, so indexOf gives 2.
        // With duplicate strings, indexOf picks the first match.
        int index = filteredItems == originalItems ? editingPosition : originalItems.indexOf(filteredItems.get(editingPosition));
        this.originalItems.set(index, pendingText);
        editingPosition = -1;
        editedText = "";
        // Drops the filter view so the renamed item shows in the full list.
        filteredItems = originalItems;
        notifyDataSetChanged();
    }

    class ItemFilter extends Filter {
        private ItemFilter() {}

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Results are passed through FilterResults and applied in publishResults. Filter runs
            // performFiltering on a worker thread.
            java.util.List<String> results = new ArrayList<String>();
            if(constraint != null && constraint.length() > 0){
                for (String item : originalItems) {
                    // Matches are substrings compared in upper case. For example, "et" keeps
                    // "Beta".
                    if (item.toUpperCase().contains(constraint.toString().toUpperCase())) {
                        results.add(item);
                    }
                }
            }else{
                // An empty or null constraint returns originalItems itself rather than a copy,
                // which restores the identity check in commitEdit.
                results = originalItems;
            }
            filterResults.values = results;
            filterResults.count = results.size();
            return filterResults;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // values always holds the List<String> built in performFiltering. This assignment runs
            // on the UI thread.
            filteredItems = (java.util.List<String>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
