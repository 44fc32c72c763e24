/*
 * Presents one audio attachment row. bind fills the title, size, length and error text from an
 * AudioItem. setViewState shows and hides views and sets tints for the upload, playback, error and
 * corrupt states, and onUploadProgress updates the upload progress text and bar. Clicks on the
 * play, pause, stop, retry and cancel controls go to the AudioActionListener with the item last
 * bound, and play and pause are also logged through EventLogger. The bound item is shared state:
 * onUploadProgress, the click handlers and the UPLOADED, PLAYING, PAUSE and PLAY branches of
 * setViewState all read it, so bind has to run before any of them.
 */
package com.brilerel.app.activityRecording.uploadAudio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import common.AudioActionListener;
import common.AudioItem;
import common.AudioViewState;
import common.BaseAudioViewHolder;
import common.ColorResources;
import common.EventLogger;
import common.FileSizeUtils;
import common.ImageViewKtKt;
import common.StringResources;

/**
 * The views are injected by ButterKnife.bind in the constructor. The listener and context are
 * fixed when the holder is built, while the audio item is replaced on every bind, so one holder
 * can be reused for different rows.
 */
public class AudioFieldViewHolder extends BaseAudioViewHolder{

    @BindView(R.id.audioTitleTv)
    TextView audioTitleTv;

    @BindView(R.id.audioPlayingTimerTv)
    TextView audioPlayingTimerTv;

    @BindView(R.id.audioPropertyLl)
    LinearLayout audioPropertyLl;

    @BindView(R.id.audioLengthTv)
    TextView audioLengthTv;

    @BindView(R.id.audioSizeTv)
    TextView audioSizeTv;

    @BindView(R.id.playAudioLl)
    LinearLayout playAudioLl;

    @BindView(R.id.audioPauseStopLl)
    LinearLayout audioPauseStopLl;

    @BindView(R.id.playPauseIv)
    ImageView playPauseIv;

    @BindView(R.id.uploadAudioLl)
    LinearLayout uploadAudioLl;

    @BindView(R.id.uploadSuccessIv)
    ImageView uploadSuccessIv;

    @BindView(R.id.refreshAttachmentIv)
    ImageView refreshAttachmentIv;

    @BindView(R.id.progressBarUpload)
    ProgressBar progressBarUpload;

    @BindView(R.id.errorTv)
    TextView errorTv;

    @BindView(R.id.alreadyDownloadIcon)
    ImageView alreadyDownloadIcon;

    @BindView(R.id.micIcon)
    ImageView micIcon;

    @BindView(R.id.playAudioIcon)
    ImageView playAudioIcon;

    @BindView(R.id.stopAudioIcon)
    ImageView stopAudioIcon;

    @BindView(R.id.corruptAudioLayout)
    View corruptAudioLayout;

    @BindView(R.id.dotView)
    View dotView;

    @BindView(R.id.audioUploadProgressTv)
    TextView audioUploadProgressTv;

    @BindView(R.id.audioUploadProgressSectionLl)
    LinearLayout audioUploadProgressSectionLl;

    @BindView(R.id.propertySectionLl)
    LinearLayout propertySectionLl;

    @BindView(R.id.progressCancelIv)
    ImageView progressCancelIv;

    /**
     * May be null. Every click handler checks it first, so with no listener the controls do
     * nothing beyond the logging done for play and pause.
     */
    private final AudioActionListener listener;
    /**
     * Stays null until the first bind. After that it is the item that clicks, progress updates and
     * state changes act on.
     */
    private AudioItem audioItem;

    /**
     * Used to resolve the colors and the separator string, and passed to FileSizeUtils when sizes
     * are formatted.
     */
    private final Context context;

    public AudioFieldViewHolder(Context context, View itemView, AudioActionListener listener) {
        super(itemView);
        // Binding runs before anything else touches the annotated fields, since those fields are
        // all unset until this call.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onDownloadProgress(int fileDownloadProgress) {

    }

