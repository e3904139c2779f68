/*
 * Checks three Groovy extension modules, for the jdbc, sql and auth.jwt packages: each must report
 * its package as its module name, and the declaring classes of its meta methods must include the
 * listed Vert.x class.
 */
package io.vertx.groovy.ext;

import groovy.lang.MetaMethod;

import java.util.List;
import java.util.stream.Collectors;

import org.codehaus.groovy.runtime.m12n.ExtensionModule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VertxExtensionModuleTest {

    @Test
    public void modulesHandOutTheMetaMethodsOfTheirExtensionClasses() {
        assertModule(new io.vertx.groovy.ext.jdbc.VertxExtensionModule(), "io.vertx.ext.jdbc", "io.vertx.ext.jdbc.JDBCClient");
        assertModule(new io.vertx.groovy.ext.sql.VertxExtensionModule(), "io.vertx.ext.sql", "io.vertx.ext.sql.SQLConnection");
        assertModule(new io.vertx.groovy.ext.auth.jwt.VertxExtensionModule(), "io.vertx.ext.auth.jwt", "io.vertx.ext.auth.jwt.JWTAuth");
    }

    private static void assertModule(ExtensionModule module, String name, String extendedClass) {
        assertEquals(name, module.getName());
        // Each MetaMethod's declaring class is reduced to its fully qualified name so it can be
        // compared with the expected class name.
        List<String> extended = module.getMetaMethods().stream()
                .map(MetaMethod::getDeclaringClass)
                .map(c -> c.getName())
                .collect(Collectors.toList());
        // The message lists every declaring class found, so a failure shows which classes the
        // module did extend.
        assertTrue(name + " extends " + extended, extended.contains(extendedClass));
    }
}
