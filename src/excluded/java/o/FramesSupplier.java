/*
 * Supplies a Frames object describing the barcode module load, built each time get is called
 * rather than at construction.
 */
package o;

public final class FramesSupplier implements FramesProvider {
    public final ModuleInfo moduleInfo;

    @Override
    public final Frames get() {
        ModuleInfo secondModuleInfo = this.moduleInfo;
        FramesBuilder framesBuilder = new FramesBuilder();
        // Availability is read at get time through the cache in BarcodeFormats: thick when the
        // module is available, thin otherwise.
        framesBuilder.setModuleType(BarcodeFormats.isModuleAvailable() ? ModuleType.TYPE_THICK : ModuleType.TYPE_THIN);
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.setModuleInfo(secondModuleInfo);
        framesBuilder.setOptions(optionsBuilder.build());
        return Frames.from(framesBuilder);
    }

    public FramesSupplier(ModuleInfo paramModuleInfo) {
        this.moduleInfo = paramModuleInfo;
    }
}
