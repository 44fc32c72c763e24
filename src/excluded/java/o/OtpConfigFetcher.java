/*
 * Serves the OTP configuration from a local store while its recorded fetch time is recent;
 * otherwise it asks the wrapped remote fetcher and stores a successful result. The success time
 * lives in a preference entry. fetch reads that entry to judge expiry, a successful save rewrites
 * it, and ConfigCache.clearFetchTime removes it to force the next remote fetch. When the remote
 * fetch yields no value, a default configuration is returned and the remote error is dropped.
 */
package o;

import android.content.Context;

public final class OtpConfigFetcher implements ResultFetcher<OtpConfig> {

   public static final ConfigCache INSTANCE = new ConfigCache();
   private final Context context;
   private final ResultFetcher<OtpConfig> remoteFetcher;


   @Override
   public FetchResult<OtpConfig> fetch() {
      OtpConfig cached = OtpConfigStore.getInstance().load(context);
      if(cached != null && !isCacheExpired()) {
         return new FetchResult<>(cached, null);
      } else {
         FetchResult<OtpConfig> result = remoteFetcher.fetch();
         // The fetch time is recorded only when the store reports a successful save. A failed save
         // leaves the cache expired, so the next call fetches remotely again.
         if(result.getValue() != null) {
            if(OtpConfigStore.getInstance().save(context, result.getValue())) {
               saveFetchTime(context);
            }
            return result;
         }

         // Fall back to a configuration built entirely from default values
         return new FetchResult<>(new OtpConfig(null, false, false, 0, 0, 0, 63, null));
      }
   }

   // The cached configuration is considered stale after 12 hours
   private final boolean isCacheExpired() {
      // With no stored time, getLastFetchTime yields its 0 default, so the difference is the whole
      // current time and the cache counts as expired.
      return System.currentTimeMillis() - this.getLastFetchTime() > 43200000L;
   }

   private final long getLastFetchTime() {
      return (new PreferenceStore(this.context, "FormActivity")).getLong("sp_key_otp_config_last_successful_fetch_time", 0L);
   }

   /**
    * Any exception from the preference write is swallowed and reported as false.
    */
   private final boolean saveFetchTime(Context context) {
      try {
         (new PreferenceStore(context, "FormActivity")).putLong("sp_key_otp_config_last_successful_fetch_time", System.currentTimeMillis());
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   public OtpConfigFetcher(Context mContext, ResultFetcher<OtpConfig> remoteFetcher) {
      this.context = mContext;
      this.remoteFetcher = remoteFetcher;
   }

   public static final class ConfigCache {

      /**
       * Removing the entry makes the next fetch treat any stored configuration as expired.
       */
      public final void clearFetchTime(Context ctx) {
         try {
            (new PreferenceStore(ctx, "FormActivity")).remove("sp_key_otp_config_last_successful_fetch_time");
         } catch (Exception e) {
         }
      }

      private ConfigCache() {}
   }
}
