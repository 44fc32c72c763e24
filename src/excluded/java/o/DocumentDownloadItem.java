/*
 * Download list entry for a document, reporting item type 2, that carries display texts and a
 * DocumentConfigData alongside the inherited download state. Progress and completion callbacks
 * first run the DownloadableItem handling, then forward to the download listener if one is
 * attached, so the item works with or without a listener.
 */
package o;

import com.brilerel.app.documentTab.details.downloads.DownloadResult;
import com.brilerel.app.documentTab.util.DocumentConfigData;

public class DocumentDownloadItem extends DownloadableItem {
    private DocumentConfigData config;
    private String label;
    private String resultText;
    private String subtitle;
    private String title;

    @Override
    public void onProgress(int i) {
        // The base class handles the progress before the listener hears of it; with no listener
        // attached the update stops here.
        super.onProgress(i);
        if (getDownloadListener() != null) {
            getDownloadListener().onProgressChanged(i);
        }
    }

    @Override
    public void onDownloadComplete(DownloadResult downloadResult) {
        // Same order as progress: base handling first, then the listener gets the DownloadResult.
        super.onDownloadComplete(downloadResult);
        if (getDownloadListener() != null) {
            getDownloadListener().onDownloadFinished(downloadResult);
        }
    }

    public DocumentConfigData getConfig() {
        return this.config;
    }

    public void setConfig(DocumentConfigData documentConfigData) {
        this.config = documentConfigData;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public String getResultText() {
        return this.resultText;
    }

    public void setResultText(String str) {
        this.resultText = str;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    @Override
    public int getItemType() {
        // Fixed code 2 for every instance of this class, whatever its config or texts.
        return 2;
    }
}
