package demo.globaldata.models;

/**
 * Request body of PUT /api/v1/users.
 */
public class UpdateUser {

    private String email;
    private String firstName;
    private String lastName;
    private String userId;

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserId() {
        return userId;
    }
}