    @Override
    public void bind(AudioItem audioItem) {
        // The item is stored before the text is filled, so clicks and later setViewState calls
        // that arrive after this bind act on this item.
        this.audioItem = audioItem;
        setTitle(audioItem.getTitle());
        setSize(audioItem.getSizeText());
        setLength(audioItem.getLengthText());
        // This call writes the same view as the setTitle above it. The display name comes second,
        // so it is the text left in the title view.
        setTitle(audioItem.getDisplayName());
        // The error text is always written, but errorTv is only made visible by the ERROR state in
        // setViewState.
        setErrorText(audioItem.getErrorText());
    }

    private void setErrorText(String errorText){
        errorTv.setText(errorText);
    }

    /**
     * Treats audioUploadProgress as a percentage of the item's byte size. For example, 40 with a
     * size of 1,000,000 bytes gives 0.4 × 1,000,000 = 400,000 bytes uploaded, which is formatted
     * and followed by the separator string and the formatted total. It reads audioItem, so it must
     * not run before bind.
     */
    @Override
    public void onUploadProgress(int audioUploadProgress) {

        // uploaded size, separator text, total size
        String val = FileSizeUtils.formatSize((long) ((audioUploadProgress/100.0F)*(audioItem.getSizeInBytes())),context) + " " +
                StringResources.getString(context, 2131887656) + " " + FileSizeUtils.formatSize(audioItem.getSizeInBytes(),context);

        // The same percentage drives both the text and the bar, so the two stay in step on every
        // update.
        audioUploadProgressTv.setText(val);
        progressBarUpload.setProgress(audioUploadProgress);
    }

    @Override
    public void setPlayingTimer(String audioPlayingTimer) {
        // The timer text can be set at any time, but only the PLAYING and PAUSE states make it
        // visible.
        audioPlayingTimerTv.setText(audioPlayingTimer);
    }

    private void setLength(String audioLength){
        audioLengthTv.setText(audioLength);
    }

    private void setSize(String audioSize){
        audioSizeTv.setText(audioSize);
    }

    private void setTitle(String audioTitle){
        audioTitleTv.setText(audioTitle);
    }

    /**
     * Logs the play event and then passes the currently bound item to the listener.
     */
    @OnClick(R.id.playAudioIcon)
    void playAudioOnClick() {
        EventLogger.getInstance().logEvent("AAR_play","");
        if (listener != null) {
            listener.onPlay(audioItem);
        }
    }

    /**
     * This handler sits on the single toggle view whose drawable PLAYING and PAUSE swap, so it is
     * what fires for that button in both states.
     */
    @OnClick(R.id.playPauseIv)
    void pauseAudioOnClick() {
        EventLogger.getInstance().logEvent("AAR_pause","");
        if (listener != null) {
            listener.onPause(audioItem);
        }
    }

    /**
     * Unlike play and pause, stop is forwarded without logging an event.
     */
    @OnClick(R.id.stopAudioIcon)
    void stopAudioOnClick() {
        if (listener != null) {
            listener.onStop(audioItem);
        }
    }

    /**
     * Fires from the refresh icon, which only the ERROR state makes visible, and asks the listener
     * to retry the upload of the bound item.
     */
    @OnClick(R.id.refreshAttachmentIv)
    void refreshAudioUploadOnClick() {
        if (listener != null) {
            listener.onRetryUpload(audioItem);
        }
    }

    /**
     * Fires from the cancel icon, which only the UPLOADING state makes visible.
     */
    @OnClick(R.id.progressCancelIv)
    void uploadCancelOnClick() {
        if(listener!=null){
            listener.onCancelUpload(audioItem);
        }
    }

