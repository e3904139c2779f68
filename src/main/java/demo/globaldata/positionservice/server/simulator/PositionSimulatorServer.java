/*
 * Runs a gRPC server for SimulatedGrpcPositionService on a given port. start() launches the
 * simulation loop and then the server, and registers a JVM shutdown hook that stops both. main()
 * reads the port from the positionSimulator.port system property. It falls back to the default
 * port when that property is missing, unparsable or outside 1..65535, and then blocks until the
 * server terminates.
 */
package demo.globaldata.positionservice.server.simulator;

import demo.globaldata.positionservice.Constants;

import io.grpc.Server;
import io.grpc.ServerBuilder;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PositionSimulatorServer {
    private static final Logger logger = LoggerFactory.getLogger(PositionSimulatorServer.class);
    private final int port;
    private final Server server;
    private final SimulatedGrpcPositionService service;

    public PositionSimulatorServer(int port) {
        this(ServerBuilder.forPort(port), port);
    }

    /**
     * Accepts any ServerBuilder; port is used only in the startup log message.
     */
    public PositionSimulatorServer(ServerBuilder<?> serverBuilder, int port) {
        this.port = port;
        service = new SimulatedGrpcPositionService();
        server = serverBuilder.addService(service).build();
    }

    public void start() throws IOException {
        service.start();
        server.start();
        logger.info("Server started, listening on {}",port);
        // The hook runs when the JVM exits, for example on Ctrl+C. It calls stop(), after which
        // blockUntilShutdown() in main() returns once the server has terminated.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            System.err.println("*** shutting down gRPC server since JVM is shutting down");
            PositionSimulatorServer.this.stop();
            System.err.println("*** server shut down");
        }));
    }

    /**
     * Ends the simulation, which completes the open streams; shutdown() stops new calls but does
     * not wait for calls already in progress.
     */
    private void stop() {
        // isSimulating is volatile, so the simulation loop on its async thread sees this write on
        // its next check.
        service.isSimulating = false;
        if (server != null) {
            server.shutdown();
        }
    }

    /**
     * Await termination on the main thread.
     */
    private void blockUntilShutdown() throws InterruptedException {
        if (server != null) {
            server.awaitTermination();
        }
    }

    public final static void main(String[] args) {
        logger.info("main()");
        int port = Constants.DEFAULT_POSITION_SERVICE_PORT;
        String parsedPortString = null;
        try {
            parsedPortString = System.getProperty("positionSimulator.port");
            if (null != parsedPortString) {
                int parsedPort = Integer.parseInt(parsedPortString);
                // For example, "8080" is used, while "0" or "70000" silently keep the default.
                // "abc" makes parseInt throw, and the raw string is logged.
                if (parsedPort > 0 && parsedPort < 65536) {
                    port = parsedPort;
                }
            }
        } catch (Exception e) {
            logger.warn("Failed to parse port from positionSimulator.port. read: {}", parsedPortString);
        }
        // Any failure, such as the port already being bound, is printed to stderr and main()
        // returns.
        try {
            final PositionSimulatorServer server = new PositionSimulatorServer(port);
            server.start();
            server.blockUntilShutdown();
        } catch (Exception e) {
            System.err.println("Server crashed");
            e.printStackTrace();
        }
    }
}
