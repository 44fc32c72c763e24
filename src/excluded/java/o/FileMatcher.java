/*
 * Wraps an encoder, a model and options as a FileCache.Writer, so a later write(file) encodes that
 * one model into the given file and returns the encoder's boolean result.
 */
package o;

import java.io.File;

class FileMatcher<DataType> implements FileCache.Writer
{
    private final DataEncoder<DataType> decoder;
    private final DataType model;
    private final CodecOptions options;
    
    FileMatcher(final DataEncoder<DataType> decoder, final DataType model, final CodecOptions options) {
        this.decoder = decoder;
        this.model = model;
        this.options = options;
    }
    
    @Override
    public boolean write(final File file) {
        return this.decoder.encode(this.model, file, this.options);
    }
}
