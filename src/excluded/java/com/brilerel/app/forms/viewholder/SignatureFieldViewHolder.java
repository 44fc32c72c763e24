/*
 * Drives one signature field row in a form list: onBindData reads a SignatureField and sets
 * visibility, error text and label, then shows either the draw area, a stored-signature section
 * with tap-to-download or progress, or an access-restricted notice. Stored files are fetched
 * through AttachmentDownloader, which reports back to onResult; a downloaded PNG is read from
 * disk, re-encoded, shown and written back to the field as a Signature. Enabled state is applied
 * in a fixed order: onStatusChanged sets the base state from the disabled flag, then the read-only
 * setting and the editable flag can only switch controls off. Drawing, editing and downloading
 * each require "png" among the allowed extensions first.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.FileCFS.AttachedFile;
import com.brilerel.app.signatureDialog.Signature;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.File;

import common.AttachmentDeleteHelper;
import common.AttachmentDownloader;
import common.BaseFieldViewHolder;
import common.FieldLabelFormatter;
import common.FileDownloadResult;
import common.FormField;
import common.NetworkUtils;
import common.ResourceUtils;
import common.SignatureDialog;
import common.SignatureField;
import o.ICustomTabsCallback$Default;
import o.asBinder;
import o.endChangeAnimation;

/**
 * Implements AttachmentDownloader.Callback, so every download started from this holder, whether on
 * bind or on a tap, reports back through onResult here.
 */
public class SignatureFieldViewHolder extends BaseFieldViewHolder implements AttachmentDownloader.Callback {

    @BindView(value = R.id.field)
    TextView mTextFieldTv;
    @BindView(value = R.id.signImage)
    ImageView mSignImage;
    @BindView(value = R.id.iv_draw_signature)
    LinearLayout drawSignature;
    @BindView(value = R.id.iv_error)
    TextView errorTv;
    @BindView(value = R.id.iv_edit_signature)
    ImageView editSignature;
    @BindView(value = R.id.iv_delete_signature)
    ImageView deleteSignature;

