/**
 * Marks the package as a Vert.x codegen module for service proxy generation.
 */
@ModuleGen(groupPackage = "demo.globaldata.db", name = "demodb")
package demo.globaldata.db;

import io.vertx.codegen.annotations.ModuleGen;
