/*
 * Callback that receives one AccountFormData object per call.
 */
package core;

import com.brilerel.app.models.accounts.AccountFormData;

public interface AccountFormDataListener {
    void onAccountFormData(AccountFormData accountFormData);
}
