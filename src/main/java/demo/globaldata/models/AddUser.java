package demo.globaldata.models;

/**
 * Request body of POST /api/v1/users.
 */
public class AddUser {

    private String email;
    private String firstName;
    private String lastName;
    private String role;
    private String password;

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getRole() {
        return role;
    }

    public String getPassword() {
        return password;
    }
}
