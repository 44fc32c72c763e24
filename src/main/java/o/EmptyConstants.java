package o;

/* Empty marker type, passed as null to the BinderWrapper constructor */
public final class EmptyConstants {
}
