/*
 * Computes a token's lifetime as its exp claim minus its iat claim. The claims come from the
 * second dot-separated segment, decoded as URL-safe Base64 without padding and read as UTF-8 JSON.
 */
package o;

import com.google.android.gms.common.util.Base64Utils;
import com.google.common.base.Splitter;

import java.io.UnsupportedEncodingException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TokenLifetimeCalculator {
    public static long getLifetime(String idToken) {
        Intrinsics.checkNotNull(idToken);
        List parts = Splitter.on('.').splitToList(idToken);
        // A token with no dot yields one part and is rejected below. For example, a.b.c splits
        // into a, b and c, and b is decoded.
        if (parts.size() >= 2) {
            String payload = (String) parts.get(1);
            try {
                JwtToken token = JwtToken.parse(new String(Base64Utils.decodeUrlSafeNoPadding(payload), "UTF-8"));
                // Example: iat 1000 and exp 4600 give 3600. A missing claim parses as 0, so a
                // payload with no exp gives a negative result.
                return token.getExpiration().longValue() - token.getIssuedAt().longValue();
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Unable to decode token", e);
            }
        } else {
            String prefix = "Invalid idToken ";
            String tokenText = String.valueOf(idToken);
            throw new RuntimeException(tokenText.length() != 0 ? prefix.concat(tokenText) : new String(prefix));
        }
    }
}
