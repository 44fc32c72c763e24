/*
 * Fluent builder for TokenResult: each setter stores one value and returns the builder for
 * chaining. build passes the builder to the TokenResult constructor, and the static accessors let
 * that constructor read the private fields. Unset fields stay null, and because TokenResult copies
 * the values when built, later setter calls do not change a result already built.
 */
package o;

public final class TokenResult$Builder {
    private Integer secondNumber;
    private Integer firstNumber;
    private String secondText;
    private String firstText;
    private ValueEncoder encoder;
    private Boolean thirdFlag;
    private Boolean secondFlag;
    private String thirdText;
    private String fourthText;
    private String fifthText;
    private Boolean firstFlag;

    public final TokenResult$Builder setFirstFlag(Boolean firstFlag) {
        this.firstFlag = firstFlag;
        return this;
    }

    public final TokenResult$Builder setFourthText(String fourthText) {
        this.fourthText = fourthText;
        return this;
    }

    public final TokenResult$Builder setFirstText(String firstText) {
        this.firstText = firstText;
        return this;
    }

    public final TokenResult$Builder setThirdFlag(Boolean thirdFlag) {
        this.thirdFlag = thirdFlag;
        return this;
    }

    public final TokenResult$Builder setSecondText(String secondText) {
        this.secondText = secondText;
        return this;
    }

    /**
     * For example, -1 becomes 2147483647 and -5 becomes 2147483643, while non-negative values pass
     * unchanged. A null argument throws NullPointerException at intValue, unlike every other
     * setter, which stores null as given.
     */
    public final TokenResult$Builder setSecondNumber(Integer secondNumber) {
        // clears the sign bit
        this.secondNumber = secondNumber.intValue() & 0x7fffffff;
        return this;
    }

    public final TokenResult$Builder setSecondFlag(Boolean secondFlag) {
        this.secondFlag = secondFlag;
        return this;
    }

    public final TokenResult$Builder setFifthText(String fifthText) {
        this.fifthText = fifthText;
        return this;
    }

    public final TokenResult$Builder setThirdText(String thirdText) {
        this.thirdText = thirdText;
        return this;
    }

    /**
     * Stored as given with no masking, so unlike secondNumber it may be negative.
     */
    public final TokenResult$Builder setFirstNumber(Integer firstNumber) {
        this.firstNumber = firstNumber;
        return this;
    }

    public final TokenResult$Builder setEncoder(ValueEncoder encoder) {
        this.encoder = encoder;
        return this;
    }

    /**
     * The null second argument fills the constructor's marker parameter. A builder can be built
     * many times, and each call gives a separate snapshot.
     */
    public final TokenResult build() {
        return new TokenResult(this, null);
    }

    /**
     * These package-level accessors let TokenResult read the builder's private fields. Each
     * returns the field as currently set, or null if it was never set.
     */
    static Boolean getFirstFlag(TokenResult$Builder builder) {
        return builder.firstFlag;
    }

    static String getFifthText(TokenResult$Builder builder) {
        return builder.fifthText;
    }

    static String getThirdText(TokenResult$Builder builder) {
        return builder.thirdText;
    }

    static String getSecondText(TokenResult$Builder builder) {
        return builder.secondText;
    }

    static Integer getFirstNumber(TokenResult$Builder builder) {
        return builder.firstNumber;
    }

    static Boolean getSecondFlag(TokenResult$Builder builder) {
        return builder.secondFlag;
    }

    static Integer getSecondNumber(TokenResult$Builder builder) {
        return builder.secondNumber;
    }

    static ValueEncoder getEncoder(TokenResult$Builder builder) {
        return builder.encoder;
    }

    static Boolean getThirdFlag(TokenResult$Builder builder) {
        return builder.thirdFlag;
    }

    static String getFourthText(TokenResult$Builder builder) {
        return builder.fourthText;
    }

    static String getFirstText(TokenResult$Builder builder) {
        return builder.firstText;
    }

}
