/*
 * Answers the user and role requests of DBService by running SQL statements through a Vert.x JDBC
 * client. The statement text comes from the SqlQuery-keyed map passed in at construction. Each
 * method picks its statement, binds parameters by position, and turns the result rows into a
 * JsonObject or Boolean that it hands to the caller's handler. Every method returns at once, and
 * its handler runs later, when the asynchronous query completes. Passwords are stored as BCrypt
 * hashes on insert and checked against the stored hash on login.
 */
package demo.globaldata.db;

import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.core.logging.Logger;
import io.vertx.core.logging.LoggerFactory;
import io.vertx.ext.jdbc.JDBCClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.mindrot.jbcrypt.BCrypt;

import static demo.globaldata.db.SqlQuery.*;

public class DBServiceImpl implements DBService {

    private static final Logger LOGGER = LoggerFactory.getLogger(DBServiceImpl.class);

    /**
     * Maps each SqlQuery key to its SQL text; get returns null for a key absent from the map, so
     * every key used below has to be present.
     */
    private final HashMap<SqlQuery, String> sqlQueries;
    private final JDBCClient jdbcClient;

    /**
     * Package-private, so callers go through DBService.create. When a ready handler is given, it
     * is told of success at once and synchronously, before any query has run, so readiness says
     * nothing about whether the database can be reached.
     */
    DBServiceImpl(JDBCClient jdbcClient, HashMap<SqlQuery, String> sqlQueries, Handler<AsyncResult<DBService>> readyHandler) {
        this.jdbcClient = jdbcClient;
        this.sqlQueries = sqlQueries;
        if (readyHandler != null) {
            readyHandler.handle(Future.succeededFuture(this));
        }
    }

    @Override
    public DBService getUserByUserId(String userId, Handler<AsyncResult<JsonObject>> handler) {
        // The single userId is bound to the statement's placeholder, and the callback runs on
        // completion and picks one of three outcomes: a user, an empty object, or a failure.
        jdbcClient.queryWithParams(sqlQueries.get(GET_USER_BY_USER_ID), new JsonArray().add(userId), selectHandler -> {
            if (selectHandler.succeeded() && selectHandler.result().getNumRows() > 0) {
                // Only the first row is used if the query returns several.
                JsonArray userRow = selectHandler.result().getResults().get(0);
                JsonObject response = new JsonObject();
                LOGGER.info("Selected " + selectHandler.result().getResults());

                // Columns are read by position, so the select list in the query text must keep the
                // order email, first name, last name, userId.
                response.put("email", userRow.getString(0)); // email
                response.put("firstName", userRow.getString(1)); // first name
                response.put("lastName", userRow.getString(2)); // last name
                response.put("userId", userRow.getString(3)); // userId

                LOGGER.info("Returning " + response.encodePrettily());

                handler.handle(Future.succeededFuture(response));
            } else {
                // A successful query with zero rows yields an empty JsonObject, not null and not a
                // failure, so callers detect a missing user by the absent keys.
                if (selectHandler.succeeded()) {
                    LOGGER.info("Selected userId <" + userId + ">, but no rows were returned.");
                    handler.handle(Future.succeededFuture(new JsonObject()));
                } else {
                    LOGGER.error("An error occurred for getUserByUserId <" + userId + "> " + selectHandler.cause());
                    // A query failure passes the original cause on to the caller.
                    handler.handle(Future.failedFuture(selectHandler.cause()));
                }
            }
        });

        // Returned before the query finishes; the result reaches only the handler.
        return this;
    }

    @Override
    public DBService getRolesByUserId(String userId, Handler<AsyncResult<JsonObject>> handler) {
        jdbcClient.queryWithParams(sqlQueries.get(GET_ROLES_BY_USER_ID), new JsonArray().add(userId), selectHandler -> {
            // Any successful query produces a response, including one with no rows: zero rows
            // gives the userId with roles as an empty array.
            if (selectHandler.succeeded()) {
                JsonObject response = new JsonObject();
                JsonArray roles = new JsonArray();
                LOGGER.info("Selected " + selectHandler.result().getResults());
                List<JsonArray> results = selectHandler.result().getResults();
                for (JsonArray row : results) {
                    // Each row contributes its first column as one role string, in row order; for
                    // example, rows holding admin and user give roles [admin, user].
                    roles.add(row.getString(0));
                }
                // userId echoes the argument rather than a column, so it is present even when no
                // role rows exist.
                response.put("userId", userId); // userId
                response.put("roles", roles); // roles
                LOGGER.info("Returning " + response.encodePrettily());

                handler.handle(Future.succeededFuture(response));
            } else {

                    LOGGER.error("An error occurred for getRolesByUserId <" + userId + "> " + selectHandler.cause());
                    handler.handle(Future.failedFuture(selectHandler.cause()));
            }
        });

        return this;
    }


