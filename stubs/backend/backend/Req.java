// Backend replacement: one parsed request (query, form, multipart or JSON parameters) as the app's Retrofit calls send it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

final class Req {
    final String method;
    final String arg;                                        // path after the endpoint key (user_profile/<id>)
    final Map<String, String> params = new HashMap<>();      // every text parameter, whatever carried it
    TreeMap<String, String> signed = new TreeMap<>();        // the parameters the signature covers
    final Map<String, byte[]> files = new HashMap<>();       // multipart file parts by name
    final Map<String, String> fileNames = new HashMap<>();
    JsonElement json;                                        // a JSON body, as sent
    final String signature;
    JsonObject user;                                         // the signed-in user, once the token is known
    String token;

    Req(HttpExchange ex, String arg) throws IOException {
        this.method = ex.getRequestMethod();
        this.arg = arg;
        this.signature = ex.getRequestHeaders().getFirst("signature");
        decode(ex.getRequestURI().getRawQuery(), signed);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), signed);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.startsWith("application/json") && body.length > 0) {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                // Only _token and timestamp of a JSON body are signed (ActivityViewModel.post(ctx, Object, url)).
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        String v = e.getValue().getAsString();
                        params.put(e.getKey(), v);
                        if (e.getKey().equals("_token") || e.getKey().equals("timestamp")) signed.put(e.getKey(), v);
                    }
                }
            }
        }
        params.putAll(signed);
    }

    String p(String name) {
        String v = params.get(name);
        return v == null ? null : v.trim();
    }

    boolean empty(String name) {
        return p(name) == null || p(name).isEmpty();
    }

    private static void decode(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // Splits a multipart body: text parts are parameters (and signed), parts with a filename are files.
    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                files.put(name, content);
                fileNames.put(name, fileName);
            } else if (name != null) {
                signed.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 4;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
