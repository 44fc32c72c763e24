package com.brilerel.app.documentTab.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.models.documenttab.ChildDocumentDetails;
import com.brilerel.app.models.documenttab.DocumentDetails;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import common.CallbackListener;
import common.DateTimeItem;
import common.FieldAdapter;
import common.ListItem;
import o.FieldItem;

/**
 * A document's details as a list: one row for each custom field set and field that holds its
 * files, in the order the server lists them, then who modified it and when.
 */
public class DocumentTabDetailsFragment extends Fragment implements CallbackListener {
    RecyclerView recyclerViewMain;

    private Unbinder unbinder;

    public static DocumentTabDetailsFragment newInstance(DocumentDetails documentDetails, DocumentConfigData documentConfig) {
        DocumentTabDetailsFragment fragment = new DocumentTabDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("document_details_response", documentDetails);
        args.putParcelable("document_config_data", documentConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_tab_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        FieldAdapter adapter = new FieldAdapter(requireContext(), this);
        recyclerViewMain.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerViewMain.setAdapter(adapter);
        DocumentDetails details = requireArguments().getParcelable("document_details_response");
        if (details != null) {
            adapter.setItems(buildItems(details));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    static List<ListItem> buildItems(DocumentDetails details) {
        Map<String, FieldSetItem> fieldSets = new LinkedHashMap<>();
        if (details.getChildProspectDetailsDocumentsList() != null) {
            for (ChildDocumentDetails child : details.getChildProspectDetailsDocumentsList()) {
                String key = child.getCFSSchema() + "/" + child.getFieldSchema();
                if (!fieldSets.containsKey(key)) {
                    fieldSets.put(key, new FieldSetItem(child));
                }
            }
        }
        List<ListItem> items = new ArrayList<>(fieldSets.values());
        items.add(new DateTimeItem(details.getModifiedByName(), details.getModifiedOn()));
        return items;
    }

    /** A custom field set row: the set's name and its field's name. */
    static class FieldSetItem extends FieldItem {
        FieldSetItem(ChildDocumentDetails child) {
            fieldSetName = child.getCFSDisplayName();
            fieldName = child.getFieldDisplayName();
            viewType = FieldAdapter.TYPE_FIELD_SET;
        }
    }
}
