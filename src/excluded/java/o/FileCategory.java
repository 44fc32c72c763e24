/*
 * Sorts file names into display categories by extension. For audio and video files it picks an
 * icon, a label or an in-app player. File-type settings are loaded once in the constructor, and
 * the enabled flag can turn off every allowance check. The icon, label and player methods all get
 * their category from getCategoryName. The icon and label methods also require isAllowedExtension
 * to pass, and each falls back to a default when an exception is swallowed.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.brilerel.app.lsMedia.LsAudioPlayerDialog;

import java.util.Iterator;
import java.util.List;

public class FileCategory {
   private final List<FileTypeSetting> prompts;
   private boolean enabled;

    /**
     * A category built this way starts enabled.
     */
    public FileCategory(Context context) {
        this.enabled = true;
        this.prompts = SettingsProvider.getInstance().getFileTypeSettings(context);
    }

    /**
     * Passing false makes isAllowedExtension return false, so the icon and label methods always
     * return their defaults.
     */
    public FileCategory(Context context, boolean enabled) {
        this(context);
        this.enabled = enabled;
    }

    /**
     * The MIME lookup wins over the FileExtensions sets. Only when it yields nothing or throws do
     * the sets get checked, in the order image, doc, audio, video, pdf, with File when none match.
     */
    public String getCategoryName(String fileName) {
        String extension = this.getExtension(fileName);
        String category = "File";

        try {
            // An extension that MimeTypeMap does not know gives null, which TextUtils.isEmpty
            // treats as empty, so control moves on to the set checks.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (!TextUtils.isEmpty(mimeType)) {
                // Capitalized top-level MIME type, e.g. "Image".
                category = mimeType.split("/")[0];
                category = category.substring(0, 1).toUpperCase() + category.substring(1).toLowerCase();
                return category;
            }
        } catch (Exception ignored) {
        }

        if (FileExtensions.IMAGE.contains(extension)) {
            category = "Image";
        } else if (FileExtensions.DOC.contains(extension)) {
            category = "Doc";
        } else if (FileExtensions.AUDIO.contains(extension)) {
            category = "Audio";
        } else if (FileExtensions.VIDEO.contains(extension)) {
            category = "Video";
        } else if (FileExtensions.PDF.contains(extension)) {
            category = "Pdf";
        }

        return category;
    }

    /**
     * Takes the text after the last dot. With no dot, lastIndexOf is -1 and the whole name is
     * used: "Report.PDF " becomes "pdf", and "README" becomes "readme".
     */
    private String getExtension(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1).trim().toLowerCase();
    }

    /**
     * Returns false when the settings are missing, the category is disabled, no enabled setting
     * has an extension list, or a null name makes getExtension throw.
     */
    public boolean isAllowedExtension(String fileName) {
        try {
            String extension = this.getExtension(fileName);
            if (this.prompts != null && this.enabled) {
                Iterator<FileTypeSetting> iterator = this.prompts.iterator();

                // Only the first enabled setting with an extension list decides.
                while(iterator.hasNext()) {
                    FileTypeSetting setting = iterator.next();
                    if (setting != null && setting.isEnabled() && setting.getExtensions() != null) {
                        return setting.getExtensions().contains(extension);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    public int getIconResource(String fileName, int defaultIcon) {
        try {
            if (this.isAllowedExtension(fileName)) {
                String category = this.getCategoryName(fileName).toLowerCase();
                // The hash switch only narrows the choice and equals confirms it, so a string with
                // a colliding hash keeps match -1 and takes the default branch.
                byte match = -1;
                switch(category.hashCode()) {
                case 93166550:
                    if (category.equals("audio")) {
                        match = 0;
                    }
                    break;
                case 112202875:
                    if (category.equals("video")) {
                        match = 1;
                    }
                }

                int icon;
                // Audio and video share one icon resource, and other allowed categories return
                // defaultIcon.
                switch(match) {
                case 0:
                case 1:
                    icon = 2131231282;
                    break;
                default:
                    icon = defaultIcon;
                }

                return icon;
            }
        } catch (Exception ignored) {
        }

        return defaultIcon;
    }

    /**
     * Unlike the icon and label methods, this skips isAllowedExtension, so the dialog opens for
     * any audio or video name even when the settings disable it.
     */
    public void openMediaPlayer(Context context, String fileName, String fileUrl) {
        try {
            String category = this.getCategoryName(fileName).toLowerCase();
            byte match = -1;
            switch(category.hashCode()) {
            case 93166550:
                if (category.equals("audio")) {
                    match = 0;
                }
                break;
            case 112202875:
                if (category.equals("video")) {
                    match = 1;
                }
            }

            // Video names also go to the audio player dialog, and every other category returns
            // without showing anything.
            switch(match) {
            case 0:
            case 1:
                this.showAudioPlayer(context, fileName, fileUrl);
                break;
            default:
                return;
            }
        } catch (Exception ignored) {
        }

    }

    private void showAudioPlayer(Context context, String fileName, String fileUrl) {
        // The cast requires context to be a BaseActivity. Any other Context throws
        // ClassCastException, which openMediaPlayer swallows, so no dialog appears.
        LsAudioPlayerDialog.newInstance(fileName, fileUrl).showDialog(((BaseActivity)context).getSupportFragmentManager(), "LsAudioPlayerDialog");
    }

    public String getCategoryLabel(Context context, String fileName, String defaultLabel) {
        try {
            if (this.isAllowedExtension(fileName)) {
                String category = this.getCategoryName(fileName).toLowerCase();
                byte match = -1;
                switch(category.hashCode()) {
                case 93166550:
                    if (category.equals("audio")) {
                        match = 0;
                    }
                    break;
                case 112202875:
                    if (category.equals("video")) {
                        match = 1;
                    }
                }

                String label;
                // Audio and video share one string resource, and other allowed categories keep
                // defaultLabel.
                switch(match) {
                case 0:
                case 1:
                    label = ResourceUtils.getString(context, 2131887810);
                    break;
                default:
                    label = defaultLabel;
                }

                return label;
            }
        } catch (Exception ignored) {
        }

        return defaultLabel;
    }
}
