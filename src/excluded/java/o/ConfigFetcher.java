/*
 * Runs a fetch for the given experiment info on the executor and returns whatever the callback's
 * get yields.
 */
package o;

import java.util.concurrent.ExecutorService;

public class ConfigFetcher {
  ExecutorService executor;
  ConfigFetchHandler handler;

  public final ConfigValue fetch(ExperimentInfoMap experimentInfoMap) {
    FetchCallback task = new FetchCallback<>();
    executor.execute(new FetchTask(this,
        experimentInfoMap, task));
    return task.get();
  }
}
