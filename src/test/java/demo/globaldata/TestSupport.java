package demo.globaldata;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Waits for Vert.x callbacks and finds free ports for the tests.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static <T> T await(Consumer<Handler<AsyncResult<T>>> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        call.accept(ar -> {
            if (ar.succeeded()) {
                result.complete(ar.result());
            } else {
                result.completeExceptionally(ar.cause());
            }
        });
        return result.get(30, TimeUnit.SECONDS);
    }

    /**
     * The verticles complete their start before their servers listen.
     */
    public static HttpResponse<String> sendWhenListening(HttpClient http, HttpRequest request) throws Exception {
        while (true) {
            try {
                return http.send(request, HttpResponse.BodyHandlers.ofString());
            } catch (ConnectException notYetListening) {
                Thread.sleep(100);
            }
        }
    }

    public static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
