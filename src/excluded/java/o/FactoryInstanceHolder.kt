/*
 * Holds one StatelessFactory, created with the object, and returns that same instance to every
 * caller, including Java callers through the static getInstance.
 */
package o

internal object FactoryInstanceHolder {
    private val instance: StatelessFactory = StatelessFactory()

    @JvmStatic
    fun getInstance(): StatelessFactory {
        return instance
    }
}
