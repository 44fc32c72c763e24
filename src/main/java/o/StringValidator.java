package o;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Validates that a String is "1" or "true" (ignoring case).
 */
public final class StringValidator extends ValidationRule {

  /**
   * Initializes a new {@code StringValidator} instance.
   *
   * @param errorMessage The error message to return when the validation fails.
   *                     Must not be {@code null}.
   */
  public StringValidator(final String errorMessage) {
    super(errorMessage);
    Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
  }

  @Override
  protected String validateAsync(final String input) {
    return null;
  }

  @Override
  protected String validate(final String input) {
    // Null means valid. Null, empty, or anything other than "1" or "true" (case ignored)
    // returns errorMessage.
    return ((input == null) || input.isEmpty() ||
        !(Intrinsics.areEqual(input, "1") ||
            StringsKt.equals(input, "true", true))) ? errorMessage : null;
  }
}
