/*
 * A builder that gathers elements in ListBuilderBase storage, starting with a capacity of 4.
 * build() then wraps the filled prefix of that storage as an ImmutableList.
 */
package o;

public final class ImmutableListBuilder extends ListBuilderBase
{

    public ImmutableListBuilder()
    {
        super(4);
    }

    public final ImmutableListBuilder add(Object obj)
    {
        super.addElement(obj);
        return this;
    }

    public final ImmutableList build()
    {
        built = true;
        // Only the first size slots are used; an empty builder yields the shared empty list.
        return ImmutableList.asImmutableList(contents, size);
    }
}
