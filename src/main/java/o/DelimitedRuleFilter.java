/*
 * Named value rule that rejects null and any value equal to one entry of a delimited rules string.
 */
package o;

public class DelimitedRuleFilter
  implements ValueRule
{
  private String name;
  private String rules;
  
  public DelimitedRuleFilter(String name, String rules)
  {
    this.rules = rules;
    this.name = name;
  }
  
  @Override
  public String getName()
  {
    return this.name;
  }
  
  // A value is allowed unless it equals one of the delimited rules.
  @Override
  public boolean isValid(String value)
  {
    if (value == null) {
      return false;
    }
    // Split takes a regex, hence the escaped braces; matches are exact and case-sensitive, e.g.
    // rules "a{{MXRULESEPERATOR}}b" rejects "b" but allows "B".
    String[] ruleList = this.rules.split("\\{\\{MXRULESEPERATOR\\}\\}");
    for (String rule : ruleList)
    {
      if (rule.equals(value)) {
        return false;
      }
    }
    return true;
  }
}
