package o;

import java.util.List;

/** Implements the "getValue" function: looks up a key and falls back to a default value. */
final class GetValueFunction extends Function {
  final ResultSelector resultSelector;

  GetValueFunction(FunctionRegistry functionRegistry, String collectionId,
      ResultSelector resultSelector) {
    super("getValue");
    this.resultSelector = resultSelector;
  }

  @Override
  public final Value call(Scope scope, List args) {
    // Exactly two arguments are expected: the key and the default.
    CommandNames.checkArgs("getValue", 2, args);

    Value keyValue = scope.asValue((Value) args.get(0));
    Value defaultValue = scope.asValue((Value) args.get(1));

    String key = keyValue.asString();
    String resultValue = resultSelector.select(key);

    // A null from the selector means the key has no value. The default is then returned as the
    // Value it is, without being converted to a string.
    return resultValue != null ? new StringValue(resultValue) : defaultValue;
  }
}