    /**
     * Each handled state sets the visibility of most views and resets the length, dot and size
     * colors itself. It does not rely on the previous state, so a recycled row moving between
     * states does not keep stale views. Tint and color values come from resource ids passed
     * straight to getColor and getColorStateList.
     */
    @Override
    public void setViewState(AudioViewState viewState) {
        switch (viewState) {
            // Shows the upload section with its progress part and the cancel icon, hides the
            // property section, the play row and the retry icon, and keeps the mic icon.
            case UPLOADING:
                micIcon.setVisibility(View.VISIBLE);
                alreadyDownloadIcon.setVisibility(View.GONE);
                playAudioLl.setVisibility(View.GONE);
                audioPauseStopLl.setVisibility(View.GONE);
                uploadAudioLl.setVisibility(View.VISIBLE);
                errorTv.setVisibility(View.GONE);
                uploadSuccessIv.setVisibility(View.GONE);
                refreshAttachmentIv.setVisibility(View.GONE);
                progressCancelIv.setVisibility(View.VISIBLE);
                audioPropertyLl.setVisibility(View.VISIBLE);
                audioUploadProgressSectionLl.setVisibility(View.VISIBLE);
                propertySectionLl.setVisibility(View.GONE);
                audioPlayingTimerTv.setVisibility(View.GONE);
                audioLengthTv.setTextColor(context.getResources().getColor(2131099732));
                dotView.setBackgroundTintList(ColorResources.getColorStateList(context,2131099732));
                audioSizeTv.setTextColor(context.getResources().getColor(2131099732));
                corruptAudioLayout.setVisibility(View.GONE);
                break;
            // Any state with no case below lands here and changes nothing, so the row keeps
            // whatever the previous call set up.
            default:
                break;
            // Shows the error text and the retry icon, hides cancel, and swaps the progress part
            // for the property section.
            case ERROR:
                micIcon.setVisibility(View.VISIBLE);
                alreadyDownloadIcon.setVisibility(View.GONE);
                playAudioLl.setVisibility(View.GONE);
                audioPauseStopLl.setVisibility(View.GONE);
                uploadAudioLl.setVisibility(View.VISIBLE);
                audioUploadProgressSectionLl.setVisibility(View.GONE);
                propertySectionLl.setVisibility(View.VISIBLE);
                errorTv.setVisibility(View.VISIBLE);
                refreshAttachmentIv.setVisibility(View.VISIBLE);
                progressCancelIv.setVisibility(View.GONE);
                audioPropertyLl.setVisibility(View.VISIBLE);
                audioPlayingTimerTv.setVisibility(View.GONE);
                uploadSuccessIv.setVisibility(View.GONE);
                ImageViewKtKt.setImageTint(playAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099974)));
                audioLengthTv.setTextColor(context.getResources().getColor(2131099732));
                dotView.setBackgroundTintList(ColorResources.getColorStateList(context,2131099732));
                audioSizeTv.setTextColor(context.getResources().getColor(2131099732));
                corruptAudioLayout.setVisibility(View.GONE);
                break;
            // The upload section stays visible and both the retry and cancel icons are hidden.
            // What follows depends on whether the item is local.
            case UPLOADED:
                audioPauseStopLl.setVisibility(View.GONE);
                uploadAudioLl.setVisibility(View.VISIBLE);
                errorTv.setVisibility(View.GONE);
                refreshAttachmentIv.setVisibility(View.GONE);
                progressCancelIv.setVisibility(View.GONE);
                audioPropertyLl.setVisibility(View.VISIBLE);
                audioUploadProgressSectionLl.setVisibility(View.GONE);
                audioPlayingTimerTv.setVisibility(View.GONE);
                propertySectionLl.setVisibility(View.VISIBLE);

