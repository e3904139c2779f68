package demo.globaldata.models;

/**
 * Request body of DELETE /api/v1/users.
 */
public class DeleteUser {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
