/*
 * An LSError subtype whose equality and hash depend only on reason, so two aborts with the same
 * reason compare equal.
 */
package com.brilerel.app.common.appactions

import com.brilerel.app.models.LSError

class ActionAborted(val reason: String) : LSError(reason) {
    override fun toString(): String {
        return "ActionAborted(UserInfo=$reason)"
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAborted) return false

        if (reason != other.reason) return false

        return true
    }
}
