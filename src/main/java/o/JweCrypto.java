package o;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class provides methods to encrypt and decrypt text using given key string. It uses AES/CBC/PKCS7Padding
 * for encryption/decryption.
 */
public class JweCrypto {
    /**
     * Output layout is 32 bytes of salt, then 16 bytes of IV, then the ciphertext, Base64 encoded;
     * decrypt reads exactly these offsets. Encodes with the platform default charset.
     */
    public static String encrypt(String plainText, String key) throws Exception {

        // Convert plain text to byte array
        byte[] data = plainText.getBytes();

        // Generate initialization vector for aes encryption
        byte[] iv = new byte[16];
        SecureRandom initVector = new SecureRandom();
        // A fresh IV per call means the same text and key give different output each time.
        initVector.nextBytes(iv);

        // Generate salt for the derived key
        SecureRandom random = new SecureRandom();
        // Salt length must stay 32, because decrypt takes the first 32 bytes as salt.
        byte[] salt = new byte[32];
        random.nextBytes(salt);
        String password = key;

        // Derived key using the password string and randomly generated salt array
        byte[] derivedKey = deriveKey(password, salt);

        // Create cipher by specifying the algorithm to be used
        Cipher rawCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        rawCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(derivedKey, "AES"),
                new IvParameterSpec(iv));

        // Perform encryption using the cipher object
        byte[] cipherText = rawCipher.doFinal(data);

        // Keep the salt, iv and raw cipher together
        byte[] output = new byte[cipherText.length + 16 + 32];
        System.arraycopy(salt, 0, output, 0, 32);
        System.arraycopy(iv, 0, output, 32, 16);
        // The ciphertext starts at offset 48, which is 32 bytes of salt plus 16 bytes of IV.
        System.arraycopy(cipherText, 0, output, 48, cipherText.length);

        // Return base64 representation of the byte[]
        return Base64.encodeToString(output, Base64.DEFAULT);

    }

    /**
     * Input must decode to at least 48 bytes, or the copies below throw. A wrong key usually ends
     * in BadPaddingException.
     */
    public static String decrypt(String cipherText, String key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeySpecException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {

        byte[] inputData = Base64.decode(cipherText, Base64.DEFAULT);

        // Get first 32 bytes as salt bytes
        byte[] saltBytes = new byte[32];
        System.arraycopy(inputData, 0, saltBytes, 0, 32);

        // Get next 16 bytes as initialization vector
        byte[] iv = new byte[16];
        System.arraycopy(inputData, 32, iv, 0, 16);

        // Get remaining bytes as cipher text
        byte[] cipherTextBytes = new byte[inputData.length - 16 - 32];
        System.arraycopy(inputData, 48, cipherTextBytes, 0, cipherTextBytes.length);

        // Derive 128 bits key using the password and salt bytes
        byte[] derivedKey = deriveKey(key, saltBytes);

        // Configure cipher objects
        Cipher rawCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        rawCipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(derivedKey, "AES"), new IvParameterSpec(iv));

        // Perform decryption on cipher text bytes
        byte[] result = rawCipher.doFinal(cipherTextBytes);
        // Decodes with the platform default charset, matching encrypt.
        return new String(result);
    }

    /**
     * PBKDF2 with 1000 iterations and a 128 bit output gives a 16 byte AES-128 key. Both sides
     * must use the same count and length.
     */
    private static byte[] deriveKey(String password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1000, 128);
        SecretKey tmp = factory.generateSecret(spec);

        return tmp.getEncoded();
    }
}
