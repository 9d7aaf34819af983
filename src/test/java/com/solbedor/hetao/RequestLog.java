/*
 * Copies everything written to System.out into an in-memory buffer for the length of a test, so
 * lines printed by the backend can be searched afterwards. before swaps in the copying stream and
 * after puts the old one back. request and line scan the whole buffer and return the last matching
 * line.
 */
package com.solbedor.hetao;

import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Test helper: keeps a copy of what is printed while a test runs; the backend stand-in prints each
 * request line with its body, so a test can tell which cloud function was called with what.
 */
public class RequestLog extends ExternalResource {
    private final ByteArrayOutputStream copy = new ByteArrayOutputStream();
    private PrintStream original;

    @Override
    protected void before() {
        original = System.out;
        final PrintStream out = original;
        // Each byte goes to the old stream and into the buffer; the true argument makes the
        // PrintStream flush on println.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                out.write(b);
                copy.write(b);
            }
        }, true));
    }

    @Override
    protected void after() {
        // Puts back the stream saved in before; the buffer keeps what it holds.
        System.setOut(original);
    }

    /** The printed request line of the function, with its body, or null when it was not called. */
    public String request(String function) {
        // The trailing space stops a function name from matching a longer name that begins with
        // it.
        return line("POST /1.1/functions/" + function + " ");
    }

    /** The last printed line that starts with the text, or null. */
    public synchronized String line(String start) {
        // The whole buffer is decoded on every call, and only the last match is kept, so repeated
        // calls of one function return the latest.
        String text = new String(copy.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        String line = null;
        for (String l : text.split("\n")) {
            if (l.startsWith(start)) line = l;
        }
        return line;
    }
}
