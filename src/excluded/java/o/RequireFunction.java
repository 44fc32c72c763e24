/*
 * Script function registered as require, taking exactly one argument that is evaluated to a name
 * string. A cached value for that name is returned directly; otherwise the provider factory for
 * the name is called, or UNDEFINED is returned when none exists. A failing factory becomes an
 * IllegalStateException naming the API, without the original exception attached.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends ScriptFunction {
   final Map cache = new HashMap();
   private final ApiProviders providers;

   public RequireFunction(ApiProviders providers) {
      super("require");
      this.providers = providers;
   }

   @Override
   public final ScriptValue invoke(ScriptContext context, List args) {
      // Any argument count other than one is rejected here, before evaluation.
      CommandNames.checkArgCount("require", 1, args);
      String name = context.evaluate((ScriptValue)args.get(0)).asString();
      if (this.cache.containsKey(name)) {
         return (ScriptValue)this.cache.get(name);
      } else {
         ApiProviders registry = this.providers;
         ScriptValue result;
         if (registry.factories.containsKey(name)) {
            Callable factory = (Callable)registry.factories.get(name);

            try {
               result = (ScriptValue)factory.call();
            } catch (Exception e) {
               StringBuilder message = new StringBuilder("Failed to create API implementation: ");
               message.append(name);
               throw new IllegalStateException(message.toString());
            }
         } else {
            // UNDEFINED is not a function, so it is never cached and unknown names are looked up
            // again on every call.
            result = ScriptValue.UNDEFINED;
         }

         // Only function implementations are cached for later lookups.
         if (result instanceof ScriptFunction) {
            // Example: require("x") twice with a factory returning a function calls the factory
            // once and returns the same instance both times; non-function results are rebuilt on
            // each call.
            this.cache.put(name, (ScriptFunction)result);
         }

         return result;
      }
   }
}