    @Override
    public DBService getUserByEmailAndPassword(String email, String password, Handler<AsyncResult<JsonObject>> handler) {
        JsonArray sqlParams = new JsonArray().add(email);
        // The lookup is by email alone and the password is checked in Java; this works because the
        // stored BCrypt hash carries its own salt, so checkpw can rehash the given password and
        // compare.
        jdbcClient.queryWithParams(sqlQueries.get(GET_USER_BY_EMAIL), sqlParams, selectHandler -> {
            if (selectHandler.succeeded() && selectHandler.result().getNumRows() > 0) {
                JsonArray userRow = selectHandler.result().getResults().get(0);
                // Column 4 must hold the BCrypt hash. A wrong password yields a successful result
                // with a null value, the same as an unknown email, so the caller cannot tell the
                // two apart.
                if (!BCrypt.checkpw(password, userRow.getString(4))) {
                    LOGGER.info("No user/password matched for <" + email + ">");
                    handler.handle(Future.succeededFuture());
                    return;
                }
                JsonObject response = new JsonObject();
                // subList(0, 4) logs only email, names and userId, keeping the hash at index 4 out
                // of the log.
                LOGGER.info("Selected " + userRow.getList().subList(0, 4));

                response.put("email", userRow.getString(0)); // email
                response.put("firstName", userRow.getString(1)); // first name
                response.put("lastName", userRow.getString(2)); // last name
                response.put("userId", userRow.getString(3)); // userId
                LOGGER.info("Returning " + response.encodePrettily());

                handler.handle(Future.succeededFuture(response));
            } else {
                if (selectHandler.succeeded()) {
                    LOGGER.info("No user/password matched for <" + email + ">");
                    // No row for the email also succeeds with a null result rather than failing.
                    handler.handle(Future.succeededFuture());
                } else {
                    LOGGER.error("An error occurred for getUserByEmailAndPassword <" + email + "> " + selectHandler.cause());
                    handler.handle(Future.failedFuture(selectHandler.cause()));
                }
            }
        });

        return this;
    }

    @Override
    public DBService getUserByEmail(String email, Handler<AsyncResult<JsonObject>> handler) {
        JsonArray sqlParams = new JsonArray().add(email);

        jdbcClient.queryWithParams(sqlQueries.get(GET_USER_BY_EMAIL), sqlParams, selectHandler -> {
            // Same row mapping as the password lookup but with no password check; only the first
            // four columns are copied into the response.
            if (selectHandler.succeeded() && selectHandler.result().getNumRows() > 0) {
                JsonArray userRow = selectHandler.result().getResults().get(0);

                JsonObject response = new JsonObject();
                LOGGER.info("Selected " + userRow.getList().subList(0, 4));

                response.put("email", userRow.getString(0)); // email
                response.put("firstName", userRow.getString(1)); // first name
                response.put("lastName", userRow.getString(2)); // last name
                response.put("userId", userRow.getString(3)); // userId
                LOGGER.info("Returning " + response.encodePrettily());

                handler.handle(Future.succeededFuture(response));
            } else {
                if (selectHandler.succeeded()) {
                    LOGGER.info("No user/password matched for <" + email + ">");
                    // Unlike getUserByUserId, a missing email gives a null result, not an empty
                    // object.
                    handler.handle(Future.succeededFuture());
                } else {
                    LOGGER.error("An error occurred for getUserByEmail <" + email + "> " + selectHandler.cause());
                    handler.handle(Future.failedFuture(selectHandler.cause()));
                }
            }
        });

        return this;
    }

    @Override
    public DBService getUsers(Handler<AsyncResult<JsonObject>> handler) {
        // No parameters, so query is used instead of queryWithParams; the whole result set is
        // mapped in memory.
        jdbcClient.query(sqlQueries.get(GET_USERS), selectHandler -> {

            // An empty table gives an empty "users" list.
            if (selectHandler.succeeded()) {
                List<JsonArray> userRows = selectHandler.result().getResults();

                ArrayList<JsonObject> users = new ArrayList<>();
                // Each row maps by the same column positions as the single-user lookups.
                for (JsonArray userRow : userRows) {
                    JsonObject user = new JsonObject();
                    user.put("email", userRow.getString(0)); // email
                    user.put("firstName", userRow.getString(1)); // first name
                    user.put("lastName", userRow.getString(2)); // last name
                    user.put("userId", userRow.getString(3)); // userId
                    users.add(user);
                }

                JsonObject response = new JsonObject();
                response.put("users", users);
                LOGGER.info("Returning " + response);

                handler.handle(Future.succeededFuture(response));
            } else {
                LOGGER.error("An error occurred for getUsers, " + selectHandler.cause());
                handler.handle(Future.failedFuture(selectHandler.cause()));
            }
        });

        return this;
    }

