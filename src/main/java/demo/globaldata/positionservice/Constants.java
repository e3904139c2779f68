/*
 * Holds the shared defaults, config keys, region names and event-bus address patterns used by the
 * position verticles. Each pattern's %s is filled with a region name through String.format. For
 * example, POSITION_UPDATES_%s with EMEA gives POSITION_UPDATES_EMEA.
 */
package demo.globaldata.positionservice;

import java.util.Arrays;
import java.util.List;

public class Constants {
    public static final String DEFAULT_POSITION_SERVICE_HOST = "localhost";
    public static final int DEFAULT_POSITION_SERVICE_PORT = 5000;
    public static final int DEFAULT_SOCKJS_PORT = 8085;
    public static final int DEFAULT_STATIC_WEB_PORT = 8000;
    /**
     * The RAW pattern is where the gRPC client verticle forwards positions, and the plain regional
     * pattern is what the global statistics verticle listens on.
     */
    public final static String GRPC_POSITION_REGIONAL_STRING = "POSITION_UPDATES_%s";
    public final static String GRPC_RAW_POSITION_REGIONAL_STRING = "POSITION_UPDATES_RAW_%s";
    public final static String GRPC_POSITION_STATISTICS_STRING = "POSITION_STATS_%s";
    public final static String GLOBAL_POSITION_STATISTICS = "GLOBAL_POSITION_STATS";




    /**
     * Keys looked up in verticle config through ConfigUtil.
     */
    public static final String KEY_REGION = "region";
    public static final String KEY_SOCKJS_PORT = "sockJsPort";
    public static final String KEY_STATIC_WEB_PORT = "staticWebPort";
    public static final String KEY_POSITION_SERVER_GRPC_HOST = "grpcHost";
    public static final String KEY_POSITION_SERVER_GRPC_PORT = "grpcPort";
    public static final String KEY_POSITION_SERVER_GRPC_LOG_ALL_RECEIVED_POSITIONS = "logAllReceivedPositions";
    public static final String KEY_GLOBAL_STATISTICS_PUBLISH_FREQUENCY_MILLIS = "publishFrequencyMilliseconds";
    public static final String KEY_POSITION_PUBLISH_DELAY_MILLISECONDS_MAX = "publishDelayMaxMilliseconds";
    public static final String KEY_POSITION_PUBLISH_DELAY_MILLISECONDS_MIN = "publishDelayMinMilliseconds";



    /**
     * Region names also serve as config section names in RegionVerticle and as the %s values in
     * addresses, so renaming one changes every address built from it.
     */
    public static final String REGION_US_EAST = "US_East";
    public static final String REGION_EMEA = "EMEA";
    public static final String REGION_ASIA = "Asia";
    public static final String REGION_AUSTRALIA = "Australia";





        public static final String DEFAULT_POSITION_REGION = REGION_US_EAST;

        /**
         * REGIONS decides which regional addresses the global statistics verticle subscribes to.
         * Arrays.asList gives a fixed-size list.
         */
        public static final List<String> REGIONS = Arrays.asList(REGION_US_EAST, REGION_EMEA, REGION_ASIA, REGION_AUSTRALIA);


}
