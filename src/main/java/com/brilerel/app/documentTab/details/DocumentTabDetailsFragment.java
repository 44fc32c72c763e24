package com.brilerel.app.documentTab.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.documentTab.details.downloads.DownloadResult;
import com.brilerel.app.documentTab.details.viewholders.BaseViewHolder;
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
import common.DocumentItem;
import common.FieldAdapter;
import common.ListItem;
import o.DownloadState;
import o.FieldItem;
import o.FileDownloadService;

/**
 * A document's details as a list: one row for each custom field set and field that holds its
 * files, in the order the server lists them, with a row for each file, then who modified it and
 * when. A file's row starts its download; the download service's progress and end come back here
 * and show on the row.
 */
public class DocumentTabDetailsFragment extends Fragment implements CallbackListener {
    RecyclerView recyclerViewMain;

    private Unbinder unbinder;
    private FieldAdapter adapter;
    private final Map<String, DocumentItem> files = new LinkedHashMap<>();
    private List<ListItem> items = new ArrayList<>();

    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DocumentItem file = files.get(intent.getStringExtra("file_identifier"));
            if (file == null) {
                return;
            }
            if ("file_upload_progress".equals(intent.getAction())) {
                showProgress(file, intent.getIntExtra("file_progress", 0));
                return;
            }
            file.setDownloadResult(downloadResult(context, file,
                    (FileDownloadService.DownloadStatus) intent.getSerializableExtra("file_download_status"),
                    intent.getStringExtra("file_path")));
            adapter.notifyDataSetChanged();
        }
    };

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
        adapter = new FieldAdapter(requireContext(), this);
        recyclerViewMain.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerViewMain.setAdapter(adapter);
        DocumentDetails details = requireArguments().getParcelable("document_details_response");
        if (details != null) {
            items = buildItems(details, requireArguments().getParcelable("document_config_data"), files);
            adapter.setItems(items);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("file_download_complete");
        filter.addAction("file_upload_progress");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(downloadReceiver, filter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        requireContext().unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    static List<ListItem> buildItems(DocumentDetails details, DocumentConfigData config, Map<String, DocumentItem> files) {
        Map<String, FieldSetItem> fieldSets = new LinkedHashMap<>();
        if (details.getChildProspectDetailsDocumentsList() != null) {
            for (ChildDocumentDetails child : details.getChildProspectDetailsDocumentsList()) {
                String key = child.getCFSSchema() + "/" + child.getFieldSchema();
                if (!fieldSets.containsKey(key)) {
                    fieldSets.put(key, new FieldSetItem(child));
                }
                DocumentItem file = new DocumentItem(child, config);
                fieldSets.get(key).getFields().add(file);
                files.put(file.getFileId(), file);
            }
        }
        List<ListItem> items = new ArrayList<>(fieldSets.values());
        items.add(new DateTimeItem(details.getModifiedByName(), details.getModifiedOn()));
        return items;
    }

    /** Shows a file's download progress on its row, where the row is on screen. */
    private void showProgress(DocumentItem file, int progress) {
        for (int i = 0; i < items.size(); i++) {
            int position = items.get(i) instanceof FieldItem ? ((FieldItem) items.get(i)).getFields().indexOf(file) : -1;
            RecyclerView.ViewHolder fieldSetRow = recyclerViewMain.findViewHolderForAdapterPosition(i);
            if (position < 0 || fieldSetRow == null) {
                continue;
            }
            RecyclerView fileRows = fieldSetRow.itemView.findViewById(R.id.recyclerView_customFields);
            RecyclerView.ViewHolder fileRow = fileRows.findViewHolderForAdapterPosition(position);
            if (fileRow instanceof BaseViewHolder) {
                ((BaseViewHolder) fileRow).setProgress(progress);
            }
        }
    }

    /** A file's download as the service ended it: downloaded with its path, failed, or back to start. */
    static DownloadResult downloadResult(Context context, DocumentItem file, FileDownloadService.DownloadStatus status, String path) {
        DownloadResult result = new DownloadResult();
        result.setFileName(file.getDisplayName());
        if (status == FileDownloadService.DownloadStatus.DOWNLOADED) {
            result.setStatus(DownloadState.DOWNLOADED);
            result.setFilePath(path);
        } else if (status == FileDownloadService.DownloadStatus.ERROR) {
            result.setStatus(DownloadState.ERROR_IN_DOWNLOADING);
            result.setErrorMessage(context.getString(R.string.LSWebview_download_failed_message));
        } else {
            result.setStatus(DownloadState.INITIAL);
        }
        return result;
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
