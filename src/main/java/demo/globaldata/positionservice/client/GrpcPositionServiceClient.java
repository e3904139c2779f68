/*
 * Connects to the gRPC position service over a plaintext channel and reads its stream of Position
 * messages on the calling thread. Each message goes to every registered consumer in the order they
 * were added. The constructor builds the channel and blocking stub from the settings. When
 * position logging is enabled, it registers an SLF4J logging consumer first. start() and
 * subscribe() block until the stream ends or fails, so consumers should be added before calling
 * them. shutdown() can end a running subscription from another thread.
 */
package demo.globaldata.positionservice.client;

import com.google.common.collect.Lists;
import com.landarex.nyctdc.proto.Position;
import com.landarex.nyctdc.proto.PositionRequest;
import com.landarex.nyctdc.proto.PositionServiceGrpc;

import demo.globaldata.positionservice.client.handlers.Slf4jLoggerHandler;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see GrpcPositionServiceClientSettings
 */
public class GrpcPositionServiceClient {
    static private final Logger logger = LoggerFactory.getLogger(GrpcPositionServiceClient.class);
    private final ManagedChannel managedChannel;
    private final PositionServiceGrpc.PositionServiceBlockingStub stub;
    /**
     * A copy-on-write list, so a consumer added from another thread during a blocking subscription
     * does not break the forEach running in subscribe(); the new consumer first sees the next
     * message.
     */
    private final List<Consumer<Position>> observers = Lists.newCopyOnWriteArrayList();
    private final GrpcPositionServiceClientSettings settings;

    public GrpcPositionServiceClient() {
        this(new GrpcPositionServiceClientSettings());
    }

    public GrpcPositionServiceClient(GrpcPositionServiceClientSettings settings) {
        this.settings = settings;
        this.managedChannel = ManagedChannelBuilder
                .forAddress(settings.getServiceHost(), settings.getPort())
                .usePlaintext().build();
        this.stub = PositionServiceGrpc.newBlockingStub(managedChannel);
        if(settings.logAllReceivedPositions()){
            addConsumer(new Slf4jLoggerHandler(logger));
        }
    }

    /**
     * Sends a request with no fields set and blocks exactly like subscribe().
     */
    public GrpcPositionServiceClient start() {
        PositionRequest request = PositionRequest.newBuilder().build();
        return subscribe(request);
    }


    public GrpcPositionServiceClient addConsumer(@NotNull Consumer<Position> positionConsumer) {
        Objects.requireNonNull(positionConsumer);
        observers.add(positionConsumer);
        return this;
    }

    public GrpcPositionServiceClient subscribe(PositionRequest request) {
        try {
            // The blocking iterator waits for each message. A stream error, or an exception thrown
            // by any consumer, ends the loop; it is logged here and the rest of the stream is
            // dropped.
            stub.subscribe(request).forEachRemaining(c -> observers.forEach(o -> o.accept(c)));
        } catch (Exception e) {
            logger.error("subscribe() failed", e);
        }
        return this;
    }

    /**
     * Closes the channel, which ends a running subscription.
     */
    public void shutdown() {
        managedChannel.shutdownNow();
    }

    public final static void main(String[] args) {
        logger.info("main()");
        final GrpcPositionServiceClient client = new GrpcPositionServiceClient(GrpcPositionServiceClientSettings.SettingsBuilder.newBuilder().setLogAllReceivedPositions(true).build());
        client.start();
        logger.info("Sending Request...");
        client.shutdown();
    }
}
