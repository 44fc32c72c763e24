package o;

/**
 * The kinds of mapping screen; MappingListAdapterFactory builds the form of each, and keeps the
 * kind in a parcel by its name.
 */
public enum getProcessId {
    TEXT_SCAN
}
