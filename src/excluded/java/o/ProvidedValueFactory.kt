/*
 * Each get casts the source to ValueModule, which throws if it is another type, and passes its
 * provided value through ProvisionChecks.checkProvided.
 */
package o

class ProvidedValueFactory(private val source: ResultSource<out Any>) : ResultSource<Any> {

    override fun get(): Any? {
        return ProvisionChecks.checkProvided((source as ValueModule).provideValue())
    }
}
