package common;

import com.brilerel.app.documentTab.details.downloads.DownloadResult;
import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.models.documenttab.ChildDocumentDetails;

import o.FieldItem;

/**
 * A file of a document's custom field set, as its row shows and downloads it: the file's id and
 * name, the field (schema) and field set (parent schema) it belongs to, the record it hangs on,
 * the document's config and the file's download so far. A file whose view is restricted can't be
 * downloaded.
 */
public class DocumentItem extends FieldItem {
    private final DocumentConfigData config;
    private final String fileId;
    private final String fileName;
    private final String schemaName;
    private final String parentSchemaName;
    private final String parentId;
    private final boolean downloadDisabled;
    private DownloadResult downloadResult;

    public DocumentItem(ChildDocumentDetails child, DocumentConfigData config) {
        this.config = config;
        fileId = child.getId();
        fileName = child.getFileName();
        schemaName = child.getFieldSchema();
        parentSchemaName = child.getCFSSchema();
        parentId = child.getParentId();
        downloadDisabled = child.isRestrictViewAccess();
        viewType = FieldAdapter.TYPE_FILE;
    }

    public DocumentConfigData getConfig() {
        return config;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public String getDisplayName() {
        return fileName == null ? null : fileName.substring(fileName.lastIndexOf('/') + 1);
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getParentSchemaName() {
        return parentSchemaName;
    }

    public String getParentId() {
        return parentId;
    }

    public boolean isDownloadDisabled() {
        return downloadDisabled;
    }

    @Override
    public DownloadResult getDownloadResult() {
        return downloadResult;
    }

    public void setDownloadResult(DownloadResult downloadResult) {
        this.downloadResult = downloadResult;
    }
}
