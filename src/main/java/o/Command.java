package o;

import android.content.Context;

import com.brilerel.app.models.Attachment;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps a recording linker type to the callback that stores the recording as an attachment of this
 * activity.
 */
public final class Command {
	private final Context context;
	private final String activityId;

	public Command(Context context, String activityId) {
		this.context = context;
		this.activityId = activityId;
	}

	public final ResponseCallback<Boolean, Attachment> createCallback(LinkerType recordingLinkerType) {
		switch (recordingLinkerType) {
			case AUDIO_RECORDING_LINKER :
				{
					ResponseCallback<Boolean, Attachment> callback = new AttachmentRequest(context, activityId);
					return new ResponseCallbackWrapper(callback, 1);
				}
			default :
				// Only AUDIO_RECORDING_LINKER is handled; any other type throws instead of
				// returning null.
				throw new NoWhenBranchMatchedException();
		}
	}
}
