/*
 * Immutable result built from a TokenResult$Builder: the constructor reads each of the builder's
 * eleven values through its static accessors, and the getters return them unchanged.
 */
package o;

public final class TokenResult {
    private final ValueEncoder encoder;
    private final String firstText;
    private final String secondText;
    private final String thirdText;
    private final String fourthText;
    private final String fifthText;
    private final Integer firstNumber;
    private final Integer secondNumber;
    private final Boolean firstFlag;
    private final Boolean secondFlag;
    private final Boolean thirdFlag;

    /**
     * Package-private, so code outside package o obtains instances through the builder's build.
     * Values the builder never set arrive here as null.
     */
    TokenResult(TokenResult$Builder builder, AccessMarker marker) {
        this.firstText = TokenResult$Builder.getFirstText(builder);
        this.fourthText = TokenResult$Builder.getFourthText(builder);
        this.thirdText = TokenResult$Builder.getThirdText(builder);
        this.secondText = TokenResult$Builder.getSecondText(builder);
        this.encoder = TokenResult$Builder.getEncoder(builder);
        this.fifthText = TokenResult$Builder.getFifthText(builder);
        this.thirdFlag = TokenResult$Builder.getThirdFlag(builder);
        this.secondFlag = TokenResult$Builder.getSecondFlag(builder);
        this.firstFlag = TokenResult$Builder.getFirstFlag(builder);
        this.secondNumber = TokenResult$Builder.getSecondNumber(builder);
        this.firstNumber = TokenResult$Builder.getFirstNumber(builder);
    }

    /**
     * The Boolean getters can return null when the builder left the flag unset, so unboxing them
     * directly may throw.
     */
    public final Boolean getFirstFlag() {
        return this.firstFlag;
    }

    public final String getFourthText() {
        return this.fourthText;
    }

    public final String getFifthText() {
        return this.fifthText;
    }

    /**
     * Unlike secondNumber, this may be negative, since the builder stores it unmasked.
     */
    public final Integer getFirstNumber() {
        return this.firstNumber;
    }

    public final ValueEncoder getEncoder() {
        return this.encoder;
    }

    /**
     * Never negative when set through setSecondNumber, since the builder clears the sign bit; null
     * if it was never set.
     */
    public final Integer getSecondNumber() {
        return this.secondNumber;
    }

    public final String getSecondText() {
        return this.secondText;
    }

    public final Boolean getThirdFlag() {
        return this.thirdFlag;
    }

    public final Boolean getSecondFlag() {
        return this.secondFlag;
    }

    public final String getFirstText() {
        return this.firstText;
    }

    public final String getThirdText() {
        return this.thirdText;
    }
}
