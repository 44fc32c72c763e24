package core;

import kotlin.jvm.internal.Intrinsics;

final class ReadExceptionState<T> extends DataState<T> {
    private final Throwable readException;

    public final Throwable getReadException() {
        return this.readException;
    }

    public ReadExceptionState(Throwable readException) {
        super(null);
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.readException = readException;
    }
}
