/*
 * Mapper that turns stored items into map markers: one marker for each item that has a task,
 * placed at that task's latitude and longitude.
 */
package o;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.MyTask;

import java.util.ArrayList;

public final class ReportAttemptCounter
  implements Mapper
{
  @Override
  public Object map(Object data)
  {
    return convert((InMemoryStorage)data);
  }
  
  public ArrayList<MapMarker> convert(InMemoryStorage data)
  {
    NullChecks.checkParameterNotNull(data, "data");
    int index = data.getStartIndex();
    ArrayList<MapMarker> markers = new ArrayList<>();
    for (TracingInactiveException item : data.getItems())
    {
      MyTask task = item.getTask();
      if (task != null)
      {
        String name = item.getName();
        LatLng position = new LatLng(task.getLatitude(), task.getLongitude());
        int icon = item.getIcon();
        markers.add(new MapMarker(name, index, position, icon, item.getColor()));
      }
      // Advances for every item, skipped ones included, so indexes follow item positions. For
      // example, start index 5 with items [no task, task] yields one marker with index 6.
      index += 1;
    }
    return markers;
  }
}
