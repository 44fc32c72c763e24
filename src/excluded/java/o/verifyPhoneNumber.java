/*
 * Validates and encodes UTF-8, passing that work to one implementation chosen once at class load.
 * It also counts UTF-8 bytes and packs unfinished trailing bytes into an int.
 */
package o;

public final class verifyPhoneNumber {

    /**
     * onVerificationFailed is used if either PhoneAuthProvider check is false or
     * signInWithEmailLink.extraCallback() is true, else onCodeSent.
     */
    private static final PhoneAuthProvider$ForceResendingToken delegate = (!PhoneAuthProvider.extraCallback() || !PhoneAuthProvider.extraCallbackWithResult()) || signInWithEmailLink.extraCallback() ? new onVerificationFailed() : new onCodeSent();


    public static boolean isValid(byte[] bytes) {
        return delegate.onNavigationEvent(bytes, 0, bytes.length);
    }

    public static boolean isValid(byte[] bytes, int index, int limit) {
        return delegate.onNavigationEvent(bytes, index, limit);
    }

    /**
     * index - 1 must be the lead byte, and limit - index (0 to 2) gives how many bytes follow; any
     * other count throws AssertionError.
     */
    static int partialState(byte[] bytes, int index, int limit) {
        byte b = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            return oneByte(b);
        }
        if (remaining == 1) {
            return twoBytes(b, bytes[index]);
        }
        if (remaining == 2) {
            return threeBytes(b, bytes[index], bytes[index + 1]);
        }
        throw new AssertionError();
    }

    /**
     * Starts at one byte per char and adds extra bytes: (127 - c) >>> 31 is 1 only when c > 127,
     * e.g. "aé" gives 2 + 1 = 3. Chars from 2048 add 2, and a valid surrogate pair adds 2 to its
     * two chars for 4. A lone surrogate throws with its index.
     */
    public static int encodedLength(CharSequence charSequence) {
        int length = charSequence.length();
        int i = 0;
        while (i < length && charSequence.charAt(i) < 128) {
            i++;
        }
        int utf8Length = length;
        while (true) {
            if (i >= length) {
                break;
            }
            char c = charSequence.charAt(i);
            if (c < 2048) {
                utf8Length += (127 - c) >>> 31;
                i++;
            } else {
                // Counts the rest of the sequence, including surrogate pairs
                int utf16Length = charSequence.length();
                int extra = 0;
                while (i < utf16Length) {
                    char c2 = charSequence.charAt(i);
                    if (c2 < 2048) {
                        extra += (127 - c2) >>> 31;
                    } else {
                        extra += 2;
                        if (55296 <= c2 && c2 <= 57343) {
                            if (Character.codePointAt(charSequence, i) < 65536) {
                                throw new PhoneAuthProvider$OnVerificationStateChangedCallbacks(i, utf16Length);
                            }
                            i++;
                        }
                    }
                    i++;
                }
                utf8Length += extra;
                break;
            }
        }
        // A total below the char count means the int wrapped, so the message shows it plus 2^32.
        if (utf8Length >= length) {
            return utf8Length;
        }
        long overflowed = ((long) utf8Length) + 4294967296L;
        StringBuilder sb = new StringBuilder(54);
        sb.append("UTF-8 length does not fit in int: ");
        sb.append(overflowed);
        throw new IllegalArgumentException(sb.toString());
    }


    public static int encode(CharSequence charSequence, byte[] bytes, int offset, int length) {
        return delegate.ICustomTabsCallback(charSequence, bytes, offset, length);
    }

    static int validateOne(int byte1) {
        return oneByte(byte1);
    }

    /**
     * Returns -1 when byte1 > -12, e.g. 5 gives -1 and -20 stays -20.
     */
    private static int oneByte(int byte1) {
        return byte1 > -12 ? -1 : byte1;
    }

    /**
     * Packs the second byte above the first, e.g. (-30, -100) gives -30 ^ -25600 = 25570; either
     * check failing gives -1.
     */
    static int twoBytes(int byte1, int byte2) {
        if (byte1 <= -12 && byte2 <= -65) {
            return byte1 ^ (byte2 << 8);
        }
        return -1;
    }

    static int threeBytes(int byte1, int byte2, int byte3) {
        if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
            return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
        }
        return -1;
    }
}
