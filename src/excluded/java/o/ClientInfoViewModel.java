/*
 * Fetches an access token through the settings adapter when asked, and emits either the token or
 * the error into one of two EventLiveData holders that observers get from the getters.
 */
package o;

import android.app.Application;

import com.brilerel.app.models.LSError;

public final class ClientInfoViewModel extends BaseViewModel {
   private final SettingAdapter settingAdapter;
   private final EventLiveData<AccessToken> tokenLiveData;
   private final EventLiveData<LSError> errorLiveData;

   /**
    * Both arguments are null-checked before use, and the holders are created here, so the getters
    * never return null.
    */
   public ClientInfoViewModel(Application application, SettingAdapter settingAdapter) {
      super(application);
      NullChecks.checkParameter(application, "application");
      NullChecks.checkParameter(settingAdapter, "settingAdapter");
      this.settingAdapter = settingAdapter;
      this.tokenLiveData = new EventLiveData<>();
      this.errorLiveData = new EventLiveData<>();
   }

   public final EventLiveData<AccessToken> getTokenLiveData() {
      return this.tokenLiveData;
   }

   public final EventLiveData<LSError> getErrorLiveData() {
      return this.errorLiveData;
   }

   public final void loadClientInfo() {
      TokenResult result = this.settingAdapter.fetchToken();
      // An error wins: when the result has one, the data is not emitted, even if it is also set.
      if (result.getError() != null) {
         this.errorLiveData.emit(result.getError());
      } else {
         ((EventLiveData)this.tokenLiveData).emit(result.getData());
      }

   }
}
