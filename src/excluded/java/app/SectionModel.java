/*
 * Holds one section's display state: identifier, view type, texts, position, items, typeface and
 * an aggregate. The context, identifier and view type are null-checked in the constructor. The
 * index starts at -1 and items starts as an empty list. getMatchingAggregate yields the stored
 * aggregate only when it carries this section's identifier.
 */
package app;

public abstract class SectionModel implements StringListener {
  private final String identifier;
  private final SectionViewType sectionViewType;
  private final android.content.Context context;
  private String primaryText;
  private String secondaryText;
  private int index;
  private java.util.List<? extends SectionItem> items;
  private SectionAggregate currentAggregate;
  private android.graphics.Typeface typeface;

  public SectionModel(android.content.Context context, String identifier, SectionViewType sectionViewType) {
    NullChecks.checkParameterNotNull(context, "context");
    NullChecks.checkParameterNotNull(identifier, "identifier");
    NullChecks.checkParameterNotNull(sectionViewType, "sectionViewType");
    this.context = context;
    this.identifier = identifier;
    this.sectionViewType = sectionViewType;
    // -1 stays the index until setIndex assigns a position.
    this.index = -1;
    android.graphics.Typeface defaultTypeface = android.graphics.Typeface.SANS_SERIF;
    NullChecks.checkValueNotNull(defaultTypeface, "SANS_SERIF");
    this.typeface = defaultTypeface;
    // Starting with an empty list means getItems has a list to return before setItems is called.
    this.items = (java.util.List)(new java.util.ArrayList());
  }

  public final String getIdentifier() {
    return this.identifier;
  }

  public final String getPrimaryText() {
    return this.primaryText;
  }

  public final void setPrimaryText(String primaryText) {
    this.primaryText = primaryText;
  }

  public final void setIndex(int index) {
    this.index = index;
  }

  public final int getIndex() {
    return this.index;
  }

  public final void setItems(java.util.List<? extends SectionItem> items) {
    NullChecks.checkParameterNotNull(items, "<set-?>");
    this.items = items;
  }

  public final java.util.List<SectionItem> getItems() {
    // Widens the wildcard list to List<SectionItem>; the stored list itself is returned, not a
    // copy.
    return (java.util.List)this.items;
  }

  public final String getSecondaryText() {
    return this.secondaryText;
  }

  public final void setSecondaryText(String secondaryText) {
    this.secondaryText = secondaryText;
  }

  public final void setAggregate(SectionAggregate aggregate) {
    this.currentAggregate = aggregate;
  }

  public final SectionViewType getSectionViewType() {
    return this.sectionViewType;
  }

  // Returns the stored aggregate only when its identifier matches this section's identifier.
  protected final SectionAggregate getMatchingAggregate() {
    boolean matches = false;
    SectionAggregate aggregate = this.currentAggregate;
    if (aggregate != null) {
      String aggregateId = aggregate.getIdentifier();
      // equals is called on the aggregate's identifier after a null check, so a null identifier
      // counts as no match. Example: aggregate "b" in section "a" yields null.
      if (aggregateId != null && aggregateId.equals(this.identifier)) {
        matches = true;
      }
    }

    // The local is reused, so a non-matching aggregate comes back as null.
    aggregate = null;
    if (matches) {
      aggregate = this.currentAggregate;
    }

    return aggregate;
  }
}
