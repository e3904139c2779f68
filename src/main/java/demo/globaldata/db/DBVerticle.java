/*
 * Starts an in-memory H2 database seeded from a classpath script, builds a shared JDBC pool
 * against it, and loads the SQL statement texts from a properties file. It then exposes a
 * DBService on the event bus at address db.queue. Startup completes as soon as the service has
 * been created.
 */
package demo.globaldata.db;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Future;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.jdbc.JDBCClient;
import io.vertx.serviceproxy.ServiceBinder;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Properties;

import static demo.globaldata.db.SqlQuery.*;

public class DBVerticle extends AbstractVerticle {

    /**
     * Holds the connection that ran the init script; H2 discards an in-memory database once its
     * last connection closes, so keeping this connection open keeps the seeded data.
     */
    private static Connection conn;

    private String url = "jdbc:h2:mem:globaldemo;";
    /**
     * Only this URL runs the init script; the pool uses the plain url, so the script runs once
     * rather than on every pooled connection. MODE=MYSQL turns on H2's MySQL compatibility.
     */
    private String createUrl = url + "MODE=MYSQL;INIT=RUNSCRIPT FROM 'classpath:globaldemo.sql';DB_CLOSE_ON_EXIT=FALSE";

    @Override
    public void start(Future<Void> startFuture) throws Exception {

        HashMap<SqlQuery, String> sqlQueries = loadSqlQueries();

        try {
            // Runs before the pool is built, so the schema exists when queries arrive.
            conn = DriverManager.getConnection(createUrl, "", "");
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        JDBCClient dbClient = JDBCClient.createShared(vertx, new JsonObject()
                .put("url", url)
                .put("driver_class", "org.h2.Driver")
                .put("max_pool_size", 5)
                .put("user", "")
                .put("password", ""));

        // The ready handler fires synchronously inside create, so startFuture completes here,
        // before the registration below.
        DBService dbService = DBService.create(dbClient, sqlQueries, ready -> {
            if (ready.succeeded()) {
                startFuture.complete();
            } else {
                startFuture.fail(ready.cause());
            }
        });
        ServiceBinder binder = new ServiceBinder(vertx);

        // Proxies created with DBService.createProxy and this address reach this instance.
        binder
                .setAddress("db.queue")
                .register(DBService.class, dbService);
    }

    private HashMap<SqlQuery, String> loadSqlQueries() throws IOException {

        // A missing resource returns null, which makes load throw and fails start.
        InputStream queriesInputStream = getClass().getResourceAsStream("/db-queries.properties");

        Properties queriesProps = new Properties();
        queriesProps.load(queriesInputStream);
        queriesInputStream.close();

        HashMap<SqlQuery, String> sqlQueries = new HashMap<>();
        // A key absent from the file leaves a null entry for its statement.
        sqlQueries.put(GET_USER_BY_USER_ID, queriesProps.getProperty("get-user-by-user-id"));
        sqlQueries.put(GET_USERS, queriesProps.getProperty("get-users"));
        sqlQueries.put(GET_ROLES_BY_USER_ID, queriesProps.getProperty("get-roles-by-user-id"));
        sqlQueries.put(GET_USER_BY_EMAIL_AND_PASSWORD, queriesProps.getProperty("get-user-by-email-and-password"));
        sqlQueries.put(GET_USER_BY_EMAIL, queriesProps.getProperty("get-user-by-email"));
        sqlQueries.put(INSERT_USER, queriesProps.getProperty("insert-user"));
        sqlQueries.put(INSERT_USER_ROLE, queriesProps.getProperty("insert-user-role"));
        sqlQueries.put(DELETE_USER_BY_USER_ID, queriesProps.getProperty("delete-user-by-user-id"));
        sqlQueries.put(UPDATE_USER, queriesProps.getProperty("update-user"));
        return sqlQueries;
    }
}
