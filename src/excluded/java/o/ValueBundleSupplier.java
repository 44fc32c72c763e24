/*
 * ResultSource that builds a new KeyValueBundle from nine other sources on each get call. Eight
 * sources are read with get and cast to the type expected at their bundle position; the second is
 * instead passed to SessionDataProvider.get.
 */
package o;

public final class ValueBundleSupplier implements ResultSource
{
    private final ResultSource sourceOne;
    private final ResultSource sourceThree;
    private final ResultSource sourceFour;
    private final ResultSource sourceFive;
    private final ResultSource sourceSix;
    private final ResultSource sourceSeven;
    private final ResultSource sourceEight;
    private final ResultSource sourceNine;
    private final ResultSource sourceTwo;

    @Override
    public final Object get() {
        // Each call reads every source again, so nothing is cached between calls. A source that
        // yields the wrong type throws ClassCastException at its cast, and no bundle is built.
        return new KeyValueBundle((SyncCallback) this.sourceOne.get(), SessionDataProvider.get(this.sourceTwo), (ValueCallback) this.sourceThree.get(), (KeyCallback) this.sourceFour.get(), (AppliedResourceSetter) this.sourceFive.get(), (AppliedResourceGetter) this.sourceSix.get(), (AppliedResourceList) this.sourceSeven.get(), (DefaultsConfigHolder) this.sourceEight.get(), (AppliedResourceAdder) this.sourceNine.get());
    }

    /**
     * Argument order sets bundle position: the first argument fills the first bundle slot and the
     * second goes through SessionDataProvider, even though the fields are declared in a different
     * order.
     */
    public ValueBundleSupplier(final ResultSource sourceOne, final ResultSource sourceTwo, final ResultSource sourceThree, final ResultSource sourceFour, final ResultSource sourceFive, final ResultSource sourceSix, final ResultSource sourceSeven, final ResultSource sourceEight, final ResultSource sourceNine) {
        this.sourceOne = sourceOne;
        this.sourceTwo = sourceTwo;
        this.sourceThree = sourceThree;
        this.sourceFour = sourceFour;
        this.sourceFive = sourceFive;
        this.sourceSix = sourceSix;
        this.sourceSeven = sourceSeven;
        this.sourceEight = sourceEight;
        this.sourceNine = sourceNine;
    }
}
