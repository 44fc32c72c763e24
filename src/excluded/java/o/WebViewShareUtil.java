/*
 * Turns a web view's rendered page into a one-page PDF for sharing, and fills
 * @{Prefix:Field,default} placeholders in an HTML template with field values. capturePdf lays the
 * view out, draws it into a bitmap and hands that to savePdf, which writes the file; shareWebView
 * offers the resulting file through a send chooser. fillPlaceholders builds its match pattern from
 * three prefix lists read from repositories, then resolves each token through resolveValue. That
 * method renders attached images as img spans, joins attached file names, or falls back to the
 * plain or masked value, HTML-encoding the text.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.models.FileCFS.AttachedFile;
import com.brilerel.app.models.FileCFS.FileFieldData;
import com.brilerel.app.views.webview.LSWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewShareUtil {
    /**
     * Returns the absolute path of the written PDF, or null when the view is null, has no measured
     * size yet, or saving fails.
     */
    public static String capturePdf(LSWebView lsWebView, Context context) {
        String savedImage = null;
        Bitmap bitmap;
        Canvas canvas;
        // The view must already have a nonzero measured width and height; otherwise nothing is
        // drawn and null is returned.
        if (lsWebView != null && lsWebView.getMeasuredWidth() > 0 && lsWebView.getMeasuredHeight() > 0) {
            // Re-measuring with UNSPECIFIED specs lets the view report the size it wants rather
            // than the size its parent gave it, and the layout call applies that size before
            // drawing.
            lsWebView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            lsWebView.layout(0, 0, lsWebView.getMeasuredWidth(), lsWebView.getMeasuredHeight());
            lsWebView.enableSlowWholeDocumentDraw();
            lsWebView.setDrawingCacheEnabled(true);
            lsWebView.buildDrawingCache();
            // ARGB_8888 uses four bytes per pixel, so a 1080 by 5000 view needs about 21.6 MB for
            // this bitmap.
            bitmap = Bitmap.createBitmap(lsWebView.getMeasuredWidth(), lsWebView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            canvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
            // The view paints itself into the canvas, which fills the bitmap that is saved next.
            lsWebView.draw(canvas);

            savedImage = savePdf(bitmap, context);
        }
        return savedImage;
    }

    /**
     * Writes the bitmap as a single page, sized exactly to the bitmap, into a new file in the
     * storage directory. Returns the absolute path, or null if any step throws.
     */
    private static String savePdf(Bitmap bitmap, Context context) {

        //create a new document
        PdfDocument document = new PdfDocument();
        String path = StorageUtil.getDirectoryPath(context);
        // A random UUID in the name, as in Preview_<uuid>.pdf, keeps repeated previews from
        // overwriting each other.
        File file = new File(path, "/Preview_" + UUID.randomUUID() + ".pdf");

        //start a page
        try {
            // The page is as large as the bitmap in pixels and is numbered 1, the only page in the
            // document.
            PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
            PdfDocument.Page page = document.startPage(myPageInfo);
            //draw the bitmap on the page
            page.getCanvas().drawBitmap(bitmap, 0, 0, new Paint());

            //finish the page
            document.finishPage(page);

            //generate the file
            document.writeTo(new FileOutputStream(file));

        } catch (Exception e) {
            return null;
        }
        // close the document
        document.close();
        // Reached only after writeTo succeeded, so the returned path names a written file.
        return file.getAbsolutePath();
    }


    /**
     * Returns the template with each matched token replaced, or an empty string for a null
     * template. Each token is handled by its prefix. Lead, opportunity, task and any other
     * colon-bearing prefix look the field up in fieldData. Account and User go to
     * PlaceholderResolver. The special prefix uses only a SpecialFieldValue's display text. Any
     * empty result prints as "-".
     */
    public static String fillPlaceholders(String template, HashMap<String, FieldValue> fieldData, Context context, List<String> imageFields) {
        if (template == null) {
            return "";
        }
        String output = template;
        String opportunityStringFilter = buildOpportunityFilter(context);
        String taskFilter = buildTaskFilter(context);
        String socailFilter = buildIdentityFilter(context);
        // The alternation lists fixed prefixes plus the dynamic ones built above. Its last branch
        // .*? accepts any prefix, so a token only needs @{, a colon, a comma and a closing brace;
        // @{Lead:FirstName,Guest} matches whole.
        Pattern pattern = Pattern.compile("@\\{(Lead|Account|Owner|Sender|User|List|TaskOrganiser|special" + opportunityStringFilter + socailFilter + taskFilter + "|.*?):.*?,.*?\\}");
        Matcher matcher = pattern.matcher(template);
        List<String> matches = new ArrayList<>();

        // Duplicate tokens are collected more than once. The first replace already covers every
        // copy, because String.replace substitutes all occurrences.
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        for (String match : matches) {
            String input = match;
            // Stripping @, { and } from @{Lead:FirstName,Guest} leaves Lead:FirstName,Guest, which
            // splits into the placeholder and the default "Guest". A default that contains a comma
            // keeps only its first piece.
            input = input.replaceAll("[@\\{\\}]", "");
            String[] split = input.split(",");
            String fieldName, defaultValue;
            FieldValue valueObject = null;

            String placeholder = split[0];
            if (placeholder.startsWith("Lead:")) {
                // The key is the trimmed text after "Lead:", so "Lead: FirstName " looks up
                // "FirstName".
                fieldName = placeholder.replace("Lead:", "")
                        .trim();
                defaultValue = split.length > 1 ? split[1] : "";

                if (fieldData.containsKey(fieldName)) {
                    valueObject = fieldData.get(fieldName);
                    defaultValue = resolveValue(valueObject, imageFields);
                }
            } else if (placeholder.startsWith("opportunity")) {
                // The prefix runs through the first colon. For "opportunity_Deal:Amount" it is
                // "opportunity_Deal:", which leaves "Amount" as the key.
                String opportunityPrefix = placeholder.substring(0, placeholder.indexOf(":") + 1);
                fieldName = placeholder.replace(opportunityPrefix, "").trim();
                defaultValue = split.length > 1 ? split[1] : "";
                if (fieldData.containsKey(fieldName)) {
                    valueObject = fieldData.get(fieldName);
                    defaultValue = resolveValue(valueObject, imageFields);
                }
            } else if (placeholder.startsWith("Account") || placeholder.startsWith("User")) {
                // Account and User tokens are resolved from the whole original match and never
                // consult fieldData.
                defaultValue = encodeText(PlaceholderResolver.resolve(context, match));
                if (TextUtils.isEmpty(placeholder) && split.length > 1) {
                    defaultValue = split[1];
                }
            } else if (placeholder.startsWith("special")) {
                String socialPrefix = placeholder.substring(0, placeholder.indexOf(":") + 1);
                fieldName = placeholder.replace(socialPrefix, "").trim();
                defaultValue = split.length > 1 ? split[1] : "";
                if (fieldData.containsKey(fieldName)) {
                    valueObject = fieldData.get(fieldName);
                    // Only a SpecialFieldValue contributes its display text. Any other value type
                    // keeps the token's default.
                    if (valueObject instanceof SpecialFieldValue) {
                        defaultValue = encodeText(valueObject.getDisplayText());
                    }
                }
            } else if (placeholder.startsWith("task") || placeholder.contains(":")) {
                String taskPrefix = placeholder.substring(0, placeholder.indexOf(":") + 1);
                fieldName = placeholder.replace(taskPrefix, "").trim();
                defaultValue = split.length > 1 ? split[1] : "";
                if (fieldData.containsKey(fieldName)) {
                    valueObject = fieldData.get(fieldName);
                    defaultValue = resolveValue(valueObject, imageFields);
                }
            } else {
                defaultValue = "";
            }

            // An empty or null result prints as "-". This covers a missing default and a null
            // returned by image rendering.
            if (TextUtils.isEmpty(defaultValue)) {
                defaultValue = "-";
            }

            // Don't replace inputs for SelectedId
            if (!match.equals("@{Lead:SelectedId , }")) {
                // The key after the first colon tells whether the token belongs to an image field.
                // In that case a data-value attribute holding the token is blanked first, so the
                // general replace below does not put img HTML inside the attribute.
                String fieldKey = placeholder.replace(placeholder.substring(0, placeholder.indexOf(":") + 1), "").trim();
                if (imageFields.contains(fieldKey)) {
                    output = output.replace("data-value=\"" + match + "\"", "data-value=\"" + "" + "\"");
                }
                output = output.replace(match, defaultValue);
            }
        }
        return output;
    }

    /**
     * Null or hidden values print as "-". Fields listed in imageFields render as img HTML. Other
     * file-type values print their attached file names; an empty list gives null, which the caller
     * shows as "-". All other values print their plain or masked text. Text results are
     * HTML-encoded, and image HTML encodes each source on its own.
     */
    private static String resolveValue(FieldValue valueObject, List<String> imageFields) {
        if (valueObject == null || valueObject.isHidden()) {
            return "-";
        }

        String fieldName = valueObject.getField().getSchemaName();
        if (imageFields.contains(fieldName)) {
            return buildImageHtml(valueObject);
        } else {
            List<AttachedFile> attachedFiles = getAttachedFiles(valueObject);
            String value = joinFileNames(attachedFiles);
            if (!TextUtils.isEmpty(value) || attachedFiles != null) {
                return encodeText(value);
            } else {
                String value1 = getStatusText(valueObject);
                return encodeText(value1);
            }
        }
    }

    /**
     * Passes null through so that callers treat it as empty. Otherwise it escapes characters such
     * as < and & for HTML.
     */
    private static String encodeText(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Uses the masked text when a MaskedFieldValue is flagged as masked, and returns "-" when the
     * chosen text is empty.
     */
    private static String getStatusText(FieldValue valueObject) {
        String value = valueObject.getValue();
        if (valueObject instanceof MaskedFieldValue && valueObject.isMasked()) {
            value = ((MaskedFieldValue) valueObject).getMaskedValue();
        }
        if (TextUtils.isEmpty(value)) {
            return "-";
        }

        return value;
    }

    /**
     * Collects each file's name, or the local file's name when no name is set, and skips null
     * entries. It then turns list brackets into spaces, so [a.png, b.pdf] becomes " a.png, b.pdf
     * ". Returns null for a null or empty list.
     */
    private static String joinFileNames(List<AttachedFile> attachedFiles) {
        if (attachedFiles == null || attachedFiles.isEmpty()) {
            return null;
        }

        List<String> names = new ArrayList<String>();
        for (AttachedFile attachedFile : attachedFiles) {
            if (attachedFile == null) {
                continue;
            }
            if (!TextUtils.isEmpty(attachedFile.getFileName())) {
                names.add(attachedFile.getFileName());
            } else if (attachedFile.getLocalFile() != null) {
                names.add(attachedFile.getLocalFile().getName());
            }
        }
        String nameString = names.toString();
        String replaceNameString = nameString.replaceAll("[ \\[ \\] ]", " ");
        return replaceNameString;
    }

    /**
     * Returns the attached files of the five file-backed value types. Returns null for any other
     * type, or when the lookup throws, as it does when the file data is null.
     */
    private static List<AttachedFile> getAttachedFiles(FieldValue valueObject) {
        try {
            if (valueObject instanceof FileFieldValue) {
                return ((FileFieldValue) valueObject).getFileFieldData().getAttachedFiles();
            } else if (valueObject instanceof MultiFileFieldValue) {
                return ((MultiFileFieldValue) valueObject).getFileFieldData().getAttachedFiles();
            } else if (valueObject instanceof FormFileFieldValue) {
                return ((FormFileFieldValue) valueObject).getFileFieldData().getAttachedFiles();
            } else if (valueObject instanceof GridFileFieldValue) {
                return ((GridFileFieldValue) valueObject).getFileFieldData().getAttachedFiles();
            } else if (valueObject instanceof ActivityFileFieldValue) {
                return ((ActivityFileFieldValue) valueObject).getFileFieldData().getAttachedFiles();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Builds one 200 by 200 img span per attached file and skips files that carry an error
     * message. An unmasked file that is not yet on the server, or that belongs to a field visible
     * in the app, needs a URL or a local path; if neither is found, the whole result is null. A
     * masked file, or a server-uploaded file of a hidden field, gets an empty src.
     */
    private static String buildImageHtml(FieldValue valueObject) {
        String result = "";
        if (valueObject == null || valueObject.isHidden()) {
            return result;
        }


        List<AttachedFile> imageLinkList = getAttachedFiles(valueObject);

        if (imageLinkList == null) {
            return result;
        }

        for (AttachedFile iLink : imageLinkList) {
            String imageLink = "";

            if (!TextUtils.isEmpty(iLink.getErrorMessage())) {
                continue;
            }

            // masked or hidden uploaded images are rendered with an empty source
            if (!valueObject.isMasked() &&
                    (!(iLink.getUploadStatus() == UploadStatus.UPLOADED_ON_SERVER) || isFieldVisible(valueObject))) {
                // Uploaded files use their remote URL. Otherwise the local path is used, then the
                // path parsed from the local URI.
                if (iLink.getUploadStatus() == UploadStatus.UPLOADED_ON_SERVER || iLink.getUploadStatus() == UploadStatus.UPLOADED_SUCCESSFULLY) {
                    imageLink = iLink.getUrl();
                } else if (iLink.getLocalFile() != null && !TextUtils.isEmpty(iLink.getLocalFile().getPath())) {
                    imageLink = iLink.getLocalFile().getPath();
                } else if (TextUtils.isEmpty("") && iLink.getLocalFile() != null && !TextUtils.isEmpty(iLink.getLocalFile().getUri())) {
                    imageLink = Uri.parse(iLink.getLocalFile().getUri()).getPath();
                }

                if (TextUtils.isEmpty(imageLink)) {
                    // One unresolved image throws away the spans built so far, and
                    // fillPlaceholders then prints "-".
                    return null;
                }
            }

            result += "<span class=\"lsq-form-image-span \"><img src=\"" + encodeText(imageLink) + "\" width=\"200\" height=\"200\">" +
                    "</span>";
        }

        return result;
    }

    /**
     * Check whether field is Hidden or Not
     *
     * @param valueObject -> Field Data Object
     * @return True if Field is Visible on App otherwise false.
     */

    private static boolean isFieldVisible(FieldValue valueObject) {
        // A field counts as visible when there is no file data or no field config.
        boolean result = true;

        FileFieldData fileFieldData = getFileFieldData(valueObject);

        if (fileFieldData != null && fileFieldData.getFieldConfig() != null) {
            result = fileFieldData.getFieldConfig().isVisibleOnApp();
        }

        return result;
    }

    /**
     * Dispatches on the same five types as getAttachedFiles but returns the file data itself.
     * Returns null for other types or on any exception.
     */
    private static FileFieldData getFileFieldData(FieldValue valueObject) {
        try {
            if (valueObject instanceof FileFieldValue) {
                return ((FileFieldValue) valueObject).getFileFieldData();
            } else if (valueObject instanceof MultiFileFieldValue) {
                return ((MultiFileFieldValue) valueObject).getFileFieldData();
            } else if (valueObject instanceof FormFileFieldValue) {
                return ((FormFileFieldValue) valueObject).getFileFieldData();
            } else if (valueObject instanceof GridFileFieldValue) {
                return ((GridFileFieldValue) valueObject).getFileFieldData();
            } else if (valueObject instanceof ActivityFileFieldValue) {
                return ((ActivityFileFieldValue) valueObject).getFileFieldData();
            }
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * Adds "|opportunity_" plus each type, so types A and B give "|opportunity_A|opportunity_B",
     * ready to append to the placeholder alternation. Returns an empty string when there are no
     * types.
     */
    public static String buildOpportunityFilter(Context context) {
        String opportunityString = "";
        List<String> opportunities = OpportunityRepository.getInstance().getOpportunityTypes(context);

        if (opportunities != null && !opportunities.isEmpty()) {

            String temp = "";
            for (String op : opportunities) {
                temp += "|opportunity_" + op;
            }
            opportunityString = temp;
        }

        return opportunityString;
    }

    /**
     * Adds "|task_" plus the id of each cached task type. Returns an empty string when the cache
     * or its list is missing or empty.
     */
    public static String buildTaskFilter(Context context) {
        String taskString = "";
        TaskTypeCache iCache = TaskTypeRepository.getInstance().getTaskTypeCache(context);

        if (iCache == null) {
            return taskString;
        }

        List<TaskType> objectsArr = TaskTypeRepository.getInstance().getTaskTypeCache(context).getTaskTypes();

        if (objectsArr != null && !objectsArr.isEmpty()) {
            String taskIds = "";
            for (TaskType obj : objectsArr) {
                taskIds += "|task_" + obj.getId();
            }
            taskString = taskIds;
        }

        return taskString;
    }

    /**
     * Adds "|" plus each entity type name, so those names join the alternation as bare prefixes.
     */
    public static String buildIdentityFilter(Context context) {
        String identityString = "";

        List<EntityType> identityList = EntityTypeRepository.getInstance().getEntityTypes(context);

        if (identityList != null && !identityList.isEmpty()) {
            String iList = "";
            for (EntityType obj : identityList) {
                iList += "|" + obj.getName();
            }
            identityString = iList;
        }

        return identityString;
    }

    /**
     * Captures the view to a PDF and opens a share chooser with it. The file goes out as a content
     * URI from FileProviderUtil under the app's ".provider" authority, with read permission
     * granted to the receiver. If capture returns null, new File(null) throws and the catch ends
     * the call silently, as it does for any other failure.
     */
    public static void shareWebView(Context context, LSWebView mWebView) {
        try {
            String filePath = capturePdf(mWebView, context);
            File fileWithinMyDir = new File(filePath);
            Intent pdfIntent = new Intent(Intent.ACTION_SEND);
            if (fileWithinMyDir.exists()) {
                // The wildcard MIME type lets any app that accepts a stream appear in the chooser.
                pdfIntent.setType("*/*");
                Uri photoURI = FileProviderUtil.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".provider", fileWithinMyDir);
                pdfIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(pdfIntent, "Share File"));

            }
        } catch (Exception e) {
        }
    }
}