    @BindView(value = R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(value = R.id.rl_already_uploaded_signature)
    RelativeLayout downloadAndEditSignatureSection;
    @BindView(value = R.id.ll_progress_bar)
    LinearLayout progressBarSection;
    @BindView(value = R.id.fl_tap_to_download_signature)

    FrameLayout tapToDownloadSignature;
    @BindView(value = R.id.fl_access_restricted)
    FrameLayout accessRestrictedSection;



    /**
     * Taken once from the item view; all resources, toasts and dialogs use it, and the context
     * argument of onBindData is ignored. It is also cast to ICustomTabsCallback$Default to get the
     * fragment manager, so the item view must live in a context of that type.
     */
    private final Context context;
    /**
     * status and fieldData hold the same bound object, one typed as FormField and one as
     * SignatureField; signDialog keeps the most recently created dialog and is replaced on each
     * draw or edit click.
     */
    private FormField status;
    private SignatureField fieldData;
    private SignatureDialog signDialog;

    @BindView(R.id.rl_fetching_data)
    RelativeLayout fetchingDataLayout;

    public SignatureFieldViewHolder(View itemView, Fragment mani) {
        super(itemView, mani);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void onBindData(int position, FormField status, Context context) {
        // A null status leaves the holder showing whatever it was last bound to.
        if (status == null)
            return;
        this.status = status;

        // Binding any FormField that is not a SignatureField fails here with a ClassCastException.
        fieldData = (SignatureField) status;

        if (status.isHidden()) {
            setVisibility(View.GONE);
        } else if (status.isConditionallyHidden()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(status.getErrorMessage())) {
            showErrorMessage(status.getErrorMessage());
        } else {
            hideError();
        }

        // onStatusChanged must run before updateDisabledState and updateEnabledState, because
        // those two only ever turn controls off; in this order a read-only or non-editable field
        // stays dimmed even when status is not disabled, while the reverse order would let
        // setEnabledState re-enable it.
        onStatusChanged(status);
        setupClickListeners(fieldData);
        bindLabel(status);
        updateDownloadSection(fieldData);
        updateDisabledState(fieldData);
        updateEnabledState();

    }

    /**
     * Only disables; nothing here re-enables, so a field that becomes editable again relies on
     * onStatusChanged having already restored the controls.
     */
    private void updateEnabledState() {
        if (!fieldData.isEditable()) {
            drawSignature.setEnabled(false);
            drawSignature.setAlpha(0.5f);
            editSignature.setEnabled(false);
            editSignature.setAlpha(0.5f);
            deleteSignature.setEnabled(false);
            deleteSignature.setAlpha(0.5f);
        }
    }

    private void updateDisabledState(SignatureField fieldData) {
        // Read-only files: drawing and deleting are disabled, edit is made non-clickable, and all
        // three are dimmed to half alpha; tap-to-download is not touched.
        if (fieldData != null && fieldData.getFileInfo() != null && fieldData.getFileInfo().getSettings() != null && fieldData.getFileInfo().getSettings().isReadOnly()) {
            drawSignature.setEnabled(false);
            drawSignature.setAlpha(0.5f);
            deleteSignature.setEnabled(false);
            deleteSignature.setAlpha(0.5f);
            editSignature.setClickable(false);
            editSignature.setAlpha(0.5f);
        }
    }

    private void updateDownloadSection(SignatureField fieldData) {
        // Reset on every bind, since the holder's views are reused between rows.
        accessRestrictedSection.setVisibility(View.GONE);
        // Only the first attached file is ever considered.
        if (fieldData != null && fieldData.getFileInfo() != null && !fieldData.getFileInfo().getFiles().isEmpty()) {
            drawSignature.setVisibility(View.GONE);
            downloadAndEditSignatureSection.setVisibility(View.VISIBLE);
            //download pending or download in progress states
            AttachedFile file = fieldData.getFileInfo().getFiles().get(0);


            // With the first file and no local path, download allowed plus access gives
            // tap-to-download, and missing either gives the restricted notice; any local path
            // switches to progress and starts the downloader at once, whatever the download
            // setting.
            if (isSignatureLoadable(file) && file.getLocalPath() == null) {
                setDownloadVisible(true);
            } else if (!isSignatureLoadable(file) && file.getLocalPath() == null) {
                accessRestrictedSection.setVisibility(View.VISIBLE);
            } else if (file.getLocalPath() != null) {
                setDownloadVisible(false);
                AttachmentDownloader loader = new AttachmentDownloader(context, this.fieldData, this, true);
                loader.download(file);
            }
        } else {
            // No attached file: without access the draw area stays visible but disabled and
            // dimmed; with access it is shown normally.
            if (!this.fieldData.hasAccess()) {
                downloadAndEditSignatureSection.setVisibility(View.GONE);
                drawSignature.setEnabled(false);
                drawSignature.setAlpha(0.5f);
            } else {
                downloadAndEditSignatureSection.setVisibility(View.GONE);
                drawSignature.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * True only when settings exist, they allow download and the field grants access; the file
     * argument plays no part.
     */
    private boolean isSignatureLoadable(AttachedFile file) {
        return fieldData.getFileInfo().getSettings() != null
                && fieldData.getFileInfo().getSettings().isDownloadAllowed()
                && fieldData.hasAccess();
    }

    private void setupClickListeners(final SignatureField fieldData) {

        // An existing signature opens the dialog in edit mode with it, otherwise a blank one; the
        // dialog is created before validatePng runs but shown only when it passes.
        drawSignature.setOnClickListener(view -> {
            if (fieldData.getSignature() != null)
                signDialog = SignatureDialog.newEditInstance(fieldData.getFileInfo(), true, fieldData.getSignature(), getId());
            else
                signDialog = SignatureDialog.newInstance(fieldData.getFileInfo(), false, getId());

            if (validatePng(fieldData)) {
                // The fragment manager comes from the host context cast; the tag "sign_dialog" is
                // shared by the draw and edit paths.
                endChangeAnimation fragmentManager = ((ICustomTabsCallback$Default) context).getSupportFragmentManager();
                signDialog.show(fragmentManager, "sign_dialog");
            }


        });

        editSignature.setOnClickListener(view -> {

            // Edit always opens in edit mode with the field's current signature, whatever it
            // holds.
            if (validatePng(fieldData)) {
                signDialog = SignatureDialog.newEditInstance(fieldData.getFileInfo(), true, fieldData.getSignature(), getId());
                endChangeAnimation fragmentManager = ((ICustomTabsCallback$Default) context).getSupportFragmentManager();
                signDialog.show(fragmentManager, "sign_dialog");
            }
        });

        tapToDownloadSignature.setOnClickListener(view -> {
            // The offline check comes first, so an offline user sees the toast and never the
            // extension error.
            if (NetworkUtils.isOffline(context)) {
                Toast.makeText(context, context.getResources().getString(2131886162), Toast.LENGTH_SHORT).show();
            } else {
                if (validatePng(fieldData)) {
                    // Switches to the progress view before starting; onResult swaps it back to the
                    // image or to tap-to-download.
                    setDownloadVisible(false);
                    AttachedFile file = fieldData.getFileInfo().getFiles().get(0);
                    AttachmentDownloader loader = new AttachmentDownloader(context, this.fieldData, this, true);
                    loader.download(file);
                }
            }
        });


        deleteSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Non-editable fields ignore delete even if the button was left enabled.
                if (!SignatureFieldViewHolder.this.fieldData.isEditable()) return;

                // The file is taken before the dialog opens, so its id is fixed when Delete is
                // pressed.
                final AttachedFile file = fieldData.getFileInfo().getFiles().get(0);
                new asBinder.extraCallback(context).onNavigationEvent(false)
                        .ICustomTabsCallback(2131888628)
                        .onNavigationEvent("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).extraCallback("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // On confirm: the file is removed from the file info by id, the change
                        // listener is told, the draw area replaces the stored section, and only
                        // then is the signature cleared.
                        AttachmentDeleteHelper.deleteFile(fieldData.getFileInfo(), file.getId());
                        notifyChanged();
                        downloadAndEditSignatureSection.setVisibility(View.GONE);
                        drawSignature.setVisibility(View.VISIBLE);

                        fieldData.setSignature(null);
                    }
                }).ICustomTabsCallback().show();
            }
        });
    }

