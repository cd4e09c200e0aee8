/*
 * Supplies the pieces of a request signature in a fixed order. getHeaderParameters builds the
 * sorted header map and getSignedHeaders lists its names. getCanonicalRequest flattens method,
 * path, query and headers into one text. getAuthStringPrefix and getSigningKey derive a key for
 * each timestamp, getSignature signs the canonical text, and getAuthString joins the prefix,
 * header list and signature. addRequestHeader then sends the same map that was signed, so what is
 * sent matches what was signed.
 */
package com.weltario.getup.utils.http;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;
import okio.Buffer;

/**
 * Request signing: an auth prefix "auth-v1/{secret}/{timestamp}/{expiration}", a signing key (HMAC-SHA256
 * of the prefix keyed by the secret) and a signature (HMAC-SHA256 of the canonical request keyed
 * by the signing key), both in lower-case hex. The canonical request is method, URI-encoded path,
 * sorted encoded query and the signed headers, one per line.
 */
public class HttpUtils {

    private static final String AUTH_VERSION = "auth-v1";
    /**
     * Validity window in seconds, written into the prefix; the prefix is signed, so changing it
     * changes every signing key.
     */
    private static final String EXPIRATION_SECONDS = "1800";

    /**
     * Lower-case names, so the TreeMap order, the signed-header list and the canonical lines all
     * agree.
     */
    private static final String HEADER_HOST = "host";
    private static final String HEADER_CONTENT_LENGTH = "content-length";
    private static final String HEADER_CONTENT_MD5 = "content-md5";

    /**
     * The Base64 MD5 (128 bits) of the buffer's bytes; the buffer is not consumed.
     */
    public static String get128MD5ToBase64(Buffer buffer) {
        return buffer.md5().base64();
    }

    public static String getAuthStringPrefix(String encodedSecret, String timestamp) {
        // For secret "s" and timestamp "1700" this gives "auth-v1/s/1700/1800".
        return AUTH_VERSION + "/" + encodedSecret + "/" + timestamp + "/" + EXPIRATION_SECONDS;
    }

    /**
     * The headers that are both signed and sent, by lower-case name; an empty MD5 is left out.
     */
    public static SortedMap<String, String> getHeaderParameters(String host, String contentLength, String contentMD5) {
        // A TreeMap keeps the keys sorted, so the signed-header list and the sent headers come out
        // in one fixed order.
        SortedMap<String, String> headers = new TreeMap<>();
        headers.put(HEADER_HOST, host);
        headers.put(HEADER_CONTENT_LENGTH, contentLength);
        if (!TextUtils.isEmpty(contentMD5)) {
            headers.put(HEADER_CONTENT_MD5, contentMD5);
        }
        return headers;
    }

    public static String getSignedHeaders(SortedMap<String, String> headers) {
        // With an MD5 present this gives "content-length;content-md5;host"; without one,
        // "content-length;host".
        return TextUtils.join(";", headers.keySet());
    }

    public static String getCanonicalRequest(String method, String path, String query, SortedMap<String, String> headers) {
        List<String> params = new ArrayList<>();
        if (!TextUtils.isEmpty(query)) {
            // Each pair splits at its first '=', so "a=b=c" gives name a and value "b=c". A pair
            // without '=' gets an empty value and becomes "name=".
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.add(uriEncode(name, true) + "=" + uriEncode(value, true));
            }
            // Whole encoded "name=value" strings are sorted, so "a=2" comes before "ab=1" because
            // '=' sorts below 'b'.
            Collections.sort(params);
        }
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // A null header value is signed as empty text, and values are trimmed before encoding.
            String value = header.getValue() == null ? "" : header.getValue().trim();
            // Both name and value are percent-encoded, so a host value "a.b:80" becomes the line
            // "host:a.b%3A80".
            lines.add(uriEncode(header.getKey().toLowerCase(), true) + ":" + uriEncode(value, true));
        }
        // Sorted again because lower-casing and encoding can change the order the TreeMap gave.
        Collections.sort(lines);
        // An empty query leaves a blank third line, and the path keeps its slashes.
        return method + "\n" + uriEncode(path, false) + "\n" + TextUtils.join("&", params) + "\n" + TextUtils.join("\n", lines);
    }

    public static String getSigningKey(String authStringPrefix, String secret) {
        // A null secret is treated as the empty key.
        return hmacSha256Hex(secret == null ? "" : secret, authStringPrefix);
    }

    public static String getSignature(String canonicalRequest, String signingKey) {
        return hmacSha256Hex(signingKey, canonicalRequest);
    }

    public static String getAuthString(String authStringPrefix, String signedHeaders, String signature) {
        return authStringPrefix + "/" + signedHeaders + "/" + signature;
    }

    public static void addRequestHeader(Request.Builder builder, SortedMap<String, String> headers) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // addHeader appends, so any header of the same name already on the builder is kept
            // alongside it.
            builder.addHeader(header.getKey(), header.getValue());
        }
    }

    private static String hmacSha256Hex(String key, String data) {
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            // HMAC pads a key with zero bytes, so one zero byte stands for the empty key that
            // SecretKeySpec refuses.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(keyBytes.length == 0 ? new byte[1] : keyBytes, "HmacSHA256"));
            // The MAC is 32 bytes, so the result is 64 lower-case hex characters.
            return Hex.toHexString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Checked crypto exceptions become unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * RFC 3986 percent-encoding: only unreserved characters stay; '/' stays too unless encodeSlash.
     */
    private static String uriEncode(String value, boolean encodeSlash) {
        try {
            // URLEncoder produces form encoding: a space becomes '+', '*' is left as is, and '~'
            // is encoded. The replacements turn this into RFC 3986 form, so "a b*~" becomes
            // "a%20b%2A~".
            String encoded = URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
            // For paths, "/v1/a b" becomes "/v1/a%20b", keeping the separators.
            return encodeSlash ? encoded : encoded.replace("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch does not run in practice.
            throw new IllegalStateException(e);
        }
    }
}
