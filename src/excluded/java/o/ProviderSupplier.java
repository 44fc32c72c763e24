/*
 * Lazily builds a Result from five injected providers each time it is asked for a value. get
 * delegates to compute, which reads four of the providers at that moment and hands the fifth, the
 * String provider, to Result unresolved. combine then casts the two Object arguments to their
 * concrete types. Every call to get therefore yields a fresh Result.
 */
package o;

public final class ProviderSupplier
    implements Supplier
{
    @Override
    public final Object get()
    {
        return compute();
    }

    public ProviderSupplier(Provider<Task> provider, Provider<Task> provider1, Provider<Response> provider2, Provider<FindAutocompletePredictionsResponse> provider3, Provider<String> provider4)
    {
        firstProvider = provider;
        secondProvider = provider1;
        responseProvider = provider2;
        predictionsProvider = provider3;
        stringProvider = provider4;
    }

    public final Result compute()
    {
        // Calls each of the four providers again on every invocation, so no values are cached
        // between calls.
        return combine(firstProvider.get(), secondProvider.get(), responseProvider.get(), predictionsProvider.get(), stringProvider);
    }

    public static ProviderSupplier create(Provider<Task> provider, Provider<Task> provider1, Provider<Response> provider2, Provider<FindAutocompletePredictionsResponse> provider3, Provider<String> provider4)
    {
        return new ProviderSupplier(provider, provider1, provider2, provider3, provider4);
    }

    /**
     * The casts throw ClassCastException if the response or predictions argument is of another
     * type.
     */
    public static Result combine(Task task, Task task1, Object response, Object findautocompletepredictionsresponse, Provider<String> provider)
    {
        return new Result(task, task1, (Response)response, (FindAutocompletePredictionsResponse)findautocompletepredictionsresponse, provider);
    }

    private final Provider<Task> firstProvider;
    private final Provider<FindAutocompletePredictionsResponse> predictionsProvider;
    private final Provider<Response> responseProvider;
    private final Provider<Task> secondProvider;
    private final Provider<String> stringProvider;
}
