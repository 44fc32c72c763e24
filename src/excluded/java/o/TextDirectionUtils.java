/*
 * Decides whether a range of text is right-to-left. Each heuristic first validates its arguments.
 * Without an algorithm it returns its fixed default; with one, it classifies the characters and
 * falls back to the default when no strong direction is found. FirstStrongChecker decides by the
 * first strongly directional character, and AnyStrongChecker by any strong character in its
 * preferred direction. LOCALE ignores the text and follows the default locale's layout direction.
 */
package o;

import java.util.Locale;

public final class TextDirectionUtils {

  /**
   * LTR and RTL have no algorithm, so they return their fixed answer without reading the text.
   */
  public static final DirectionHeuristic LTR =
      new FixedHeuristic(null, false);

  public static final DirectionHeuristic RTL =
      new FixedHeuristic(null, true);

  public static final DirectionHeuristic FIRSTSTRONG_LTR =
      new FixedHeuristic(FirstStrongChecker.INSTANCE, false);

  public static final DirectionHeuristic FIRSTSTRONG_RTL =
      new FixedHeuristic(FirstStrongChecker.INSTANCE, true);

  /**
   * Right-to-left if any R or AL character appears, left-to-right if strong characters are all
   * left-to-right, and false when none is strong.
   */
  public static final DirectionHeuristic ANYSTRONG_LTR =
      new FixedHeuristic(AnyStrongChecker.ANY_STRONG_RTL, false);

  public static final DirectionHeuristic LOCALE = LocaleHeuristic.INSTANCE;

  // Classification results: 0 = right-to-left, 1 = left-to-right, 2 = no strong direction.
  interface TextDirectionAlgorithm {

    int classify(CharSequence text, int start, int count);
  }

  static class FixedHeuristic extends Heuristic {

    private final boolean defaultResult;

    FixedHeuristic(TextDirectionAlgorithm algorithm, boolean defaultResult) {
      super(algorithm);
      this.defaultResult = defaultResult;
    }

    @Override
    protected boolean defaultValue() {
      return defaultResult;
    }
  }

  static class LocaleHeuristic extends Heuristic {

    static final LocaleHeuristic INSTANCE = new LocaleHeuristic();

    LocaleHeuristic() {
      super(null);
    }

    @Override
    protected boolean defaultValue() {
      // 1 is the right-to-left layout direction
      return LocaleLayoutDirection.fromLocale(Locale.getDefault())
          == 1;
    }
  }

  abstract static class Heuristic implements DirectionHeuristic {

    private final TextDirectionAlgorithm algorithm;

    Heuristic(TextDirectionAlgorithm algorithm) {
      this.algorithm = algorithm;
    }

    @Override
    public boolean isRtl(CharSequence cs, int start, int count) {
      // The range is start to start+count. For example, length 5, start 3 and count 3 throws,
      // because 5 - 3 = 2 is less than 3.
      if (cs == null || start < 0 || count < 0 || cs.length() - count < start) {
        throw new IllegalArgumentException();
      }

      if (algorithm == null) {
        return defaultValue();
      }

      return checkAlgorithm(cs, start, count);
    }

    private boolean checkAlgorithm(CharSequence cs, int start, int count) {
      // Classification 0 means right-to-left, 1 left-to-right, and anything else defers to
      // defaultValue.
      switch(algorithm.classify(cs, start, count)) {
      case 0:
        return true;
      case 1:
        return false;
      default: // no strong direction
        return defaultValue();
      }
    }


    protected abstract boolean defaultValue();
  }

  static class AnyStrongChecker implements TextDirectionAlgorithm {

    static final AnyStrongChecker ANY_STRONG_RTL = new AnyStrongChecker(true);
    /**
     * The direction whose first strong character ends the scan at once.
     */
    private final boolean isRtl;
    @Override
    public int classify(CharSequence text, int start, int count) {
      int result = 2;
      for (int i = start; i < start + count; i++) {
        switch (toStrongResult(Character.getDirectionality(text.charAt(i)))) {
        case 2:
          continue;
        // For ANY_STRONG_RTL, the text abc followed by one Hebrew letter returns 0 as soon as the
        // Hebrew letter is reached.
        case 0:
          if (isRtl)
            return 0;
          result = 0;
          break;
        case 1:
          if (!isRtl)
            return 1;
          result = 1;
          break;
        default:
          break;
        }
      }
      // Reached only when no character of the preferred direction appeared. In that case, any
      // strong character found must be of the opposite direction.
      return (result == 2)
          ? 2
          : (isRtl ? 1 : 0);
    }

    private AnyStrongChecker(boolean isRtl) {
      this.isRtl = isRtl;
    }
  }

  static class FirstStrongChecker implements TextDirectionAlgorithm {

    static final FirstStrongChecker INSTANCE = new FirstStrongChecker();
    @Override
    public int classify(CharSequence cs, int start, int count) {
      int result = 2;
      // The loop stops at the first strong character. In 12 ab, the digits and space give 2 and
      // the letter a gives 1, so the result is false.
      for (int i = start; i < start + count && result == 2; i++) {
        result = toFirstStrongResult(Character.getDirectionality(cs.charAt(i)));
      }
      return result;
    }

    private FirstStrongChecker() {}
  }

  /**
   * Embedding and override marks count as strong here, unlike in toStrongResult.
   */
  static int toFirstStrongResult(int directionality) {
    switch (directionality) {
    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
        return 1;
    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
        return 0;
    default:
        return 2;
    }
  }

  /**
   * Only the L, R and AL classes count as strong here.
   */
  static int toStrongResult(int directionality) {
    switch (directionality) {
    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
        return 1;
    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
        return 0;
    default:
        return 2;
    }
  }
}
