/*
 * Holds search details and a list of users; only the user list has a getter.
 */
package o;

import java.util.List;

public class ReportHandledExceptions
{
  private SearchDetails SearchInfo;
  private List<UserInfo> Users;
  
  public List<UserInfo> getUsers()
  {
    return Users;
  }
}
