/*
 * Encrypts and decrypts strings with one AES/CBC/PKCS7Padding cipher built in the constructor,
 * whose IV and key text are read from static String fields of classes resolved through
 * ClassResolver. encrypt returns Base64 text of the ciphertext and decrypt reverses it. Null or
 * empty input gives "" in both directions, and failures during cipher work are logged under the
 * "AESCrypt" name.
 */
package core;

import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import o.ClassResolver;
import o.ErrorLogger;

public final class AesCipher {
    private SecretKeySpec keySpec;
    private IvParameterSpec ivSpec;
    private Cipher cipher;
    private String ivText;
    private String keyText;
    private String transformation;
    private String providerName;

    public AesCipher() {
        try {
            // IV and key text are read from fields of reflectively loaded classes
            ivText = (String) ((Class) ClassResolver.resolve(16 - TextUtils.indexOf("", '0', 0),
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), android.graphics.Color.green(0)))
                    .getField("onMessageChannelReady").get(null);
            int keyClassIndex = 17 - android.graphics.Color.alpha(0);
            char keyClassChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            keyText = (String) ((Class) ClassResolver.resolve(keyClassIndex, keyClassChar,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)).getField("extraCallbackWithResult")
                    .get(null);

            providerName = "AESCrypt";
            transformation = "AES/CBC/PKCS7Padding";
            // getBytes() uses the platform default charset; AES needs a 16-byte IV and a 16, 24 or
            // 32-byte key, otherwise init in encrypt or decrypt throws and is logged.
            ivSpec = new IvParameterSpec(ivText.getBytes());
            keySpec = new SecretKeySpec(keyText.getBytes(), transformation);
            try {
                cipher = Cipher.getInstance(transformation);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                // ignore
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String encrypt(String plainText) {
        if (plainText != null && plainText.length() != 0) {
            byte[] encryptedBytes = null;
            try {
                // Re-initializing on every call resets the shared cipher's mode, so encrypt and
                // decrypt can alternate on one instance; the fixed IV makes equal plaintexts give
                // equal ciphertexts.
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                encryptedBytes = cipher.doFinal(plainText.getBytes("utf-8"));
            } catch (Exception e) {
                ErrorLogger.log(providerName, e.getMessage());
            } 
            // Base64.DEFAULT inserts line breaks in long output; decrypt accepts that form.
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } 
        return "";
    }

    public String decrypt(String encodedText) {
        if (encodedText != null && encodedText.length() != 0) {
            byte[] decryptedBytes = null;
            try {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
                // Input must be Base64 of ciphertext made with the same key and IV; malformed
                // Base64 or bad padding throws here and leads to an empty result.
                decryptedBytes = cipher.doFinal(Base64.decode(encodedText.getBytes("utf-8"), Base64.DEFAULT));
            } catch (Exception e) {
                ErrorLogger.log(providerName, e.getMessage());
            } 
            if (decryptedBytes == null) {
                return "";
            }
            return new String(decryptedBytes);
        } 
        return "";
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the throwable leave unchanged; the declared return type only exists
        // so the constructor can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
