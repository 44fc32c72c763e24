/*
 * getPosts and getEnabledProtocols each build a new list holding one object from
 * NoRetryPolicy.INSTANCE.create(). getOptions returns a new empty list. The raw lists are cast to
 * the typed return types without a check.
 */
package o;

import java.util.ArrayList;

public final class PatchData {

    public final ArrayList<Post> getPosts() {
        return (ArrayList<Post>)this.buildPosts();
    }

    private final ArrayList<Post> buildPosts() {
        ArrayList types = new ArrayList();
        types.add(NoRetryPolicy.INSTANCE.create());
        return types;
    }

    public final ArrayList<Option> getOptions() {
        return (ArrayList<Option>)new ArrayList();
    }

    public final java.util.List<EnabledProtocol> getEnabledProtocols() {
        ArrayList types = new ArrayList();
        types.add(NoRetryPolicy.INSTANCE.create());
        return (java.util.List<EnabledProtocol>)types;
    }
}
