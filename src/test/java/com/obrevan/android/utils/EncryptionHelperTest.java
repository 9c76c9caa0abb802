/*
 * Recomputes two EncryptionHelper results with plain JDK crypto and compares them. The first test
 * checks the HMAC-SHA256 request signature over a parameter map. The second decrypts an RSAEncrypt
 * ciphertext with the private key file under stubs/backend/resources. Before each test, setUp
 * takes the Robolectric Application, which supplies the key strings, and initializes
 * PreferencesManager.
 */
package com.obrevan.android.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.obrevan.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request signature and the RSA step, checked against independent computations with the
 * project's keys (settings.xml and the backend's private key file).
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptionHelperTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PreferencesManager.init(app);
    }

    @Test
    public void signatureIsHmacSha256OfSortedKeyValuePairs() throws Exception {
        // A TreeMap keeps its keys in String order, so the expected message below lists _token,
        // count, phone, timestamp ('_' sorts before lowercase letters), and the Integer 3 appears
        // as its decimal text.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("timestamp", "1700000000");
        map.put("phone", "(555) 123-4567");
        map.put("_token", "abc");
        map.put("count", 3);

        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(app.getString(R.string.api_signature_key).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The expected input joins key=value pairs with '&' and leaves values raw, spaces and
        // parentheses included, so the test fails if the helper URL-encodes or reorders them.
        byte[] expected = mac.doFinal("_token=abc&count=3&phone=(555) 123-4567&timestamp=1700000000".getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : expected) {
            // Each byte becomes two lowercase hex digits, and masking with 0xf drops the sign
            // extension: the byte -1 gives "ff" and 10 gives "0a".
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }

        assertEquals(hex.toString(), EncryptionHelper.calculateHmac_2(map));
    }

    @Test
    public void rsaEncryptedTextDecryptsWithBackendPrivateKey() throws Exception {
        String encrypted = EncryptionHelper.RSAEncrypt("123-45-6789", app.getString(R.string.Rsa_Encrypt_Public_Key));

        // The path is relative to the working directory, so the test must run from the project
        // root; the file holds a Base64 PKCS#8 key, trimmed of surrounding whitespace.
        String privateKey = new String(Files.readAllBytes(Paths.get("stubs/backend/resources/rsa_private_key.txt")), StandardCharsets.US_ASCII).trim();
        // Decryption with PKCS#1 v1.5 padding succeeds only if RSAEncrypt pads the same way and
        // emits standard Base64 without line breaks, since the basic decoder rejects any other
        // character.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));

        assertEquals("123-45-6789", new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8));
    }
}
