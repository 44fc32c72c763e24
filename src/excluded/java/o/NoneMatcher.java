/*
 * Singleton matcher that passes a fixed description string to MatcherBase; the private constructor
 * stops any other instance being made.
 */
package o;

final class NoneMatcher extends MatcherBase
{
  static final NoneMatcher INSTANCE = new NoneMatcher();
  
  private NoneMatcher()
  {
    super("CharMatcher.none()");
  }
}
