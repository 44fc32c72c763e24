package o

interface CoroutineContextNode {
    public interface Element : CoroutineContextNode {
        /**
         * A key of this coroutine context element.
         */
        public val key: Key<*>
         /**
          * A single element answers only for its own key.
          */
         override operator fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null
         override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)
         /**
          * Removing its own key leaves the empty context.
          */
         override fun minusKey(key: Key<*>): CoroutineContextNode =
            if (this.key == key) Primitives else this
    }

    /**
     * Key for the elements of [CoroutineContextNode]. [E] is a type of element with this key.
     */
    public interface Key<E : Element>

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns an element with the given [key] or `null` if such an element is not present in the context.
     */
    public operator fun <E : Element> get(key: Key<E>): E?

    /**
     * Returns a context containing elements from this context and elements from  other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    public operator fun plus(context: CoroutineContextNode): CoroutineContextNode =
        if (context !== Primitives) context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            // When the accumulator held only this key, the new element alone replaces it.
            if (removed === Primitives) element else {
                // keep the interceptor as the last element of the context
                val interceptor = removed[ContextInterceptor]
                // If an interceptor is present it is pulled out and re-appended so it stays the
                // outermost element, letting lookups reach it first.
                if (interceptor == null) CombinedContextNode(removed, element) else {
                    val left2 = removed.minusKey(ContextInterceptor)
                    // Only the interceptor remained, so the result is just the new element
                    // followed by it.
                    if (left2 === Primitives) CombinedContextNode(element, interceptor)
                    else CombinedContextNode(CombinedContextNode(left2, element), interceptor)
                }
            }
        } else this

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: Key<*>): CoroutineContextNode
}
