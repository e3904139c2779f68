package demo.globaldata.db;

import io.vertx.codegen.annotations.Fluent;
import io.vertx.codegen.annotations.ProxyGen;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.jdbc.JDBCClient;

import java.util.HashMap;

/**
 * Vert.x code generation turns this interface into an event bus proxy, so every parameter and
 * result type must be one the proxy can carry, and results only arrive through the handlers.
 */
@ProxyGen
public interface DBService {

    /**
     * Get user information for a given userId.  Will return the user's email, first name, last name
     * and userId.
     *
     * @param userId the user ID
     * @param resultHandler the result handler
     * @return the {@link DBService} instance for chaining.
     */
    @Fluent
    DBService getUserByUserId(String userId, Handler<AsyncResult<JsonObject>> resultHandler);

    /**
     * Get roles for a given userId.  The returned JsonObject will contain the user's
     * userId as well as a JsonArray of String roles.  If no rows are returned, then
     * we will return a JsonObject with the userId and an empty role array.
     *
     * @param userId the user ID
     * @param resultHandler the result handler
     * @return the {@link DBService} instance for chaining.
     */
    @Fluent
    DBService getRolesByUserId(String userId, Handler<AsyncResult<JsonObject>> resultHandler);

    /**
     * Get user information for a given email and password.  Will return the user's email, first name, last name
     * and userId.
     *
     * @param email the user email
     * @param password the password
     * @param resultHandler the result handler
     * @return the {@link DBService} instance for chaining.
     */
    @Fluent
    DBService getUserByEmailAndPassword(String email, String password, Handler<AsyncResult<JsonObject>> resultHandler);

    /**
     * Get user information for a given email.  Will return the user's email, first name, last name
     * and userId.
     *
     * @param email the user email
     * @param resultHandler the result handler
     * @return the {@link DBService} instance for chaining.
     */
    @Fluent
    DBService getUserByEmail(String email, Handler<AsyncResult<JsonObject>> resultHandler);

    /**
     * Gets all users.
     *
     * @param resultHandler the result handler
     * @return the {@link DBService} instance for chaining.
     */
    @Fluent
    DBService getUsers(Handler<AsyncResult<JsonObject>> resultHandler);

    /**
     * Inserts a user with the given values.
     *
     * @param email the user email
     * @param firstName the user first name
     * @param lastName the user last name
     * @param role the user role
     * @param password the user password
     * @param resultHandler the result handler
     * @return the {@link DBService} instance for chaining.
     */
    @Fluent
    DBService insertUser(String email, String firstName, String lastName, String role, String password, Handler<AsyncResult<JsonObject>> resultHandler);

    /**
     * Deletes the user associated to the userId.  This method should be idempotent,
     * which means if the user doesn't exist we will not complain.
     *
     * @param userId the user ID.
     * @param resultHandler the result handler
     * @return the {@link DBService} instance for chaining.
     */
    @Fluent
    DBService deleteUserByUserId(String userId, Handler<AsyncResult<Boolean>> resultHandler);

    /**
     * Updates the user record with the given values. The userId is the only key,
     * so obviously you can't update on that column.
     *
     * @param email the user email
     * @param firstName the user first name
     * @param lastName the user last name
     * @param userId the user ID.
     * @param resultHandler the result handler
     * @return the {@link DBService} instance for chaining.
     */
    @Fluent
    DBService updateUser(String email, String firstName, String lastName, String userId, Handler<AsyncResult<Boolean>> resultHandler);

    /**
     * Builds the local implementation that runs the queries; readyHandler is completed with the
     * new instance before this returns, and a null readyHandler is allowed.
     */
    static DBService create(JDBCClient jdbcClient, HashMap<SqlQuery, String> sqlQueries, Handler<AsyncResult<DBService>> readyHandler) {
        return new DBServiceImpl(jdbcClient, sqlQueries, readyHandler);
    }

    /**
     * Returns a proxy whose calls travel over the event bus to whatever service is bound at
     * address, so it works only after a DBVerticle has registered there.
     */
    static DBService createProxy(Vertx vertx, String address) {
        return new DBServiceVertxEBProxy(vertx, address);
    }
}
