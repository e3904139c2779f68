/*
 * Checks ConfigUtil lookups: typed values are read from the JSON block named after a class's
 * simple name, getConfig returns a named nested block, and a missing config, block or key yields
 * the given default, or null where no default is passed.
 */
package demo.globaldata.util;

import demo.globaldata.positionservice.SockJSVerticle;
import demo.globaldata.positionservice.UiServerVerticle;

import io.vertx.core.json.JsonObject;

import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ConfigUtilTest {

    private static final Logger logger = LoggerFactory.getLogger(ConfigUtilTest.class);

    /**
     * The EMEA block nests its own UiServerVerticle block, which getConfig returns whole.
     */
    private final JsonObject config = new JsonObject()
            .put("UiServerVerticle", new JsonObject().put("staticWebPort", 1).put("verbose", true))
            .put("EMEA", new JsonObject().put("UiServerVerticle", new JsonObject()));

    @Test
    public void valuesComeFromTheBlockNamedAfterTheClass() {
        assertEquals(1, ConfigUtil.getInteger(config, UiServerVerticle.class, "staticWebPort", logger, 8000));
        assertTrue(ConfigUtil.getBoolean(config, UiServerVerticle.class, "verbose", logger, false));
        assertEquals(new JsonObject().put("UiServerVerticle", new JsonObject()), ConfigUtil.getConfig(config, "EMEA", logger));
    }

    @Test
    public void missingConfigBlockOrKeyGivesTheDefault() {
        // The config has no SockJSVerticle block, so the default is returned.
        assertEquals(8085, ConfigUtil.getInteger(config, SockJSVerticle.class, "sockJsPort", logger, 8085));
        assertEquals(7, ConfigUtil.getInteger(config, UiServerVerticle.class, "missing", logger, 7));
        // A null config also gives the default instead of throwing.
        assertEquals(7, ConfigUtil.getInteger(null, UiServerVerticle.class, "staticWebPort", logger, 7));
        assertEquals("host", ConfigUtil.getString(config, UiServerVerticle.class, "grpcHost", logger, "host"));
        // Without a default argument, an absent key gives null.
        assertNull(ConfigUtil.getString(config, UiServerVerticle.class, "grpcHost", logger));
        // An unknown block name, or a null config below, gives null.
        assertNull(ConfigUtil.getConfig(config, "Asia", logger));
        assertNull(ConfigUtil.getConfig(null, "EMEA", logger));
    }
}
