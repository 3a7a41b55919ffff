/*
 * The account of an Xtream login (user_info): status, expiry (null when none) and the allowed
 * connections.
 */
package unnamed;

import java.time.Instant;

public final class UserInfo {
    public final String status;
    public final Instant expiresAt;
    public final Integer maxConnections;

    public UserInfo(String status, Instant expiresAt, Integer maxConnections) {
        this.status = status;
        this.expiresAt = expiresAt;
        this.maxConnections = maxConnections;
    }
}
