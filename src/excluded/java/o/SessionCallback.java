package o;

import android.media.PlaybackParams;

/**
 * Callback contract for a session's lifecycle; onSessionStart, onError and onValidate may throw
 * checked exceptions, so callers must handle them.
 */
public interface SessionCallback
{

    /**
     * Method to Start session
     */
    void onSessionStart() throws Exception;

    /**
     * Method to resume session
     */
    void onResume();

    /**
     * Method to record Interaction
     */
    void onTransaction();

    /**
     * Method invoked with message
     */
    void onMessage();

    /**
     * Supplies the connection details for this session.
     */
    ConnectionInfo getConnectionInfo();

    /**
     * Method to Cancel a pending process
     */
    void onCancel();

    /**
     * Method to Pause current session
     */
    void onSessionPause();

    /**
     * Method to end current session
     */
    void onSessionEnd();

    /**
     * Method to record Error
     */
    void onError(SessionError sessionError)throws Exception;

    /**
     * Validation step that may throw to signal failure.
     */
    void onValidate() throws Exception;

    /**
     * Method to retrieve total timeout config
     */
    long getTimeout();

    /**
     * Method to retrieve current time stamp
     */
    long getTimestamp();

    /**
     * Method to set flags
     */
    void setFlags(int i);

    /**
     * Method to provide playback config
     */
    void setParams(PlaybackParams params);

    /**
     * Method to retrieve playback config
     */
    PlaybackParams getParams();

    /**
     * Method to bind builder to the callback
     */
    void setBuilder(SessionCallbackBuilder callbackBuilder);
}
