/*
 * Mutable holder for one list row: either an account activity history entry, or a header with an
 * id and a name. It also carries the click listener and the view type the list uses to choose how
 * to draw the row.
 */
package o;

import com.brilerel.app.models.accounts.activities.AccountActivityHistory;

public class parseJWT {
   private AccountActivityHistory accountActivityHistory;
   private long headerId;
   private String headerName;
   private setAllDayEventHeight onItemClickListeners;
   /**
    * Starts at -1 until setViewType is called, so a row that has not been configured can be told
    * apart from any real type the caller assigns.
    */
   private int viewType = -1;

   public AccountActivityHistory getAccountActivityHistory() {
      return this.accountActivityHistory;
   }

   public long getHeaderId() {
      return this.headerId;
   }

   public String getHeaderName() {
      return this.headerName;
   }

   public setAllDayEventHeight getOnItemClickListeners() {
      return this.onItemClickListeners;
   }

   public int getViewType() {
      return this.viewType;
   }

   public void setAccountActivityHistory(AccountActivityHistory accountActivityHistory) {
      this.accountActivityHistory = accountActivityHistory;
   }

   public void setHeaderId(long headerId) {
      this.headerId = headerId;
   }

   public void setHeaderName(String headerName) {
      this.headerName = headerName;
   }

   public void setOnItemClickListeners(setAllDayEventHeight onItemClickListeners) {
      this.onItemClickListeners = onItemClickListeners;
   }

   public void setViewType(int viewType) {
      this.viewType = viewType;
   }
}
