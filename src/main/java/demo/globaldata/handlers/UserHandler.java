/*
 * Serves the user HTTP endpoints. Each handler first asks the request's authenticated user whether
 * it holds a permission string, then calls the DBService proxy and answers with pretty-printed
 * JSON or a bare status code. Get, list, add, update and delete all follow that check-then-query
 * chain in nested callbacks, and each branch ends the response itself. handleAuthUser does no
 * permission check: it matches email and password, loads the user's roles, and returns a signed
 * token whose permissions claim lists those roles.
 */
package demo.globaldata.handlers;

import demo.globaldata.db.DBService;
import demo.globaldata.models.AddUser;
import demo.globaldata.models.DeleteUser;
import demo.globaldata.models.UpdateUser;
import demo.globaldata.models.UserRoles;

import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServerResponse;
import io.vertx.core.json.Json;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.auth.KeyStoreOptions;
import io.vertx.ext.auth.User;
import io.vertx.ext.auth.jwt.JWTAuth;
import io.vertx.ext.auth.jwt.JWTAuthOptions;
import io.vertx.ext.jwt.JWTOptions;
import io.vertx.ext.web.RoutingContext;

import java.util.ArrayList;

public class UserHandler {

    private Vertx vertx;

    private DBService dbService;

    public UserHandler(Vertx vertx){

        this.vertx = vertx;
        // The proxy sends each call as an event-bus message to "db.queue", and results come back
        // asynchronously through the handler arguments.
        this.dbService = DBService.createProxy(vertx,"db.queue");

    }
    public void handleGetUser(RoutingContext routingContext) {

        var response = routingContext.response();
        // Precondition: an earlier route step must have set the user, because u is called with no
        // null check.
        var u = routingContext.user();

        u.isAuthorized("user:get", res -> {
            if (res.succeeded() && res.result()) {
                String userID = routingContext.request().getParam("userID");

                // A missing userID parameter gives 400 before any database call is made.
                if (userID == null) {
                    sendError(400, response);
                } else {
                    dbService.getUserByUserId(userID, getHandler -> {
                        // An empty result (size 0) is treated like a failed lookup and gives 404.
                        if (getHandler.succeeded() && getHandler.result().size() > 0) {
                            response.putHeader("content-type", "application/json").end(getHandler.result().encodePrettily());
                        } else {
                            sendError(404, response);
                        }
                    });

                }
            } else {
                // A denied or failed permission check also ends with 404.
                sendError(404, response);
            }
        });
    }

    public void handleGetAllUsers(RoutingContext routingContext) {

        var response = routingContext.response();
        var u = routingContext.user();
        u.isAuthorized("user:get", res -> {
                if (res.succeeded() && res.result()) {

                    // Any successful lookup is returned, an empty list included, so only a failed
                    // call gives 404.
                    dbService.getUsers(getHandler -> {
                        if (getHandler.succeeded()) {
                            response.putHeader("content-type", "application/json").end(getHandler.result().encodePrettily());
                        } else {
                            sendError(404, response);
                        }
                    });
                } else {
                    sendError(404, response);
                }
            });
    }

    public void handleAddUser(RoutingContext routingContext) {

        var response = routingContext.response();



        var u = routingContext.user();
        u.isAuthorized("user:create", res -> {
            if (res.succeeded() && res.result()) {


                // The body is decoded only after the "user:create" check has passed.
                AddUser addUser = Json.decodeValue(routingContext.getBodyAsString(), AddUser.class);

                // Email acts as the uniqueness key. A found user gives 400, and the insert runs
                // only when the lookup failed or returned null.
                dbService.getUserByEmail(addUser.getEmail(), getUserHandler -> {
                    if (getUserHandler.succeeded() && getUserHandler.result() != null) {
                        sendError(400, response);
                    } else {
                        dbService.insertUser(addUser.getEmail(), addUser.getFirstName(), addUser.getLastName(), addUser.getRole(), addUser.getPassword(), insertHandler -> {
                            if (insertHandler.succeeded()) {
                                JsonObject userRecord = insertHandler.result();
                                // The record returned by insertUser is echoed back to the caller.
                                response.putHeader("content-type", "application/json").end(userRecord.encodePrettily());
                            } else {
                                sendError(400, response);
                            }
                        });
                    }
                });
            } else {
                sendError(404, response);
            }
        });
    }

