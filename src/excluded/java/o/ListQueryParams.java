/*
 * Holds the parameter, paging and sorting parts of a list query, each tagged with a name through
 * SessionTag. Every field starts null and is written only through its setter, and nothing in the
 * class reads them back.
 */
package o;

public class ListQueryParams {

  @SessionLifecycleClient$sendLifecycleEvents$1$invokeSuspend$$inlined$sortedBy$1
  @SessionTag(value = "Parameter")
  private ThreadUtils$1$1 parameter = null;

  @SessionLifecycleClient$sendLifecycleEvents$1$invokeSuspend$$inlined$sortedBy$1
  @SessionTag(value = "Paging")
  private TaskCompletedCallback paging = null;

  @SessionLifecycleClient$sendLifecycleEvents$1$invokeSuspend$$inlined$sortedBy$1
  @SessionTag(value = "Sorting")
  private ThrowableUtil sorting = null;

  public void setParameter(ThreadUtils$1$1 parameter) {
    this.parameter = parameter;
  }

  public void setPaging(TaskCompletedCallback paging) {
    this.paging = paging;
  }

  public void setSorting(ThrowableUtil sorting) {
    this.sorting = sorting;
  }
}
