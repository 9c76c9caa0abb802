package com.obrevan.android.utils;

import android.util.Base64;

import com.obrevan.android.R;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing and field encryption.
 */
public class EncryptionHelper {

    /**
     * The "signature" header of a request: HMAC-SHA256 over the canonical string of the map, as
     * lowercase hex, keyed with R.string.api_signature_key (UTF-8 bytes of the string).
     * Canonical string: the entries in the TreeMap's ascending key order, each as
     * key + "=" + String.valueOf(value), joined with "&", no URL encoding. For example
     * {_token=abc, timestamp=1700000000} gives "_token=abc&timestamp=1700000000".
     */
    public static String calculateHmac_2(TreeMap<String, Object> map) {
        // A null value is signed as the text "null".
        StringBuilder canonical = new StringBuilder();
        // TreeMap orders keys by String.compareTo, i.e. by UTF-16 code units: uppercase first,
        // then "_", then lowercase, which is why "_token" precedes "timestamp".
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (canonical.length() > 0) {
                canonical.append('&');
            }
            canonical.append(entry.getKey()).append('=').append(String.valueOf(entry.getValue()));
        }
        try {
            // PreferencesManager.appContext must be set before the first call; the key is read
            // again on every call.
            String key = PreferencesManager.appContext.getString(R.string.api_signature_key);
            // A new Mac is made on each call, so concurrent signings don't share state.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(canonical.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives 0..255, so each byte is exactly two hex digits and 32 bytes give
                // 64 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            // Rethrown unchecked, so callers need no try/catch.
            throw new IllegalStateException(e);
        }
    }

    /**
     * RSA/ECB/PKCS1Padding with the Base64 X.509 public key (R.string.Rsa_Encrypt_Public_Key);
     * the result is Base64 without line breaks.
     */
    public static String RSAEncrypt(String plain, String publicKey) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        PublicKey key;
        try {
            // Base64.DEFAULT accepts line breaks in the key text; a malformed key surfaces as
            // InvalidKeyException.
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
        } catch (InvalidKeySpecException e) {
            throw new InvalidKeyException(e);
        }
        // PKCS#1 v1.5 padding takes at least 11 bytes. A 2048-bit key fits at most 245 UTF-8
        // bytes, and longer input throws IllegalBlockSizeException.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // The padding is random, so the same input gives different output on every call.
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