    public void handleUpdateUser(RoutingContext routingContext) {

        var response = routingContext.response();

        var u = routingContext.user();

        u.isAuthorized("user:update",res->{

           if(res.succeeded() &&  res.result()){

               var updateUser = Json.decodeValue(routingContext.getBodyAsString(), UpdateUser.class);


               // The email must already exist. An unknown email gives 400 and updateUser is never
               // called.
               dbService.getUserByEmail(updateUser.getEmail(), getUserHandler -> {
                   if (getUserHandler.succeeded() && getUserHandler.result()!=null) {

                       // Only the email, first name, last name and userId from the body are passed
                       // to the update.
                       dbService.updateUser(updateUser.getEmail(), updateUser.getFirstName(), updateUser.getLastName(), updateUser.getUserId(), updateUserHandler -> {
                           if (updateUserHandler.succeeded()) {
                               // Success sends 200 with an empty body.
                               response.setStatusCode(200).end();
                           } else {
                               sendError(400, response);
                           }
                       });
                   }else{
                       sendError(400,response);
                   }
               });
           }else{
               sendError(404,response);
           }

        });
    }

    public void handleDeleteUser(RoutingContext routingContext) {

        var response = routingContext.response();

        var u = routingContext.user();

        u.isAuthorized("user:delete",res->{

            if (res.succeeded() && res.result()) {

               var deleteUser = Json.decodeValue(routingContext.getBodyAsString(), DeleteUser.class);
               dbService.deleteUserByUserId(deleteUser.getUserId(), deleteUserHandler -> {

                   // A failed delete call, or one whose result is not TRUE, gives 404.
                   if (deleteUserHandler.failed() || deleteUserHandler.result() != Boolean.TRUE) {
                       sendError(404, response);
                   } else {
                       response.setStatusCode(200).end();
                   }
               });
            }else{
                // Here a denied check gives 401, where the other handlers use 404.
                sendError(401,response);
            }
        });
    }
    public void handleAuthUser(RoutingContext routingContext){

       // The email and password in the body are the only credentials. No permission is required
       // for this call.
       demo.globaldata.models.User user = Json.decodeValue(routingContext.getBodyAsString(), demo.globaldata.models.User.class);

       HttpServerResponse response = routingContext.response();

        // The key store is read on every call, with its password taken from an environment
        // variable or a built-in fallback.
        JWTAuthOptions config = new JWTAuthOptions()
                .setKeyStore(new KeyStoreOptions()
                        .setPath("keystore.jceks")
                        .setPassword(System.getenv().getOrDefault("JWT_KEYSTORE_PASSWORD", "secret")));

        // A new JWT provider is built for each request from that config.
        JWTAuth provider = JWTAuth.create(vertx, config);

        // Filled inside the roles callback and then placed in the token's permissions claim.
        var perms = new ArrayList<String>();

       dbService.getUserByEmailAndPassword(user.getEmail(),user.getPassword(),authHandler->{

         if(authHandler.succeeded() && (authHandler.result() != null)){

           var userRecord = authHandler.result();

           // The userId field of the matched record keys the role lookup.
           dbService.getRolesByUserId(userRecord.getString("userId"),rolesHandler->{

                if (rolesHandler.succeeded()){

                    var result = rolesHandler.result();

                    // The roles result is mapped to UserRoles, and its role list becomes the
                    // permissions.
                    UserRoles userRoles = result.mapTo(UserRoles.class);

                    perms.addAll(userRoles.getRoles());

                    // The token carries sub = userId plus the permissions list and expires 20
                    // minutes after issue. setNoTimestamp(true) leaves out the iat claim.
                    String token = provider.generateToken(new JsonObject().put("sub",userRecord.getString("userId")).put("permissions",perms), new JWTOptions().setExpiresInMinutes(20).setNoTimestamp(true));
                    response.putHeader("content-type", "application/json").end(new JsonObject().put("authToken",token).encodePrettily());
                }
                else{
                    // A failed role lookup refuses the login with 401 even though the credentials
                    // matched.
                    response.setStatusCode(401).end();
                }

            });
         }
         else{
             // Wrong credentials, a null record or a failed query all give 401.
             response.setStatusCode(401).end();
         }
       });

    }


    /**
     * Ends the response with a status code only and no body.
     */
    private void sendError(int statusCode, HttpServerResponse response) {
        response.setStatusCode(statusCode).end();
    }
}