    @Override
    public DBService insertUser(String email, String firstName, String lastName, String role, String password, Handler<AsyncResult<JsonObject>> handler) {
        // The userId is generated here as a random UUID string rather than by the database, so the
        // same value can go into both the user row and the role row that follows.
        String userId = UUID.randomUUID().toString();
        // gensalt gives a new random salt on each call, so two users with the same password get
        // different hashes; the salt is kept inside the hash string, which checkpw later relies
        // on.
        String hashedPw = BCrypt.hashpw(password, BCrypt.gensalt());
        // Parameter order must match the placeholders of the insert-user statement: email, first
        // name, last name, userId, hash.
        JsonArray sqlParams = new JsonArray().add(email).add(firstName).add(lastName).add(userId).add(hashedPw);

        jdbcClient.updateWithParams(sqlQueries.get(INSERT_USER), sqlParams, insertUserHandler -> {
            if (insertUserHandler.succeeded()) {
                LOGGER.info("Created user <" + email + ", " + userId + ">.");
                JsonArray insertRoleParams = new JsonArray().add(userId).add(role);
                // The role insert is nested so it runs only after the user row insert has
                // succeeded, and it reuses the generated userId.
                jdbcClient.updateWithParams(sqlQueries.get(INSERT_USER_ROLE), insertRoleParams, insertRoleHandler -> {
                    if (insertRoleHandler.succeeded()) {

                        // the returned user leaves out the password
                        JsonObject user = new JsonObject()
                                .put("email", email)
                                .put("firstName", firstName)
                                .put("lastName", lastName)
                                .put("role", role)
                                .put("userId", userId);

                        handler.handle(Future.succeededFuture(user));
                    } else {
                        LOGGER.error("Failed to insert user/role <" + userId + ", " + role + ">");
                        // A failure here reports the role error to the caller.
                        handler.handle(Future.failedFuture(insertRoleHandler.cause()));
                    }
                });
            } else {
                LOGGER.error("An error occurred for insertUser <" + email + "> " + insertUserHandler.cause());
                handler.handle(Future.failedFuture(insertUserHandler.cause()));
            }
        });

        return this;
    }

    @Override
    public DBService deleteUserByUserId(String userId, Handler<AsyncResult<Boolean>> handler) {
        JsonArray sqlParams = new JsonArray().add(userId);

        jdbcClient.updateWithParams(sqlQueries.get(DELETE_USER_BY_USER_ID), sqlParams, deleteUserHandler -> {
            // getUpdated is the affected-row count; any count above zero gives true.
            if (deleteUserHandler.succeeded() && deleteUserHandler.result().getUpdated() > 0) {
                LOGGER.info("Successfully deleted user/roles for <" + userId + ">");
                handler.handle(Future.succeededFuture(true));
            } else {
                // Zero rows affected still succeeds with false, so deleting an unknown userId does
                // not fail.
                if (deleteUserHandler.succeeded()) {
                    LOGGER.info("No rows updated for delete of <" + userId + ">");
                    handler.handle(Future.succeededFuture(false));
                } else {
                    LOGGER.error("An error occurred for deleteUserByUserId <" + userId + "> " + deleteUserHandler.cause());
                    handler.handle(Future.failedFuture(deleteUserHandler.cause()));
                }
            }
        });

        return this;
    }

    @Override
    public DBService updateUser(String email, String firstName, String lastName, String userId, Handler<AsyncResult<Boolean>> handler) {
        // Parameter order must follow the update-user statement's placeholders, with userId last.
        JsonArray sqlParams = new JsonArray().add(email).add(firstName).add(lastName).add(userId);

        jdbcClient.updateWithParams(sqlQueries.get(UPDATE_USER), sqlParams, userUpdateHandler -> {
            if (userUpdateHandler.succeeded() && userUpdateHandler.result().getUpdated() > 0) {
                LOGGER.info("Updated user with userId <" + userId + ">");
                handler.handle(Future.succeededFuture(Boolean.TRUE));
            } else {
                // A successful update that touches zero rows returns FALSE rather than failing;
                // for example, an unknown userId gives FALSE.
                if (userUpdateHandler.succeeded()) {
                    LOGGER.info("Successfully executed query, but no records updated.  Record must not exist for userId <" + userId + ">");
                    handler.handle(Future.succeededFuture(Boolean.FALSE));
                } else {
                    LOGGER.error("An error occurred during updateUser for userId <" + userId + ">, " + userUpdateHandler.cause());
                    handler.handle(Future.failedFuture(userUpdateHandler.cause()));
                }
            }
        });

        return this;
    }
}
