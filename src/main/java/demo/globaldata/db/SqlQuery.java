/*
 * Keys that name each SQL statement the database service looks up.
 */
package demo.globaldata.db;

public enum SqlQuery {
    GET_USER_BY_USER_ID,
    GET_USERS,
    GET_ROLES_BY_USER_ID,
    GET_USER_BY_EMAIL_AND_PASSWORD,
    GET_USER_BY_EMAIL,
    INSERT_USER,
    INSERT_USER_ROLE,
    DELETE_USER_BY_USER_ID,
    UPDATE_USER
}
