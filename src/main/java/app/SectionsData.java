/*
 * Data holder whose getSections returns the stored list of Section objects itself, not a copy.
 */
package app;

import com.brilerel.app.leadsNew.details.models.Section;

public class SectionsData
{
  private java.util.List<Object> AvailableFields;
  private java.util.List<Section> Sections;
  
  public java.util.List<Section> getSections()
  {
    return Sections;
  }
}