    /**
     * Does nothing when the field has no change listener.
     */
    private void notifyChanged() {
        if (fieldData.getChangeListener() != null) {
            fieldData.getChangeListener().onFieldChanged(fieldData);
        }
    }

    private boolean validatePng(SignatureField fieldData) {
        // Requires file info and its settings to be present. Example: allowed extensions ["jpg",
        // "pdf"] lack "png", so the error is stored on the field, which lets onBindData show it
        // again on rebind, and shown now, and false is returned.
        if (!fieldData.getFileInfo().getSettings().getAllowedExtensions().contains("png")) {
            fieldData.setErrorMessage(context.getResources().getString(2131886999));
            showErrorMessage(context.getResources().getString(2131886999));
            return false;
        } else {
            hideError();
            return true;
        }
    }

    @Override
    public void onStatusChanged(FormField status) {
        // The disabled flag picks between the full enabled state and the dimmed disabled state.
        if (status.isDisabled()) {
            setDisabledState();
        } else {
            setEnabledState();
        }
    }

    /**
     * Restores everything setDisabledState changed; edit gets both enabled and clickable because
     * the disabled paths only clear clickable.
     */
    private void setEnabledState() {
        drawSignature.setEnabled(true);
        drawSignature.setAlpha(1f);
        editSignature.setEnabled(true);
        editSignature.setClickable(true);
        editSignature.setAlpha(1f);
        deleteSignature.setEnabled(true);
        deleteSignature.setAlpha(1f);
        tapToDownloadSignature.setEnabled(true);
        parentLayout.setAlpha(1f);
    }

    /**
     * Controls keep their own alpha here; the whole row is dimmed through parentLayout instead.
     */
    private void setDisabledState() {
        drawSignature.setEnabled(false);
        editSignature.setClickable(false);
        deleteSignature.setEnabled(false);
        tapToDownloadSignature.setEnabled(false);
        parentLayout.setAlpha(.5f);
    }

    @Override
    public void onTextChanged(String text) {

    }

    @Override
    public void bindLabel(FormField status) {
        // The label combines display name, mandatory flag, hint and tooltip with one string
        // resource, all formatted by FieldLabelFormatter.
        mTextFieldTv.setText(FieldLabelFormatter.format(status.getDisplayName(),
                status.isMandatory(),
                status.getHint(),
                status.getTooltip(),
                ResourceUtils.getString(context, 2131886710)));
    }

    @Override
    public void showError(String error) {
        // An empty error clears any shown error instead of showing a blank box.
        if (!TextUtils.isEmpty(error)) {
           showErrorMessage(error);
        } else {
          hideError();
        }
    }

    private void showErrorMessage(String error) {
        // Ignores empty text, so callers can pass a missing message without showing an empty
        // error.
        if (TextUtils.isEmpty(error))
            return;

        errorTv.setText(error);
        errorTv.setVisibility(View.VISIBLE);
        updateBackground(true);
    }

    private void hideError() {
        errorTv.setVisibility(View.GONE);
        updateBackground(false);
    }

    /**
     * Only the visible section gets the error or normal background, the draw area first; if
     * neither is visible nothing changes.
     */
    private void updateBackground(boolean error) {
        if (error) {
            if (drawSignature.getVisibility() == View.VISIBLE)
                drawSignature.setBackground(context.getResources().getDrawable(2131231408));
            else if (downloadAndEditSignatureSection.getVisibility() == View.VISIBLE)
                downloadAndEditSignatureSection.setBackground(context.getResources().getDrawable(2131232237));
        } else {
            if (drawSignature.getVisibility() == View.VISIBLE)
                drawSignature.setBackground(context.getResources().getDrawable(2131231407));
            else if (downloadAndEditSignatureSection.getVisibility() == View.VISIBLE)
                downloadAndEditSignatureSection.setBackground(context.getResources().getDrawable(2131232236));
        }
    }

