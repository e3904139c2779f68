/*
 * Holds the host, port and logging flag that GrpcPositionServiceClient reads once, in its
 * constructor. Defaults come from Constants, and logging is off. The setters are protected, so
 * code outside the package sets values through SettingsBuilder, which forwards each call to one
 * settings instance.
 */
package demo.globaldata.positionservice.client;

import demo.globaldata.positionservice.Constants;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;

public class GrpcPositionServiceClientSettings {
    private boolean logAllReceivedPositions = false;
    private int port = Constants.DEFAULT_POSITION_SERVICE_PORT;
    private String serviceHost = Constants.DEFAULT_POSITION_SERVICE_HOST;

    /**
     * For Debugging
     *
     * @return true if all received positions should be logged.
     */
    public boolean logAllReceivedPositions() {
        return logAllReceivedPositions;
    }

    protected GrpcPositionServiceClientSettings setLogAllReceivedPositions(boolean enabled) {
        this.logAllReceivedPositions = enabled;
        return this;
    }

    public int getPort() {
        return this.port;
    }

    /**
     * No range check is done here; the value goes straight to the channel builder.
     */
    protected GrpcPositionServiceClientSettings setPort(int port) {
        this.port = port;
        return this;
    }

    /**
     * @return the hostname the GRPC position service is hosting at. defaults to localhost
     */
    public String getServiceHost() {
        return this.serviceHost;
    }

    /**
     * Null, empty and whitespace-only hosts throw IllegalArgumentException and leave the previous
     * host in place.
     */
    protected GrpcPositionServiceClientSettings setServiceHost(@NotNull String serviceHost) {
        if (StringUtils.isBlank(serviceHost)) {
            throw new IllegalArgumentException("`serviceHost` cannot be blank or null");
        }
        this.serviceHost = serviceHost;
        return this;
    }

    /**
     * Fluent Settings Builder.
     */
    public static class SettingsBuilder {
        /**
         * build() returns this same instance rather than a copy. Calling a builder setter after
         * build() therefore changes settings that were already handed out.
         */
        private GrpcPositionServiceClientSettings sets = new GrpcPositionServiceClientSettings();

        public static SettingsBuilder newBuilder() {
            return new SettingsBuilder();
        }

        private SettingsBuilder() {
        }

        public SettingsBuilder setServiceHost(String serviceHost) {
            this.sets.setServiceHost(serviceHost);
            return this;
        }

        public SettingsBuilder setLogAllReceivedPositions(boolean enabled) {
            this.sets.setLogAllReceivedPositions(enabled);
            return this;
        }

        public SettingsBuilder setPort(int port) {
            this.sets.setPort(port);
            return this;
        }

        public GrpcPositionServiceClientSettings build() {
            return this.sets;
        }
    }
}
