/*
 * Holds a condition operator string and a list of endpoint methods, each readable through a
 * getter.
 */
package o;

import java.util.ArrayList;

public class EndpointConfig
{
  private String ConditionOperator;
  private ArrayList<EndpointMethod> Methods;
  
  public String getConditionOperator()
  {
    return ConditionOperator;
  }
  
  public ArrayList<EndpointMethod> getMethods()
  {
    return Methods;
  }
}
