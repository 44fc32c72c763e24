package o;

/** One section of a {@link SectionConfig}, as the metadata gives it. */
public class SectionDetails {
}