    @Override
    public String getId() {
        // status is set in onBindData, so this needs a prior bind.
        return status.getId();
    }

    public void showSignature(Signature signature) {
        // A null signature leaves the current view unchanged.
        if (signature != null) {
            downloadAndEditSignatureSection.setVisibility(View.VISIBLE);
            drawSignature.setVisibility(View.GONE);
            mSignImage.setImageBitmap(BitmapFactoryInstrumentation.decodeByteArray(signature.getBytes(), 0, signature.getBytes().length));
        }
    }

    public void setProgressVisible(boolean visible) {
        // The stored-signature section is made visible in both cases; only the progress bar
        // toggles.
        downloadAndEditSignatureSection.setVisibility(View.VISIBLE);
        if (visible) {
            progressBarSection.setVisibility(View.VISIBLE);
        } else {
            progressBarSection.setVisibility(View.GONE);
        }
    }

    public void setDownloadVisible(boolean visible) {
        // Tap-to-download and progress are mutually exclusive: showing one hides the other.
        if (visible) {
            tapToDownloadSignature.setVisibility(View.VISIBLE);
            setProgressVisible(false);
        }
        else {
            tapToDownloadSignature.setVisibility(View.GONE);
            setProgressVisible(true);
        }
    }

    public void loadSignatureFile(String filePath, String preview, String name) {
        // A missing path or extension shows a toast and leaves the view as it was.
        if (filePath == null || preview == null) {
            Toast.makeText(context, context.getResources().getString(2131888205), Toast.LENGTH_SHORT).show();

        } else {
            // Exact, case-sensitive match: an extension of "PNG" goes to the else branch.
            if (preview.equals("png")) {
                Signature signature = readSignature(filePath);
                showSignature(signature);
                // After the signature is stored, the enabled state is rebuilt in the same order as
                // onBindData.
                onSignatureChanged(signature);
                onStatusChanged(status);
                updateDisabledState(fieldData);
                updateEnabledState();
            } else {
                // A non-PNG download returns to tap-to-download and shows the same message
                // resource validatePng uses.
                this.setDownloadVisible(true);
                showErrorMessage(context.getResources().getString(2131886999));
            }
        }
    }

    private Signature readSignature(String path) {
        Bitmap bitmap;
        ByteArrayOutputStream byteArrayOutputStream = null;
        // A missing file yields no bytes and the method returns null.
        if (new File(path).exists()) {
            bitmap = BitmapFactoryInstrumentation.decodeFile(path);
            // Re-encodes the decoded image as PNG at quality 100, so the stored bytes are always
            // PNG whatever the file held. decodeFile can return null for an unreadable image, in
            // which case nothing is read.
            if (bitmap != null) {
                byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            }
        }

        // null when the file is missing or cannot be decoded; loadSignatureFile then shows nothing
        // and stores a null signature.
        if (byteArrayOutputStream != null)
            return new Signature(byteArrayOutputStream.toByteArray(), null, path);

        return null;
    }

    public void onSignatureChanged(Signature signature) {
        // Before the first bind fieldData is null and the change is dropped.
        if (fieldData != null) {
            fieldData.setSignature(signature);
        }
    }

    @Override
    public void onResult(FileDownloadResult fileDownloadResult) {
        // Success hides the progress bar first, then reads and shows the file.
        if (fileDownloadResult.getStatus() == FileDownloadResult.Status.SUCCESS) {
            setProgressVisible(false);
            loadSignatureFile(fileDownloadResult.getFilePath(), fileDownloadResult.getExtension(),fileDownloadResult.getFileName());
        } else if(fileDownloadResult.getStatus() == FileDownloadResult.Status.PERMISSION_CHECK_FAILED){
            setDownloadVisible(true);
        }else {
            setDownloadVisible(true);
            String error = this.context.getResources().getString(2131886876);
            showErrorMessage(error);
        }
    }

    @Override
    public void setLoading(boolean show) {
        // While loading, the overlay shows and all controls are disabled; hiding it rebuilds the
        // state in onBindData's order, since setDisabledState changed controls that the bound
        // field may want enabled.
        if (show) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            setDisabledState();
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            onStatusChanged(status);
            updateDisabledState(fieldData);
            updateEnabledState();
        }
    }

}
