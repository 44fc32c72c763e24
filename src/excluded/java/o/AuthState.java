/*
 * Holds a two-factor flag and user authentication data, exposing only the mobile user data.
 */
package o;

public class AuthState {
  private boolean IsTwoFactorEnabled;
  
  private UserAuthData MobileUserAuthData;
  
  public UserAuthData getMobileUserAuthData() {
    return this.MobileUserAuthData;
  }
}
