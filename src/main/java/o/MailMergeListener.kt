package o

import com.brilerel.app.models.LSError

/** What a mail merge hands back: the merged text and the data it was merged from. */
typealias MailMergeResponse = CacheEndEvent

/** Why a mail merge failed. */
typealias MailMergeError = LSError

/**
 * Receives the end of a MailMergeHelper's merge on the main thread: the merged url, or the url as
 * given with the error's code, the error and its message.
 */
interface MailMergeListener {
    fun onMailMergeSuccess(url: String?, response: MailMergeResponse?, flags: Int)

    fun onMailMergeFailure(url: String?, resultCode: Int, error: MailMergeError?, message: String?)
}
