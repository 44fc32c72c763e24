/*
 * Turns a DocumentDetails tree into a flat list of display items for a document screen. load
 * stores the context and builds one BrokerData per child. Each child holds one FileDocumentItem
 * per comma-separated file id, with a DownloadResult set by whether a local path is found. A
 * BrokerActivity for the document itself is appended last. Every BrokerData and FileDocumentItem
 * is also recorded in itemsById, which getItemsById returns after loading.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.documentTab.details.downloads.DownloadResult;
import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.documenttab.ChildDocumentDetails;
import com.brilerel.app.models.documenttab.DocumentDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BoundServiceConnection implements DocumentLoader {

    /**
     * Filled as a side effect of load and keyed by each item's getId(); the trailing
     * BrokerActivity is never put here.
     */
    private final HashMap<String, DocumentItem> itemsById = new HashMap<>();
    private final DocumentDetails documentDetails;
    private final DocumentConfigData configData;
    /**
     * Set at the start of load and read by buildDownloadResult, so it must be assigned before any
     * item is built.
     */
    private Context context;

    public BoundServiceConnection(final DocumentDetails documentDetails, DocumentConfigData configData) {
        this.documentDetails = documentDetails;
        this.configData = configData;
    }

    @Override
    public LoadResult<DocumentItem> load(final Context context) {
        this.context = context;
        // A null document gives an error result with no item list rather than an empty list.
        if (documentDetails == null) {
            return new LoadResult<DocumentItem>(null, new LSError(ResourceStrings.getString(context, R.string.something_went_wrong_error_message)));
        }

        List<DocumentItem> items = new ArrayList<>();
        // Child items come first and the document's BrokerActivity is appended after them, so it
        // always ends the list; with no children the list holds only that one item.
        addAll(items, buildChildItems(documentDetails.getChildren()));
        addBrokerActivity(items, documentDetails.getName(), documentDetails.getId());
        return new LoadResult<DocumentItem>(items, null);
    }

    @Override
    public HashMap<String, DocumentItem> getItemsById() {
        return itemsById;
    }

    private void addBrokerActivity(List<DocumentItem> items, String fileName, String id) {
        BrokerActivity item = new BrokerActivity();
        item.setTitle(fileName);
        item.setId(id);
        items.add(item);
    }

    private List<DocumentItem> buildChildItems(List<ChildDocumentDetails> childDetailList) {
        // A null child list returns null rather than an empty list; addAll treats that null as
        // nothing to add.
        if (childDetailList == null) {
            return null;
        }

        List<DocumentItem> items = new ArrayList<>();
        for (ChildDocumentDetails child : childDetailList) {

            BrokerData item = new BrokerData();
            item.setName(child.getName());
            item.setId(child.getId());
            item.setPath(child.getPath());
            item.setChildren(buildFileItems(child));
            // A later child with the same id replaces the earlier one in the map, though both stay
            // in the returned list.
            itemsById.put(item.getId(), item);
            items.add(item);
        }

        return items;
    }

    private List<DocumentItem> buildFileItems(ChildDocumentDetails childDetail) {
        // Null or empty file ids give the child null children.
        if (TextUtils.isEmpty(childDetail.getFileIds())) {
            return null;
        }

        // split drops trailing empty strings and does not trim, so "a1,b2," gives two ids and "a1,
        // b2" gives "a1" and " b2".
        String[] fileIds = childDetail.getFileIds().split(",");
        List<DocumentItem> files = new ArrayList<>();
        for (String fileId : fileIds) {
            FileDocumentItem fileDocumentItem = new FileDocumentItem();
            // The key joins file id and child name with no separator; id "a1" under child "Report"
            // gives "a1Report".
            fileDocumentItem.setKey(fileId + childDetail.getName());
            fileDocumentItem.setFileId(fileId);
            fileDocumentItem.setType(childDetail.getType());
            fileDocumentItem.setParentId(childDetail.getParentId());
            fileDocumentItem.setDirectory(childDetail.getDirectory());
            fileDocumentItem.setConfig(configData);
            fileDocumentItem.setMimeType(childDetail.getMimeType());
            // The download state is fixed when the item is built, from whatever path
            // BoundServiceClient.getFilePath reports at that moment for the item's getId().
            fileDocumentItem.setDownloadResult(buildDownloadResult(fileDocumentItem.getId()));
            itemsById.put(fileDocumentItem.getId(), fileDocumentItem);
            files.add(fileDocumentItem);
        }

        return files;
    }

    private void addAll(List<DocumentItem> master, List<DocumentItem> listToAdd) {
        if (listToAdd == null) {
            return;
        }

        master.addAll(listToAdd);
    }

    private DownloadResult buildDownloadResult(String fileId) {
        DownloadResult downloadResult = new DownloadResult();
        String path = BoundServiceClient.getFilePath(context, fileId);

        // An empty or null path starts the item as START_DOWNLOAD with no path; otherwise it is
        // DOWNLOADED with that path.
        if (TextUtils.isEmpty(path)) {
            downloadResult.setStatus(BrokerAccountServiceClient.START_DOWNLOAD);
            downloadResult.setPath((String) null);
        } else {
            downloadResult.setStatus(BrokerAccountServiceClient.DOWNLOADED);
            downloadResult.setPath(path);
        }
        downloadResult.setError(null);
        return downloadResult;
    }

}
