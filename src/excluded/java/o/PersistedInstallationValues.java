/*
 * Immutable snapshot of six Long values copied from a ValuesBuilder at construction. Each getter
 * returns its stored value, which can be null because the fields are boxed.
 */
package o;

public final class PersistedInstallationValues {
   private final Long firstValue;
   private final Long secondValue;
   private final Long thirdValue;
   private final Long fourthValue;
   private final Long fifthValue;
   private final Long sixthValue;

   /**
    * Package-private, so only code in this package can create instances. The marker is ignored;
    * each value comes from the builder through a static accessor.
    */
   PersistedInstallationValues(ValuesBuilder builder, BuilderMarker marker) {
      this.firstValue = ValuesBuilder.firstOf(builder);
      this.secondValue = ValuesBuilder.secondOf(builder);
      this.thirdValue = ValuesBuilder.thirdOf(builder);
      this.fourthValue = ValuesBuilder.fourthOf(builder);
      this.fifthValue = ValuesBuilder.fifthOf(builder);
      this.sixthValue = ValuesBuilder.sixthOf(builder);
   }

   public final Long getFirstValue() {
      return this.firstValue;
   }

   public final Long getFifthValue() {
      return this.fifthValue;
   }

   public final Long getSecondValue() {
      return this.secondValue;
   }

   public final Long getThirdValue() {
      return this.thirdValue;
   }

   public final Long getFourthValue() {
      return this.fourthValue;
   }

   public final Long getSixthValue() {
      return this.sixthValue;
   }
}
