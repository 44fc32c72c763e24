/*
 * Feeds a RecyclerView with call and SMS setting rows. Each position binds its item from itemList
 * to the holder together with the shared click listener, and every holder is built by
 * ViewHolderFactory and cast to CallAndSmsSettingViewHolder.
 */
package o

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OkHttp3TransactionStateUtil(
   private val context: Context,
   private var itemList: ArrayList<CallAndSmsSettingItem>,
    private val callAndSmsItemClickListener: CallAndSmsItemClickListener
): RecyclerView.Adapter<CallAndSmsSettingViewHolder>(){

   override fun onBindViewHolder(holder: CallAndSmsSettingViewHolder, position: Int) {
      holder.bind(itemList[position], callAndSmsItemClickListener)
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallAndSmsSettingViewHolder {
         return  ViewHolderFactory().create(context, parent) as CallAndSmsSettingViewHolder
   }

   override fun getItemCount(): Int {
      return itemList.size
   }
}
