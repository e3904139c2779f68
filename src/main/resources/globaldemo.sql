-- Runs each time a DBVerticle opens the in-memory database, so every statement can run again.
CREATE TABLE IF NOT EXISTS users (
    user_id VARCHAR(36) PRIMARY KEY,
    email VARCHAR(255) NOT NULL UNIQUE,
    first_name VARCHAR(255),
    last_name VARCHAR(255),
    password VARCHAR(60) NOT NULL
);

CREATE TABLE IF NOT EXISTS user_roles (
    user_id VARCHAR(36) NOT NULL,
    role VARCHAR(64) NOT NULL,
    PRIMARY KEY (user_id, role),
    FOREIGN KEY (user_id) REFERENCES users (user_id) ON DELETE CASCADE
);

-- administrator admin@example.com, password admin (BCrypt hash)
MERGE INTO users (user_id, email, first_name, last_name, password) KEY (user_id)
    VALUES ('00000000-0000-0000-0000-000000000001', 'admin@example.com', 'Admin', 'User',
            '$2a$10$LLxVu2/eCrZtY2g9Xw141esqjkBhAzoG4ssolR8gnTScCVIJhOD/m');

MERGE INTO user_roles (user_id, role) KEY (user_id, role) VALUES ('00000000-0000-0000-0000-000000000001', 'user:create');
MERGE INTO user_roles (user_id, role) KEY (user_id, role) VALUES ('00000000-0000-0000-0000-000000000001', 'user:get');
MERGE INTO user_roles (user_id, role) KEY (user_id, role) VALUES ('00000000-0000-0000-0000-000000000001', 'user:update');
MERGE INTO user_roles (user_id, role) KEY (user_id, role) VALUES ('00000000-0000-0000-0000-000000000001', 'user:delete');
