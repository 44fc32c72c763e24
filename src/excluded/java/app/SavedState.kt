package app

import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Saved state is a simple persistable map from String to any *bundlable* value.
 *
 *
 * The state is written into a [Bundle]. Thus the supported types are
 *
 *  * All primitives boxed and unboxed types
 *  * Parcelable and Serializable class instances and their arrays
 *  * Android's common classes: [Binder], [Bundle], [CharSequence],
 * [Size], [SizeF], [SparseArray]
 *  * [ArrayList]
 */
class SavedState() {
    /**
     * Stored values by key
     */
    private val regular = mutableMapOf<String, Any?>()

    /**
     * Providers whose values are written into the state when it is saved
     */
    private val providers = mutableMapOf<String, SavedStateProvider>()

    /**
     * Holders that receive the values set for their key
     */
    private val liveHolders = mutableMapOf<String, Any?>()

    /**
     * State flows that receive the values set for their key
     */
    private val flows = mutableMapOf<String, MutableStateFlow<Any?>>()

    /**
     * Construct the state from its initial values
     *
     * @param initialState any **bundlable** values
     */
    constructor(
        initialState: Map<String, Any?>
    ) : this() {
        // Initial values are copied without the isAllowedValue check.
        regular.putAll(initialState)
    }

    /**
     * Returns true if the given key is contained in the state.
     */
    operator fun contains(key: String): Boolean {
        // Only the plain map is checked, so a key whose value went to a holder is reported as
        // absent.
        return regular.containsKey(key)
    }

    /**
     * Provides a value from the given key or `null` if there is no such value.
     */
    operator fun <T> get(key: String): T? {
        // The cast is unchecked, so a wrong T fails where the result is used, not here.
        return regular[key] as T?
    }

    /**
     * Stores the value under the given key and passes it on to the holder and flow of that key.
     */
    operator fun <T> set(key: String, value: T) {
        // Null always passes. The message dereferences value only when it was rejected, so it is
        // non-null there.
        require(isAllowedValue(value)) { "Can't put value with type ${value!!::class.java} into saved state" }
        // When a holder is registered for the key, the value goes to it instead of the map, and
        // get and toBundle do not see it.
        val liveState = liveHolders[key] as? MutableResponseContext<T>
        if (liveState != null) {
            liveState.setValue(value)
        } else {
            regular[key] = value
        }
        // The key's flow receives the value in both cases.
        val mutableStateFlow = flows[key]
        mutableStateFlow?.value = value
    }

    /**
     * The provider that saves this state object.
     */
    val savedStateProvider: SavedStateProvider = SavedStateProvider { this.toBundle() }

    private fun toBundle(): Bundle {
        // Provider values pass through set, so a provider returning a disallowed type makes saving
        // throw.
        providers
            .toMap()
            .forEach { (key, provider) -> this[key] = provider.saveState() }
        // Keys and values go into two lists in the same order. restore pairs them again by index.
        val (keys, values) = regular
            .entries
            .map { mutableEntry -> mutableEntry.key to mutableEntry.value }
            .unzip()
        return Bundle().apply {
            putSerializable("keys", ArrayList(keys))
            putSerializable("values", ArrayList(values))
        }
    }

    companion object {
        /**
         * A set of classes that can be saved in the saved state. These classes are safe to put
         * into [Bundle] without custom [Parcelable] creator.
         */
        private val allowedClasses: Array<Class<*>> = arrayOf(
            java.lang.Boolean.TYPE,
            BooleanArray::class.java,
            java.lang.Double.TYPE,
            DoubleArray::class.java,
            Integer.TYPE,
            IntArray::class.java,
            java.lang.Long.TYPE,
            LongArray::class.java,
            String::class.java,
            arrayOf<String>()::class.java,
            Binder::class.java,
            Bundle::class.java,
            java.lang.Byte.TYPE,
            ByteArray::class.java,
            java.lang.Character.TYPE,
            CharArray::class.java,
            CharSequence::class.java,
            arrayOf<CharSequence>()::class.java,
            java.util.ArrayList::class.java,
            java.lang.Float.TYPE,
            FloatArray::class.java,
            Parcelable::class.java,
            arrayOf<Parcelable>()::class.java,
            Serializable::class.java,
            java.lang.Short.TYPE,
            ShortArray::class.java,
            SparseArray::class.java,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) Size::class.java else Integer.TYPE,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) SizeF::class.java else Integer.TYPE
        )

        /**
         * Recreates [SavedState] from the saved [bundle], or from the values of the
         * [restored] bundle when there is no saved bundle.
         */
        @JvmStatic
        fun restore(
            bundle: Bundle?,
            restored: Bundle?
        ): SavedState {
            if (bundle == null) {
                // With no saved bundle, every entry of the restored bundle is copied as is,
                // unchecked.
                return if (restored == null) {
                    SavedState()
                } else {
                    SavedState(HashMap<String, Any?>().also { map ->
                        restored.keySet().forEach { key -> map[key] = restored.get(key) }
                    })
                }
            }

            val keys: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("values")

            // Throws IllegalStateException when either list is missing or their lengths differ.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }

            val map = mutableMapOf<String, Any?>()
            val n = keys.size
            for (i in 0 until n) {
                // Each key must be a String, or the cast throws.
                map[keys[i] as String] = values[i]
            }
            return SavedState(map)
        }

        /**
         * Returns true if the value is `null` or an instance of one of the allowed classes.
         */
        fun isAllowedValue(value: Any?): Boolean {
            if (value == null) {
                return true
            }
            // isInstance also matches subclasses and implementors, so any Serializable or
            // Parcelable object passes.
            return allowedClasses.any { it.isInstance(value) }
        }
    }
}
