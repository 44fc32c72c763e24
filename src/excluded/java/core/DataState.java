package core;

abstract class DataState<T> {
    private DataState() {
    }

    public DataState(ConstructorMarker marker) {
        this();
    }
}
