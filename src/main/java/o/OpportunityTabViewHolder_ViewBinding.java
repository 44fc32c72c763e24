/*
 * Generic mutable holder for a list of items of type T, together with the
 * OpportunityTabDetailsFetcherFactory, position and size that go with it, plus an id. Each field
 * has a plain getter and setter with no checks.
 */
package o;

import com.brilerel.app.opportunity.opportunitytab.fetcher.OpportunityTabDetailsFetcherFactory;

import java.util.List;

public class OpportunityTabViewHolder_ViewBinding<T> {
  private List<T> items;
  
  private OpportunityTabDetailsFetcherFactory fetcher;
  
  private int position;
  
  private int size;
  
  /**
   * id is -1 until setId is called, while position and size start at 0 and items and fetcher start
   * at null.
   */
  private long id = -1L;
  
  public long getId() {
    return this.id;
  }
  
  public void setId(long id) {
    this.id = id;
  }
  
  public int getPosition() {
    return this.position;
  }
  
  public void setPosition(int position) {
    this.position = position;
  }
  
  public List<T> getItems() {
    return this.items;
  }
  
  public void setItems(List<T> items) {
    this.items = items;
  }
  
  public OpportunityTabDetailsFetcherFactory getFetcher() {
    return this.fetcher;
  }
  
  public void setFetcher(OpportunityTabDetailsFetcherFactory fetcher) {
    this.fetcher = fetcher;
  }
  
  public int getSize() {
    return this.size;
  }
  
  public void setSize(int size) {
    this.size = size;
  }
}
