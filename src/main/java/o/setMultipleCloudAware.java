package o;

public interface setMultipleCloudAware {
   /**
    * Single callback that receives a ClientInfo of CacheEndEvent.
    */
   void extraCallbackWithResult(ClientInfo<CacheEndEvent> info);
}
