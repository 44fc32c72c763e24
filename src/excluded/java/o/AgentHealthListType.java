/*
 * Type token for decoding JSON into a List of ActivityGroup subtypes.
 */
package o;

import java.util.List;

public final class AgentHealthListType extends TypeCapture<List<? extends ActivityGroup>> {
    AgentHealthListType() {
    }
}
