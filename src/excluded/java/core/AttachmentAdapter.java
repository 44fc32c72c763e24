/*
 * Binds a list of AttachmentItem rows, each showing the file name, a tinted icon picked by
 * extension and an action button. A view holder stored in each row's tag lets recycled rows skip
 * view lookups. Tapping the action button with network available opens the attachment through
 * FileIconResolver when it can handle the name. Otherwise openItem sends web URLs to LinkOpener
 * and opens local paths with a content-URI view intent. With no network, only a toast is shown.
 */
package core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brilerel.app.R;

import java.io.File;
import java.util.List;

public class AttachmentAdapter extends BaseAdapter {
    Context context;
    List<AttachmentItem> items;
    /**
     * Shared by getView and the click handler for the action icon, the in-app check and in-app
     * opening.
     */
    private FileIconResolver iconResolver;

    AttachmentAdapter(Context context, List<AttachmentItem> items) {
        this.items = items;
        this.context = context;
        iconResolver = new FileIconResolver(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Inflates a row only when no recycled view is supplied; attachToRoot is false because the
        // list attaches the row itself. The holder kept in the tag lets later binds skip
        // findViewById.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.attachment_items, parent, false);
            viewHolder.icon = convertView.findViewById(R.id.iv_attachment);
            viewHolder.name = convertView.findViewById(R.id.tv_attachment_name);
            viewHolder.actionButton = convertView.findViewById(R.id.attachment_action);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.name.setText(items.get(position).getName());
        bindIcon(viewHolder, items.get(position).getName());
        // The action icon comes from FileIconResolver for the file name, with the download
        // drawable passed as the fallback argument.
        viewHolder.actionButton.setImageResource(iconResolver.getIconResource(items.get(position).getName(),
                R.drawable.ic_activity_download));
        viewHolder.actionButton.setImageTintList(context.getResources().getColorStateList(R.color.colorIcon));

        // viewHolder is assigned in two branches, so it is not effectively final; this final copy
        // lets the anonymous listener capture it.
        final ViewHolder viewHolder1 = viewHolder;

        // A new listener is set on every bind, so a recycled row always acts on its current
        // position.
        viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetworkAvailable(context)) {
                    // Disables the button for 2000 ms to absorb repeated taps; the re-enable
                    // runnable is posted on the button itself.
                    viewHolder1.actionButton.setEnabled(false);
                    viewHolder1.actionButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder1.actionButton.setEnabled(true);
                        }
                    }, 2000);
                    // Names the resolver can handle are opened through it with the item URL; all
                    // others go through openItem.
                    if (iconResolver.canOpenInApp(items.get(position).getName()))
                        iconResolver.openAttachment(context,
                                items.get(position).getName(), items.get(position).getUrl());
                    else openItem(position);
                } else {
                    Toast.makeText(context, R.string.No_network, Toast.LENGTH_SHORT).show();
                }

            }
        });

        return convertView;
    }

    /**
     * URLs containing "http" go to LinkOpener. Anything else is treated as a local file path. A
     * null URL or the literal text "null" shows a generic error toast; otherwise a view intent is
     * built.
     */
    private void openItem(int position) {
        String url = items.get(position).getUrl();
        String displayText = items.get(position).getName();
        if (url != null && (url.contains("http") || url.contains("https"))) {
            new LinkOpener(context).openLink(url, displayText);
        } else {
            try {
                if (url != null && !url.equals("null")) {
                    MimeTypeMap map = MimeTypeMap.getSingleton();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String ext = AppUtils.getFileExtension(url);
                    // Drops the first character of the returned extension, so ".pdf" becomes "pdf"
                    // before the MIME lookup.
                    ext = ext.substring(1);
                    String type = map.getMimeTypeFromExtension(ext);
                    // Wraps the file in a content URI under the given authority instead of a file
                    // URI.
                    Uri uri = UriHelper.getUriForFile(context,
                            "com.brilerel.nextgen.provider",
                            new File(url));
                    intent.setDataAndType(uri, type);
                    // Read permission lets the receiving app open the content URI; NEW_TASK is
                    // needed when context is not an Activity.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, context.getResources().getString(R.string.err_open_document), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Caches the three row views found at inflation time.
     */
    class ViewHolder {
        ImageView icon;
        TextView name;
        ImageView actionButton;

        private ViewHolder() {
        }
    }

    /**
     * Takes the text after the last dot, lowercased: "Report.PDF" gives "pdf" and the red PDF
     * icon. A name without a dot yields the whole name, which normally falls to the default
     * unknown icon.
     */
    private void bindIcon(ViewHolder viewHolder, String fileName) {
        Drawable drawable;
        String fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        switch (fileType) {
            case "pdf":
                drawable = context.getResources().getDrawable(R.drawable.ic_activity_pdf);
                viewHolder.icon.setImageDrawable(drawable);
                viewHolder.icon.setImageTintList(context.getResources().getColorStateList(R.color.red));
                break;
            case "doc":
            case "docx":
            case "rtf":
            case "txt":
            case "plain":
                drawable = context.getResources().getDrawable(R.drawable.ic_activity_docs);
                viewHolder.icon.setImageDrawable(drawable);
                viewHolder.icon.setImageTintList(context.getResources().getColorStateList(R.color.debugContentBg));
                break;
            case "aif":
            case "caf":
            case "aac":
            case "amr":
            case "m4a":
            case "m4p":
            case "mp3":
            case "wav":
            case "3gpp":
                drawable = context.getResources().getDrawable(R.drawable.ic_activity_music);
                viewHolder.icon.setImageDrawable(drawable);
                viewHolder.icon.setImageTintList(context.getResources().getColorStateList(R.color.branded_blue));
                break;
            case "movie":
            case "mov":
            case "quicktime":
            case "flv":
            case "mpeg":
            case "mp4":
            case "mkv":
            case "ogg":
            case "3gp":
                drawable = context.getResources().getDrawable(R.drawable.ic_activity_video);
                viewHolder.icon.setImageDrawable(drawable);
                viewHolder.icon.setImageTintList(context.getResources().getColorStateList(R.color.lsq_black));
                break;
            case "gif":
            case "jpg":
            case "jpeg":
            case "png":
                drawable = context.getResources().getDrawable(R.drawable.ic_activity_image);
                viewHolder.icon.setImageDrawable(drawable);
                viewHolder.icon.setImageTintList(context.getResources().getColorStateList(R.color.lsq_black_50));
                break;
            default:
                drawable = context.getResources().getDrawable(R.drawable.ic_activity_unknown);
                viewHolder.icon.setImageDrawable(drawable);
                viewHolder.icon.setImageTintList(context.getResources().getColorStateList(R.color.iconColor));
        }
    }

}
