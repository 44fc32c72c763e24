/*
 * Named element that exposes request headers and accepts an index.
 */
package o;

import java.util.List;

public interface RequestBuilderExtension {
    List<RequestHeader> getHeaders();

    void setIndex(int i);

    String getName();
}
