package core;

final class ReadExceptionState<T> extends DataState<T> {
    private final Throwable readException;

    public final Throwable getReadException() {
        return this.readException;
    }

    public ReadExceptionState(Throwable readException) {
        super(null);
        NullChecks.checkParameterNotNull(readException, "readException");
        this.readException = readException;
    }
}
