package core;

import o.ConstructorMarker;

abstract class DataState<T> {
    private DataState() {
    }

    public DataState(ConstructorMarker marker) {
        this();
    }
}
