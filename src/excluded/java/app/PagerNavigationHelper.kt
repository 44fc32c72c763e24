/*
 * Wraps a navigation gate and exposes only its answer, and nests WorkConstraints, an immutable
 * value holding job conditions: network type, charging, device idle, battery, storage and content
 * URI triggers with their delays. Builder collects values and build() drops the ones the running
 * API level cannot use: content triggers and their delays below 24, device idle below 23. equals
 * and hashCode cover all eight fields, so equal constraints can serve as set members or map keys,
 * and DEFAULT holds an instance with every field at its default.
 */
package app

import android.net.Uri
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class PagerNavigationHelper(
    private val viewPager: ViewPager2,
    private val navigationGate: NavigationGate,
    private val recyclerView: RecyclerView
) {

    /**
     * Delegates straight to the gate; the helper keeps no navigation state of its own.
     */
    fun isNavigationAllowed(): Boolean {
        return navigationGate.isNavigationAllowed()
    }

    /**
     * Delay fields default to -1, the same value build() writes when content triggers are dropped.
     */
    class WorkConstraints(
        val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
        val requiresCharging: Boolean = false,
        val requiresDeviceIdle: Boolean = false,
        val requiresBatteryNotLow: Boolean = false,
        val requiresStorageNotLow: Boolean = false,
        val contentTriggerUpdateDelayMillis: Long = -1,
        val contentTriggerMaxDelayMillis: Long = -1,
        val contentUriTriggers: Set<ContentUriTrigger> = emptySet()
    ) {

        /**
         * Copies field by field; the trigger set is passed as-is, so both instances hold the same
         * set object.
         */
        constructor(other: WorkConstraints) : this(
            requiredNetworkType = other.requiredNetworkType,
            requiresCharging = other.requiresCharging,
            requiresDeviceIdle = other.requiresDeviceIdle,
            requiresBatteryNotLow = other.requiresBatteryNotLow,
            requiresStorageNotLow = other.requiresStorageNotLow,
            contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis,
            contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis,
            contentUriTriggers = other.contentUriTriggers
        )

        class Builder {
            private var networkType: NetworkType = NetworkType.NOT_REQUIRED
            private var requiresCharging = false
            private var requiresDeviceIdle = false
            private var requiresBatteryNotLow = false
            private var requiresStorageNotLow = false
            private var contentTriggerUpdateDelayMillis: Long = -1
            private var contentTriggerMaxDelayMillis: Long = -1

            // Duplicate triggers collapse here by ContentUriTrigger.equals (uri plus descendants
            // flag); build() copies the set with toSet, so later builder changes do not reach
            // built instances.
            private val contentUriTriggers = mutableSetOf<ContentUriTrigger>()

            // Returns the builder through apply so setter calls can be chained before build().
            fun setRequiredNetworkType(networkType: NetworkType) = apply {
                this.networkType = networkType
            }

            fun build(): WorkConstraints {
                // Content URI triggers and their delays are only used from API 24 on.
                val contentTriggers: Set<ContentUriTrigger>
                val triggerUpdateDelayMillis: Long
                val triggerMaxDelayMillis: Long
                // For example, on API 23 the result has no triggers and both delays at -1 whatever
                // the builder held; on API 24 and up the collected values pass through unchanged.
                if (Build.VERSION.SDK_INT >= 24) {
                    contentTriggers = contentUriTriggers.toSet()
                    triggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
                    triggerMaxDelayMillis = contentTriggerMaxDelayMillis
                } else {
                    contentTriggers = emptySet()
                    triggerUpdateDelayMillis = -1
                    triggerMaxDelayMillis = -1
                }
                return WorkConstraints(
                    requiredNetworkType = networkType,
                    requiresCharging = requiresCharging,
                    requiresDeviceIdle = Build.VERSION.SDK_INT >= 23 && requiresDeviceIdle,
                    requiresBatteryNotLow = requiresBatteryNotLow,
                    requiresStorageNotLow = requiresStorageNotLow,
                    contentTriggerUpdateDelayMillis = triggerUpdateDelayMillis,
                    contentTriggerMaxDelayMillis = triggerMaxDelayMillis,
                    contentUriTriggers = contentTriggers
                )
            }
        }

        fun hasContentUriTriggers(): Boolean = contentUriTriggers.isNotEmpty()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as WorkConstraints
            if (requiresCharging != other.requiresCharging) return false
            if (requiresDeviceIdle != other.requiresDeviceIdle) return false
            if (requiresBatteryNotLow != other.requiresBatteryNotLow) return false
            if (requiresStorageNotLow != other.requiresStorageNotLow) return false
            if (contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) return false
            if (contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) return false
            // Network type is compared by reference, not by equals.
            if (requiredNetworkType !== other.requiredNetworkType) return false
            return contentUriTriggers == other.contentUriTriggers
        }

        /**
         * Uses the usual 31-multiplier scheme over the same fields equals checks, with booleans as
         * 1 or 0. Each Long is folded by xoring its high and low halves: -1 gives
         * 0xFFFFFFFF00000000, whose low 32 bits are 0, so a -1 delay adds 0.
         */
        override fun hashCode(): Int {
            var result = requiredNetworkType.hashCode()
            result = 31 * result + if (requiresCharging) 1 else 0
            result = 31 * result + if (requiresDeviceIdle) 1 else 0
            result = 31 * result + if (requiresBatteryNotLow) 1 else 0
            result = 31 * result + if (requiresStorageNotLow) 1 else 0
            result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
            result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
            result = 31 * result + contentUriTriggers.hashCode()
            return result
        }

        /**
         * Two triggers are equal when both uri and triggerForDescendants match; the hash mixes
         * both the same way.
         */
        class ContentUriTrigger(val uri: Uri, val triggerForDescendants: Boolean) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as ContentUriTrigger
                if (uri != other.uri) return false
                return triggerForDescendants == other.triggerForDescendants
            }

            override fun hashCode(): Int {
                return (uri.hashCode() * 31 + triggerForDescendants.hashCode())
            }
        }

        companion object {
            /**
             * Exposes DEFAULT to Java as a static field rather than through a getter.
             */
            @JvmField
            val DEFAULT = WorkConstraints()
        }
    }
}
