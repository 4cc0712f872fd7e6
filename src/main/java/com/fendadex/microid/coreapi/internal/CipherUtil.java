/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding and carries the ciphertext as Base64
 * without line breaks. Both methods hash the key string with SHA-256 into a 32-byte AES key and
 * use the same fixed 16-byte IV, so decrypt reverses encrypt only when given the same key string.
 * Any exception is printed and turned into a null return.
 */
package com.fendadex.microid.coreapi.internal;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {

    public static final String COUPON_KEY = "COUPON_KEY_PLACEHOLDER";

    public static String encrypt(String data, String key) {
        String base64EncryptedString = "";

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // getBytes() uses the platform default charset, so a non-ASCII key hashes alike on
            // both sides only if that charset matches; a null key throws inside the try and yields
            // null.
            byte[] keyBytes = digest.digest(key.getBytes());
            byte[] ivBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            Log.i("Encrypt key length=", "" + skeySpec.getEncoded().length);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            byte[] encryptedBytes = cipher.doFinal(data.getBytes());
            base64EncryptedString = Base64.encodeToString(encryptedBytes, android.util.Base64.NO_WRAP);


        } catch (Exception ex) {
            ex.printStackTrace();
            base64EncryptedString = null;
        }

        return base64EncryptedString;
    }

    public static String decrypt(String data, String key) {
        String decryptedString = "";

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = digest.digest(key.getBytes());
            byte[] ivBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            Log.i("Decrypt key length=", "" + skeySpec.getEncoded().length);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            // Input must be unwrapped Base64; bad Base64 throws IllegalArgumentException and a
            // padding mismatch throws in doFinal, and either returns null.
            byte[] encryptedBytes = Base64.decode(data.getBytes(), android.util.Base64.NO_WRAP);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            decryptedString = new String(decryptedBytes, Charset.forName("UTF8"));


        } catch (Exception ex) {
            ex.printStackTrace();
            decryptedString = null;
        }

        return decryptedString;
    }
}
