// Stand-in backend (part of BackendServer, replacing the app's server): one HTTP request, with its
// "token" header, query, form fields (application/x-www-form-urlencoded or multipart/form-data)
// and uploaded files, parsed by hand.
package com.zalmeno.clinixcustomer.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {

    /** One file part of a multipart body. */
    static final class Upload {
        final String field;
        final String fileName;
        final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** The "token" header, or null when the request has none. */
    final String token;
    final Map<String, String> fields = new HashMap<>();
    final List<Upload> files = new ArrayList<>();

    Request(HttpExchange exchange) throws IOException {
        token = exchange.getRequestHeaders().getFirst("token");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseUrlEncoded(query);
        byte[] body = readAll(exchange);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) parseMultipart(body, ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    /** A field's value, "" when absent. */
    String field(String name) {
        String value = fields.get(name);
        return value == null ? "" : value.trim();
    }

    private void parseUrlEncoded(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Parts sit between boundary lines; each has headers, a blank line, then its bytes. */
    private void parseMultipart(byte[] body, byte[] boundary) {
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2; // past the boundary and its CRLF
            int next = indexOf(body, boundary, headersStart);
            if (next < 0 || headersStart >= body.length) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int dataStart = headersEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // the CRLF before the next boundary
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (file.find()) files.add(new Upload(name.group(1), file.group(1), data));
                else fields.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(out);
        return out.toByteArray();
    }
}
