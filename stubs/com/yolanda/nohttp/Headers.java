/*
 * Replacement for NoHttp's response headers (com.yolanda.nohttp.Headers), written for this project:
 * the header fields of a download's HTTP response.
 */
package com.yolanda.nohttp;

import java.util.List;
import java.util.Map;

/**
 * Exposes no accessors for its fields, unlike NoHttp's Headers.
 */
public class Headers {

    private final Map<String, List<String>> fields;

    public Headers(Map<String, List<String>> fields) {
        this.fields = fields;
    }
}
