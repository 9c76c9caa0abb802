// Backend replacement: checks a request's "signature" header the way utils.EncryptionHelper.calculateHmac_2 makes it.
package backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Signer {
    private static final int WINDOW = 300;   // seconds searched either side when the signed timestamp was not sent
    private final Mac mac;

    // The key is the app's own setting R.string.api_signature_key, read from src/main/res/values/settings.xml.
    Signer(Path projectRoot) throws java.io.IOException {
        String xml = Files.readString(projectRoot.resolve("src/main/res/values/settings.xml"));
        Matcher m = Pattern.compile("<string name=\"api_signature_key\"[^>]*>([^<]*)</string>").matcher(xml);
        if (!m.find()) throw new IllegalStateException("api_signature_key not in settings.xml");
        try {
            mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(m.group(1).trim().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // HMAC-SHA256, lowercase hex, over "k=v&k=v" in ascending key order.
    synchronized String sign(TreeMap<String, String> map) {
        StringBuilder canonical = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (canonical.length() > 0) canonical.append('&');
            canonical.append(e.getKey()).append('=').append(e.getValue());
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(canonical.toString().getBytes(StandardCharsets.UTF_8))) hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        return hex.toString();
    }

    /**
     * True when the signature matches the parameters sent. A JSON body, or a GET that signs its map
     * without sending it, carries only a signature over {_token, timestamp}: then the token is one of
     * the live sessions (or the body's) and the timestamp a second near now; the match
     * found becomes r.signed, so the caller learns the token from it.
     */
    boolean verify(Req r, Set<String> tokens) {
        if (r.signature == null) return false;
        if (r.signature.equals(sign(r.signed))) return true;
        if (r.json == null && r.signed.containsKey("timestamp")) return false;
        List<String> candidates = new ArrayList<>(tokens);
        if (r.signed.containsKey("_token")) candidates.add(0, r.signed.get("_token"));
        candidates.add(null);
        long now = System.currentTimeMillis() / 1000;
        for (int d = 0; d <= WINDOW; d++) {
            for (long t : new long[]{now - d, now + d}) {
                for (String token : candidates) {
                    TreeMap<String, String> m = new TreeMap<>();
                    m.put("timestamp", String.valueOf(t));
                    if (token != null) m.put("_token", token);
                    if (r.signature.equals(sign(m))) {
                        r.signed = m;
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
