/*
 * Reads typed settings from a two-level JSON configuration in which each class has its own block,
 * named by the class's simple name. The public getters differ only in the JSON accessor they pass
 * down. The per-class getValue locates the block, then the key-level getValue applies that
 * accessor to it.
 */
package demo.globaldata.util;

import io.vertx.core.json.JsonObject;

import java.util.Objects;
import java.util.function.BiFunction;

import org.slf4j.Logger;

public class ConfigUtil {

    private ConfigUtil(){}

    private static <T> T getValue(JsonObject config, Class clazz, String key, Logger logger, BiFunction<String, JsonObject, T> fcn, T defaultValue) {
        Objects.requireNonNull(clazz);
        Objects.requireNonNull(logger);
        if(null != config) {
            // For {"Foo":{"port":8080}}, getInteger(config, Foo.class, "port", log, 80) reads the
            // Foo block and returns 8080; without a Foo block it returns 80.
            final JsonObject classConfig = config.getJsonObject(clazz.getSimpleName());
            if(null != classConfig) {
                logger.debug("Searching for {} in json block for {}", key, clazz.getSimpleName());
                return getValue(classConfig, key, logger, fcn, defaultValue );
            } else {
                logger.debug("Did not find config key {} in json block for {}", key, clazz.getSimpleName());
            }
        }
        return defaultValue;
    }

    private static <T> T getValue(JsonObject config, String key,  Logger logger, BiFunction<String, JsonObject, T> fcn, T defaultValue) {
        Objects.requireNonNull(logger);
        if(null != config) {
                // The accessor is given the default itself, so a block that is present but lacks
                // the key still yields the default rather than null.
                return fcn.apply(key, config);
        } else {
            logger.debug("Did not find config key {} in {}", key, config);
        }
        return defaultValue;
    }

    public static boolean getBoolean(JsonObject config, Class clazz, String key, Logger logger, boolean defaultValue) {
        return getValue(config, clazz, key, logger, (k,cfg) -> cfg.getBoolean(k, defaultValue), defaultValue);
    }

    public static int getInteger(JsonObject config, Class clazz, String key, Logger logger, int defaultValue) {
        return getValue(config, clazz, key, logger, (k,cfg) -> cfg.getInteger(k, defaultValue), defaultValue);
    }

    /**
     * Returns null when either the class block or the key is absent.
     */
    public static String getString(JsonObject config, Class clazz, String key, Logger logger) {
        return getValue(config, clazz, key, logger, (k,cfg) -> cfg.getString(k, null), null);
    }

    public static String getString(JsonObject config, Class clazz, String key, Logger logger, String defaultValue) {
        return getValue(config, clazz, key, logger, (k,cfg) -> cfg.getString(k, defaultValue), defaultValue);
    }

    public static JsonObject getConfig(JsonObject config, Class clazz, String key, Logger logger) {
        return getValue(config, clazz, key, logger, (k,cfg) -> cfg.getJsonObject(k, null), null);
    }

    /**
     * Skips the class-name level and reads the key directly from the given object.
     */
    public static JsonObject getConfig(JsonObject config, String key,  Logger logger) {
       return getValue(config, key, logger, (k,cfg) -> cfg.getJsonObject(k, null), null);
    }

}
