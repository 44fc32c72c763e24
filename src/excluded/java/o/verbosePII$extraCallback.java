/*
 * Type token whose getType() gives HashMap<String, PkceChallenge> for parsing saved sessions.
 */
package o;

import java.util.HashMap;

public final class verbosePII$extraCallback extends currentTimeUs<HashMap<String, PkceChallenge>> {
    verbosePII$extraCallback() {}
}
