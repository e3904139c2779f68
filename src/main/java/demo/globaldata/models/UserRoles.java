package demo.globaldata.models;

import java.util.List;

/**
 * A user's id and roles, as DBService.getRolesByUserId returns them.
 */
public class UserRoles {

    private String userId;
    private List<String> roles;

    public String getUserId() {
        return userId;
    }

    public List<String> getRoles() {
        return roles;
    }
}
