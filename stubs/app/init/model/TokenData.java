// Stand-in for the DP content SDK's token payload of the register answer.
package app.init.model;

public class TokenData {
    public String token;
    public long expireSeconds;
    public String userId;
    public int userType;
}