                // A local item shows the success icon and the mic icon with the play row hidden. A
                // non-local item instead shows the download icon and the play row, with the play
                // icon given the other tint.
                if(audioItem.isLocal()){
                    playAudioLl.setVisibility(View.GONE);
                    uploadSuccessIv.setVisibility(View.VISIBLE);
                    micIcon.setVisibility(View.VISIBLE);
                    alreadyDownloadIcon.setVisibility(View.GONE);
                    ImageViewKtKt.setImageTint(playAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099974)));
                }
                else{
                    micIcon.setVisibility(View.GONE);
                    alreadyDownloadIcon.setVisibility(View.VISIBLE);
                    playAudioLl.setVisibility(View.VISIBLE);
                    uploadSuccessIv.setVisibility(View.GONE);
                    ImageViewKtKt.setImageTint(playAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099926)));
                }

                // Every state except CORRUPT writes this same color to length, dot and size, which
                // undoes the color CORRUPT applies when a row leaves that state.
                audioLengthTv.setTextColor(context.getResources().getColor(2131099732));
                dotView.setBackgroundTintList(ColorResources.getColorStateList(context,2131099732));
                audioSizeTv.setTextColor(context.getResources().getColor(2131099732));
                corruptAudioLayout.setVisibility(View.GONE);
                break;
            // Hides the play row and upload section and shows the pause/stop controls and the
            // timer in place of the length and size properties.
            case PLAYING:
                micIcon.setVisibility(View.VISIBLE);
                alreadyDownloadIcon.setVisibility(View.GONE);
                playAudioLl.setVisibility(View.GONE);
                audioPauseStopLl.setVisibility(View.VISIBLE);
                uploadAudioLl.setVisibility(View.GONE);
                audioUploadProgressSectionLl.setVisibility(View.GONE);
                errorTv.setVisibility(View.GONE);
                // PLAYING and PAUSE set different drawables on this same view, so a single button
                // serves as the toggle in both states.
                playPauseIv.setImageResource(2131231943);
                audioPropertyLl.setVisibility(View.GONE);
                audioPlayingTimerTv.setVisibility(View.VISIBLE);
                propertySectionLl.setVisibility(View.VISIBLE);
                ImageViewKtKt.setImageTint(playAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099974)));
                // Downloaded items show the download icon and give the pause/stop controls the
                // other tint. All other items show the mic icon with the default tint.
                if(audioItem.isDownloaded()){
                    micIcon.setVisibility(View.GONE);
                    alreadyDownloadIcon.setVisibility(View.VISIBLE);
                    ImageViewKtKt.setImageTint(playPauseIv, ColorStateList.valueOf(context.getResources().getColor(2131099926)));
                    ImageViewKtKt.setImageTint(stopAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099926)));
                }else{
                    micIcon.setVisibility(View.VISIBLE);
                    alreadyDownloadIcon.setVisibility(View.GONE);
                    ImageViewKtKt.setImageTint(playPauseIv, ColorStateList.valueOf(context.getResources().getColor(2131099974)));
                    ImageViewKtKt.setImageTint(stopAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099974)));
                }
                audioLengthTv.setTextColor(context.getResources().getColor(2131099732));
                dotView.setBackgroundTintList(ColorResources.getColorStateList(context,2131099732));
                audioSizeTv.setTextColor(context.getResources().getColor(2131099732));
                corruptAudioLayout.setVisibility(View.GONE);
                break;
            // Has the same layout as PLAYING apart from the toggle drawable. Here the play icon
            // tint also follows the downloaded flag, where PLAYING sets it unconditionally.
            case PAUSE:
                playAudioLl.setVisibility(View.GONE);
                audioPauseStopLl.setVisibility(View.VISIBLE);
                uploadAudioLl.setVisibility(View.GONE);
                audioUploadProgressSectionLl.setVisibility(View.GONE);
                errorTv.setVisibility(View.GONE);
                // This drawable replaces the one set in PLAYING on the shared toggle view.
                playPauseIv.setImageResource(2131231947);
                audioPropertyLl.setVisibility(View.GONE);
                audioPlayingTimerTv.setVisibility(View.VISIBLE);
                propertySectionLl.setVisibility(View.VISIBLE);
                if(audioItem.isDownloaded()){
                    micIcon.setVisibility(View.GONE);
                    alreadyDownloadIcon.setVisibility(View.VISIBLE);
                    ImageViewKtKt.setImageTint(playAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099926)));
                    ImageViewKtKt.setImageTint(playPauseIv, ColorStateList.valueOf(context.getResources().getColor(2131099926)));
                    ImageViewKtKt.setImageTint(stopAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099926)));
                }else{
                    micIcon.setVisibility(View.VISIBLE);
                    alreadyDownloadIcon.setVisibility(View.GONE);
                    ImageViewKtKt.setImageTint(playAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099974)));
                    ImageViewKtKt.setImageTint(playPauseIv, ColorStateList.valueOf(context.getResources().getColor(2131099974)));
                    ImageViewKtKt.setImageTint(stopAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099974)));
                }
                audioLengthTv.setTextColor(context.getResources().getColor(2131099732));
                dotView.setBackgroundTintList(ColorResources.getColorStateList(context,2131099732));
                audioSizeTv.setTextColor(context.getResources().getColor(2131099732));
                corruptAudioLayout.setVisibility(View.GONE);
                break;
            // Shows the play row with the length and size properties and hides the timer,
            // pause/stop controls and upload section.
            case PLAY:
                audioPauseStopLl.setVisibility(View.GONE);
                uploadAudioLl.setVisibility(View.GONE);
                audioUploadProgressSectionLl.setVisibility(View.GONE);
                errorTv.setVisibility(View.GONE);
                audioPropertyLl.setVisibility(View.VISIBLE);
                audioPlayingTimerTv.setVisibility(View.GONE);
                uploadSuccessIv.setVisibility(View.GONE);
                propertySectionLl.setVisibility(View.VISIBLE);
                // Both branches show the play row. They differ only in which source icon is
                // visible and in the play icon tint.
                if(audioItem.isDownloaded()){
                    micIcon.setVisibility(View.GONE);
                    alreadyDownloadIcon.setVisibility(View.VISIBLE);
                    playAudioLl.setVisibility(View.VISIBLE);
                    ImageViewKtKt.setImageTint(playAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099926)));
                }
                else{
                    micIcon.setVisibility(View.VISIBLE);
                    alreadyDownloadIcon.setVisibility(View.GONE);
                    playAudioLl.setVisibility(View.VISIBLE);
                    ImageViewKtKt.setImageTint(playAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099974)));
                }
                audioLengthTv.setTextColor(context.getResources().getColor(2131099732));
                dotView.setBackgroundTintList(ColorResources.getColorStateList(context,2131099732));
                audioSizeTv.setTextColor(context.getResources().getColor(2131099732));
                corruptAudioLayout.setVisibility(View.GONE);
                break;
            // The only state that shows corruptAudioLayout. It hides both the play row and the
            // upload section, so the row offers no play, retry or cancel control.
            case CORRUPT:
                micIcon.setVisibility(View.VISIBLE);
                alreadyDownloadIcon.setVisibility(View.GONE);
                playAudioLl.setVisibility(View.GONE);
                audioPauseStopLl.setVisibility(View.GONE);
                uploadAudioLl.setVisibility(View.GONE);
                audioUploadProgressSectionLl.setVisibility(View.GONE);
                propertySectionLl.setVisibility(View.VISIBLE);
                errorTv.setVisibility(View.GONE);
                refreshAttachmentIv.setVisibility(View.GONE);
                progressCancelIv.setVisibility(View.GONE);
                audioPropertyLl.setVisibility(View.VISIBLE);
                audioPlayingTimerTv.setVisibility(View.GONE);
                uploadSuccessIv.setVisibility(View.GONE);
                ImageViewKtKt.setImageTint(playAudioIcon, ColorStateList.valueOf(context.getResources().getColor(2131099974)));
                // This color is used only here, so length, dot and size look different for corrupt
                // items until another state resets them.
                audioLengthTv.setTextColor(context.getResources().getColor(2131100560));
                dotView.setBackgroundTintList(ColorResources.getColorStateList(context,2131100560));
                audioSizeTv.setTextColor(context.getResources().getColor(2131100560));
                corruptAudioLayout.setVisibility(View.VISIBLE);
                break;
        }

    }
}
