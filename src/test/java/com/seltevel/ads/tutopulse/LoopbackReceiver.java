package com.seltevel.ads.tutopulse;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Plays the monitoring endpoint on a loopback port of its own, keeping each posted body.
 */
final class LoopbackReceiver implements AutoCloseable {
    private final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private final HttpServer server;

    LoopbackReceiver() throws IOException {
        // Port 0 lets the system pick a free port, so receivers never clash; backlog 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // The body is read before replying; 204 with length -1 sends no response body.
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_NO_CONTENT, -1);
            exchange.close();
        });
        server.start();
    }

    String url() {
        // Read after start, so the port is the one actually bound.
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/records";
    }

    /** The next body posted, or null if none arrives within ten seconds. */
    String nextBody() throws InterruptedException {
        return bodies.poll(10, TimeUnit.SECONDS);
    }

    @Override
    public void close() {
        // A delay of 0 stops at once, without waiting for open exchanges.
        server.stop(0);
    }
}
