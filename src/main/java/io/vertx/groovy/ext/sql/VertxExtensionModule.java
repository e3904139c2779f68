/*
 * Registers Groovy extension methods for the SQL API. The constructor builds a delegate module
 * from a Properties set naming four extension classes and no static ones, and getMetaMethods
 * answers from that delegate.
 */
package io.vertx.groovy.ext.sql;

import groovy.lang.MetaMethod;

import java.util.List;
import java.util.Properties;

import org.codehaus.groovy.runtime.m12n.ExtensionModule;
import org.codehaus.groovy.runtime.m12n.MetaInfExtensionModule;

/**
 * Groovy extension module for io.vertx.ext.sql that delegates to a module
 * built from the configured extension classes.
 */
public class VertxExtensionModule extends ExtensionModule {

  /**
   * Comma-separated fully qualified class names, read by MetaInfExtensionModule as the
   * extensionClasses property.
   */
  private static final String extensionClasses = "io.vertx.groovy.ext.sql.SQLClient_GroovyExtension, io.vertx.groovy.ext.sql.SQLConnection_GroovyExtension, io.vertx.groovy.ext.sql.SQLOperations_GroovyExtension, io.vertx.groovy.ext.sql.SQLRowStream_GroovyExtension";
  /**
   * Empty, so no static extension classes are listed.
   */
  private static final String staticExtensionClasses = "";

  private final ExtensionModule delegate;

  public VertxExtensionModule() {
    super("io.vertx.ext.sql", "3.5.0");
    final Properties props = new Properties();
    props.put("moduleName", "io.vertx.ext.sql");
    props.put("moduleVersion", "3.5.0");
    props.put("extensionClasses", extensionClasses);
    props.put("staticExtensionClasses", staticExtensionClasses);
    // The class loader passed here is the one used to load the listed class names. The module name
    // and version repeat the values given to super.
    delegate = MetaInfExtensionModule.newModule(props, getClass().getClassLoader());
  }

  @Override
  public List<MetaMethod> getMetaMethods() {
    // Adds no methods of its own and returns exactly what the delegate collected.
    return delegate.getMetaMethods();
  }
}
