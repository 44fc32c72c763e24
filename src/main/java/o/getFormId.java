package o;

/**
 * The form that a mapping screen's MappingListAdapterFactory builds.
 */
public interface getFormId {
}
