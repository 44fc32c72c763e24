/*
 * Sends encoded experiment tokens through one of two transports built from a single factory,
 * chosen by the source's mode. Mode 0 uses the JSON transport, and only if that transport was
 * created. Any other mode uses the default transport. Both transports are wrapped in Lazy, so
 * neither is built until the first token is logged to it.
 */
package common;

import android.content.Context;

public final class ExperimentTokenProvider implements ExperimentLogger {

  private com.google.firebase.inject.Provider jsonProvider;
  private final com.google.firebase.inject.Provider defaultProvider;
  private final LogSourceConfig source;

  public ExperimentTokenProvider(Context context, LogSourceConfig source) {
    this.source = source;

    TransportFormat format = TransportFormat.DEFAULT;
    TransportHub.initialize(context);
    TransportSupplier factory = TransportHub.getInstance().newFactory(format);
    // A JSON transport is only created when the format supports that encoding
    if (format.getSupportedEncodings().contains(TransportEncoding.of("json"))) {
      jsonProvider = new com.google.firebase.components.Lazy<>(new JsonTransportLoader(factory));
    }
    defaultProvider = new com.google.firebase.components.Lazy<>(new DefaultTransportLoader(factory));
  }

  static ExperimentTokens tokensFor(LogSourceConfig source, TokenSource acc) {
    int androidV = source.getMode();
    // A non-zero type selects the typed token form; both forms encode with the source mode and
    // false.
    if (acc.getType() != 0) {
      return ExperimentTokens.withType(acc.encode(androidV, false));
    } else {
      return ExperimentTokens.withoutType(acc.encode(androidV, false));
    }
  }

  @Override
  public final void log(TokenSource acc) {
    if (source.getMode() == 0) {
      // With mode 0 and no JSON transport, the token is dropped without any error.
      if (jsonProvider != null) {
        ((DuplicateTaskCompletionException)jsonProvider.get()).send(tokensFor(source, acc));
      }
    } else {
      ((DuplicateTaskCompletionException)defaultProvider.get()).send(tokensFor(source, acc));
    }
  }
}
