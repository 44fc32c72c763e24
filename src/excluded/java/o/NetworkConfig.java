/*
 * Immutable network settings made only through the nested Builder. build() fills gaps first: it
 * creates an enabled DeviceConfig when none was set, and it resets retries and connectTimeout to
 * their defaults when they are zero or negative. writeTimeout and baseUrl are taken as given.
 * toBuilder copies all six values back into a fresh Builder, so a config can be changed by copying
 * rather than mutating.
 */
package o;

public class NetworkConfig {
   private final int retries;
   private final int connectTimeout;
   private final boolean cacheEnabled;
   private final DeviceConfig device;
   private final int writeTimeout;
   private final String baseUrl;

   private NetworkConfig(Builder builder) {
      this.retries = builder.retries;
      this.connectTimeout = builder.connectTimeout;
      this.cacheEnabled = builder.cacheEnabled;
      this.device = builder.device;
      this.writeTimeout = builder.writeTimeout;
      this.baseUrl = builder.baseUrl;
   }

   public int getRetries() {
      return this.retries;
   }

   public int getConnectTimeout() {
      return this.connectTimeout;
   }

   public boolean isCacheEnabled() {
      return this.cacheEnabled;
   }

   public DeviceConfig getDevice() {
      return this.device;
   }

   public int getWriteTimeout() {
      return this.writeTimeout;
   }

   public String getBaseUrl() {
      return this.baseUrl;
   }

   public Builder toBuilder() {
      // The DeviceConfig reference is passed along as it is, so the copy shares the same device
      // object.
      return (new Builder()).retries(this.getRetries()).cacheEnabled(this.isCacheEnabled()).connectTimeout(this.getConnectTimeout()).writeTimeout(this.getWriteTimeout()).baseUrl(this.getBaseUrl()).device(this.getDevice());
   }

   public static class Builder {
      /**
       * These defaults match the values build() restores for non-positive input.
       */
      private int retries = 75;
      private int connectTimeout = 20000;
      private boolean cacheEnabled = false;
      private DeviceConfig device = null;
      private int writeTimeout = 60000;
      private String baseUrl = null;

      public Builder() {
      }

      public Builder retries(int retries) {
         this.retries = retries;
         return this;
      }

      public Builder connectTimeout(int connectTimeout) {
         this.connectTimeout = connectTimeout;
         return this;
      }

      public Builder cacheEnabled(boolean cacheEnabled) {
         this.cacheEnabled = cacheEnabled;
         return this;
      }

      public Builder device(DeviceConfig device) {
         this.device = device;
         return this;
      }

      public Builder writeTimeout(int writeTimeout) {
         this.writeTimeout = writeTimeout;
         return this;
      }

      public Builder baseUrl(String baseUrl) {
         this.baseUrl = baseUrl;
         return this;
      }

      /**
       * Copies only retries, writeTimeout and baseUrl. Other values already set on the builder are
       * left as they were.
       */
      public Builder from(ConnectionSettings settings) {
         this.retries(settings.getRetries());
         this.writeTimeout(settings.getWriteTimeout());
         this.baseUrl(settings.getBaseUrl());
         return this;
      }

      public NetworkConfig build() {
         // The builder itself is modified, so a reused builder keeps the DeviceConfig created
         // here.
         if (this.device == null) {
            this.device = (new DeviceConfig.Builder()).setEnabled(true).build();
         }

         // For example, retries(0) or retries(-3) gives 75, while writeTimeout(0) stays 0 because
         // it is not checked.
         if (this.retries <= 0) {
            this.retries = 75;
         }

         if (this.connectTimeout <= 0) {
            this.connectTimeout = 20000;
         }

         return new NetworkConfig(this);
      }
   }
}
