/*
 * Registers the Groovy extension methods for the Vert.x JDBC client module. It builds a
 * MetaInfExtensionModule from in-code properties, which use the same keys a META-INF descriptor
 * would supply, and hands all method lookups to it.
 */
package io.vertx.groovy.ext.jdbc;

import groovy.lang.MetaMethod;

import java.util.List;
import java.util.Properties;

import org.codehaus.groovy.runtime.m12n.ExtensionModule;
import org.codehaus.groovy.runtime.m12n.MetaInfExtensionModule;

public class VertxExtensionModule extends ExtensionModule {

  /**
   * Fully qualified names of the instance and static extension classes, resolved through this
   * class's class loader when the delegate is built.
   */
  private static final String extensionClasses = "io.vertx.groovy.ext.jdbc.JDBCClient_GroovyExtension";
  private static final String staticExtensionClasses = "io.vertx.groovy.ext.jdbc.JDBCClient_GroovyStaticExtension";

  private final ExtensionModule delegate;

  public VertxExtensionModule() {
    super("io.vertx.ext.jdbc", "3.5.0");
    Properties props = new Properties();
    props.put("moduleName", "io.vertx.ext.jdbc");
    props.put("moduleVersion", "3.5.0");
    props.put("extensionClasses", extensionClasses);
    props.put("staticExtensionClasses", staticExtensionClasses);
    delegate = MetaInfExtensionModule.newModule(props, getClass().getClassLoader());
  }

  @Override
  public List<MetaMethod> getMetaMethods() {
    // Every meta method comes from the delegate; this class adds none of its own.
    return delegate.getMetaMethods();
  }
}
