/*
 * Value holder for OTP settings: allowed country codes, two flags, code length, maximum attempts
 * and resend timeout. The fields are private with no setters, and only MaxAttempts and
 * ResendTimeoutInSeconds can be read. equals, hashCode and toString all use all six fields. A
 * synthetic constructor uses a bit mask to replace chosen arguments with defaults, and the
 * no-argument constructor sets every bit.
 */
package common;

import o.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OtpConfig {
	private String AllowedCountryCodes;
	private boolean ForceEmailOTP;
	private boolean IsCaptchaEnabled;
	private int Length;
	private int MaxAttempts;
	private int ResendTimeoutInSeconds;

	public final int getMaxAttempts() {
		return this.MaxAttempts;
	}

	public final int getResendTimeoutInSeconds() {
		return this.ResendTimeoutInSeconds;
	}

	public OtpConfig(String allowedCountryCodes, boolean forceEmailOTP, boolean isCaptchaEnabled, int length, int maxAttempts, int resendTimeoutInSeconds) {
		this.AllowedCountryCodes = allowedCountryCodes;
		this.ForceEmailOTP = forceEmailOTP;
		this.IsCaptchaEnabled = isCaptchaEnabled;
		this.Length = length;
		this.MaxAttempts = maxAttempts;
		this.ResendTimeoutInSeconds = resendTimeoutInSeconds;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OtpConfig)) {
			return false;
		}
		OtpConfig otpConfig = (OtpConfig) other;
		// areEqual compares null-safely, so two null country-code strings count as equal.
		if (!Intrinsics.areEqual((Object) this.AllowedCountryCodes, (Object) otpConfig.AllowedCountryCodes)) {
			return false;
		}
		if (this.ForceEmailOTP != otpConfig.ForceEmailOTP) {
			return false;
		}
		if (this.IsCaptchaEnabled != otpConfig.IsCaptchaEnabled) {
			return false;
		}
		if (this.Length != otpConfig.Length) {
			return false;
		}
		if (this.MaxAttempts != otpConfig.MaxAttempts) {
			return false;
		}
		if (this.ResendTimeoutInSeconds == otpConfig.ResendTimeoutInSeconds) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		String allowedCountryCodes = this.AllowedCountryCodes;
		// A null string contributes 0 and each true flag contributes 1.
		int iHashCode = allowedCountryCodes != null ? allowedCountryCodes.hashCode() : 0;
		int forceEmailOtpHash = this.ForceEmailOTP ? 1 : 0;
		int captchaEnabledHash = this.IsCaptchaEnabled ? 1 : 0;
		// Each step multiplies by 31 and overflow wraps. Example: null codes, false flags, Length
		// 6 and zero attempts and timeout give ((6·31+0)·31+0) = 5766.
		return ((((iHashCode * 31 + forceEmailOtpHash) * 31 + captchaEnabledHash) * 31 + Integer.hashCode(this.Length)) * 31 + Integer.hashCode(this.MaxAttempts)) * 31 + Integer.hashCode(this.ResendTimeoutInSeconds);
	}

	@Override
	public String toString() {
		// Example output: OtpConfig(AllowedCountryCodes=null, ForceEmailOTP=false,
		// IsCaptchaEnabled=false, Length=6, MaxAttempts=-2147483648, ResendTimeoutInSeconds=60).
		StringBuilder sb = new StringBuilder("OtpConfig(");
		sb.append("AllowedCountryCodes=");
		sb.append(this.AllowedCountryCodes);
		sb.append(", ");
		sb.append("ForceEmailOTP=");
		sb.append(this.ForceEmailOTP);
		sb.append(", ");
		sb.append("IsCaptchaEnabled=");
		sb.append(this.IsCaptchaEnabled);
		sb.append(", ");
		sb.append("Length=");
		sb.append(this.Length);
		sb.append(", ");
		sb.append("MaxAttempts=");
		sb.append(this.MaxAttempts);
		sb.append(", ");
		sb.append("ResendTimeoutInSeconds=");
		sb.append(this.ResendTimeoutInSeconds);
		sb.append(')');
		return sb.toString();
	}

	public /* synthetic */ OtpConfig(String allowedCountryCodes, boolean forceEmailOTP, boolean isCaptchaEnabled, int length, int maxAttempts, int resendTimeoutInSeconds, int i, ConstructorMarker defaultConstructorMarker) {
		// Bits 1, 2, 4, 8, 16 and 32 select defaults for the six parameters in order; for example,
		// mask 8 replaces only length, with 6.
		this((i & 1) != 0 ? null : allowedCountryCodes, (i & 2) != 0 ? false : forceEmailOTP, (i & 4) != 0 ? false : isCaptchaEnabled, (i & 8) != 0 ? 6 : length, (i & 16) != 0 ? Integer.MIN_VALUE : maxAttempts, (i & 32) != 0 ? 60 : resendTimeoutInSeconds);
	}

	public OtpConfig() {
		// The mask 63 is 0b111111, so all six passed values are ignored and the result is null,
		// false, false, 6, Integer.MIN_VALUE and 60.
		this((String) null, false, false, 0, 0, 0, 63, (ConstructorMarker) null);
	}
}
