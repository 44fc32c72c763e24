package com.brilerel.app.customtab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.KeyValue;

import java.util.ArrayList;
import java.util.List;

import common.BaseListAdapter;
import common.CustomTabItem;
import o.ActivityDetailsTheme;
import o.ValidatedItem;

/**
 * The custom tabs of a record: one row for each saved custom tab kept for the entity ("Leads",
 * "Account" or "Opportunity") and its key. A tapped row opens the tab's page in CustomTabActivity
 * with the record's ids (idMap).
 */
public class CustomTabListFragment extends Fragment {
    @BindView(R.id.custom_tab_list)
    RecyclerView mRecyclerView;

    public static CustomTabListFragment newInstance(String entity, String key, ArrayList<KeyValue> idMap) {
        Bundle arguments = new Bundle();
        arguments.putString("entity", entity);
        arguments.putString("key", key);
        arguments.putParcelableArrayList("idMap", idMap);
        CustomTabListFragment fragment = new CustomTabListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_tab_list, container, false);
        ButterKnife.bind(this, view);
        Bundle arguments = requireArguments();
        // An entity with no saved tabs, or one the store does not know, shows an empty list.
        List<ValidatedItem> tabs = ActivityDetailsTheme.getInstance().getItemsFor(requireContext(), arguments.getString("entity"), arguments.getString("key"));
        final List<CustomTabItem> items = new ArrayList<>();
        if (tabs != null) {
            for (ValidatedItem tab : tabs) {
                items.add(new CustomTabItem(tab));
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new CustomTabListAdapter(items, position -> openTab(items.get(position).getTab())));
        return view;
    }

    private void openTab(ValidatedItem tab) {
        Intent intent = new Intent(getContext(), CustomTabActivity.class);
        intent.putExtra("url", tab.getUrl());
        intent.putExtra("title", tab.getTitle());
        intent.putParcelableArrayListExtra("idMap", requireArguments().getParcelableArrayList("idMap"));
        startActivity(intent);
    }

    private static class CustomTabListAdapter extends BaseListAdapter<CustomTabItem, CustomTabListViewHolder> {
        CustomTabListAdapter(List<CustomTabItem> items, OnItemClickListener listener) {
            super(items, listener);
        }

        @Override
        public CustomTabListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_tab, parent, false);
            return new CustomTabListViewHolder(row, listener);
        }

        @Override
        public void onBindViewHolder(CustomTabListViewHolder holder, int position) {
            holder.setData(items.get(position));
        }
    }
}
