/*
 * Implements the position streaming service. It keeps every subscriber's response stream open and
 * pushes one simulated Position to all of them per tick, from a single background loop.
 * subscribe() only registers the stream and returns. The loop started by start() pauses 500 ms
 * while there are no subscribers; otherwise it sleeps tickDelayMilliseconds and gets the next
 * position from the PositionManager. A subscriber whose write throws is dropped. When isSimulating
 * is cleared, the loop ends and every remaining stream is completed.
 */
package demo.globaldata.positionservice.server.simulator;

import com.landarex.nyctdc.proto.Position;
import com.landarex.nyctdc.proto.PositionRequest;
import com.landarex.nyctdc.proto.PositionServiceGrpc;

import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimulatedGrpcPositionService extends PositionServiceGrpc.PositionServiceImplBase {
    private final Logger logger = LoggerFactory.getLogger(SimulatedGrpcPositionService.class);

    volatile boolean isSimulating = true;
    /**
     * Read on the loop thread every tick; 100 ms gives each subscriber roughly ten positions per
     * second.
     */
    long tickDelayMilliseconds = 100;

    private final PositionManager positionManager;
    private final List<StreamObserver<Position>> observers = new CopyOnWriteArrayList<>();

    public SimulatedGrpcPositionService() {
        this.positionManager = new PositionManager("31f3334");
    }

    public void start() {
        // The async stages run on the default async executor, so the loop holds one of its threads
        // until isSimulating becomes false.
        CompletableFuture.supplyAsync(()->observers).thenApplyAsync(p -> {
                    logger.info("Stating position simulation");
                    while (isSimulating) {
                        if (observers.isEmpty()) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                            }
                            continue;
                        }
                        Position pos = nextSimulatedPosition(null);
                        // Every subscriber gets the same Position instance. The copy-on-write list
                        // lets remove() run inside this forEach without a
                        // ConcurrentModificationException.
                        observers.forEach(o -> {
                            // A StatusRuntimeException, as raised when a call has been cancelled,
                            // removes the observer quietly; any other failure is logged first.
                            try {
                                o.onNext(pos);
                            } catch (StatusRuntimeException sre) {
                                observers.remove(o);
                            } catch (Exception e) {
                                logger.warn("Failed to write to obsserver", e);
                                observers.remove(o);
                            }

                        });
                    }
                    return null;

        }).thenAcceptAsync(p->{
            logger.info("Position simulation ended");
            observers.forEach(o->o.onCompleted());
        });
    }

    @Override
    public void subscribe(PositionRequest request, StreamObserver<Position> responseObserver) {
        // The call is not completed here; the stream stays open until the loop completes it or a
        // write to it fails.
        observers.add(responseObserver);
        logger.info("Added observer.");
    }

    public Position nextSimulatedPosition(PositionRequest request){
        // This sleep sets the tick rate, and an interrupt only cuts it short; request is not read.
        try { Thread.sleep(this.tickDelayMilliseconds); } catch(Exception e) {}
        return positionManager.getRandomPosition();
    }
}
