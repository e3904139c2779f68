package demo.globaldata.models;

/**
 * Login request body of POST /api/v1/auth.
 */
public class User {

    private String email;
    private String password;

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
