package demo.globaldata.db;

import demo.globaldata.TestSupport;

import io.vertx.core.Vertx;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import java.sql.DriverManager;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The rules of DBServiceImpl and its schema, through the event-bus proxy that DBVerticle binds.
 */
public class DBServiceTest {

    private static final String ADMIN_ID = "00000000-0000-0000-0000-000000000001";
    private static Vertx vertx;
    private static DBService db;

    @BeforeClass
    public static void deploy() throws Exception {
        vertx = Vertx.vertx();
        TestSupport.<String>await(h -> vertx.deployVerticle(new DBVerticle(), h));
        db = DBService.createProxy(vertx, "db.queue");
    }

    @AfterClass
    public static void close() throws Exception {
        TestSupport.<Void>await(vertx::close);
    }

    @Test
    public void schemaScriptRunsAgainAndSeedsTheAdministratorOnce() throws Exception {
        // as a second DBVerticle in this JVM opens the same in-memory database
        DriverManager.getConnection("jdbc:h2:mem:globaldemo;MODE=MYSQL;INIT=RUNSCRIPT FROM 'classpath:globaldemo.sql'", "", "").close();

        JsonArray roles = TestSupport.<JsonObject>await(h -> db.getRolesByUserId(ADMIN_ID, h)).getJsonArray("roles");
        assertEquals(4, roles.size());
        for (String permission : new String[]{"user:create", "user:get", "user:update", "user:delete"}) {
            assertTrue(roles.contains(permission));
        }
        JsonObject admin = TestSupport.await(h -> db.getUserByEmailAndPassword("admin@example.com", "admin", h));
        assertEquals(ADMIN_ID, admin.getString("userId"));
    }

    @Test
    public void lookupsByEmailLogNoPasswordHash() throws Exception {
        List<String> logged = new CopyOnWriteArrayList<>();
        Handler capture = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger log = Logger.getLogger(DBServiceImpl.class.getName());
        log.addHandler(capture);
        try {
            TestSupport.<JsonObject>await(h -> db.getUserByEmailAndPassword("admin@example.com", "admin", h));
            TestSupport.<JsonObject>await(h -> db.getUserByEmail("admin@example.com", h));
        } finally {
            log.removeHandler(capture);
        }
        assertTrue(logged.stream().anyMatch(line -> line.contains("admin@example.com")));
        assertTrue(logged.stream().noneMatch(line -> line.contains("$2a$")));
    }

    @Test
    public void missingUsersGiveEmptyResultsNotFailures() throws Exception {
        assertTrue(TestSupport.<JsonObject>await(h -> db.getUserByUserId("missing", h)).isEmpty());
        assertNull(TestSupport.<JsonObject>await(h -> db.getUserByEmail("missing@example.com", h)));
        assertEquals(0, TestSupport.<JsonObject>await(h -> db.getRolesByUserId("missing", h)).getJsonArray("roles").size());
        assertFalse(TestSupport.await(h -> db.updateUser("a@example.com", "A", "B", "missing", h)));
    }

    @Test
    public void deletingAUserRemovesItsRoles() throws Exception {
        JsonObject user = TestSupport.<JsonObject>await(h -> db.insertUser("del@example.com", "D", "E", "user:get", "pw", h));
        String userId = user.getString("userId");
        assertEquals(1, TestSupport.<JsonObject>await(h -> db.getRolesByUserId(userId, h)).getJsonArray("roles").size());

        assertTrue(TestSupport.await(h -> db.deleteUserByUserId(userId, h)));
        assertEquals(0, TestSupport.<JsonObject>await(h -> db.getRolesByUserId(userId, h)).getJsonArray("roles").size());
    }

    @Test
    public void anEmailIsStoredOnce() throws Exception {
        TestSupport.<JsonObject>await(h -> db.insertUser("twice@example.com", "T", "W", "user:get", "pw", h));
        try {
            TestSupport.<JsonObject>await(h -> db.insertUser("twice@example.com", "T", "W", "user:get", "pw", h));
            fail("second insert of the same email succeeded");
        } catch (Exception expected) {
            // the schema rejects the duplicate
        }
    }
}
