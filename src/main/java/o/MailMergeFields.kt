package o

/**
 * The placeholders of a mail-merge text, written as `@{Entity:Field,}`.
 */
object MailMergeFields {
    private val placeholder = Regex("""@\{([\w\-]+):([\w\-\[\] ]+),\}""")

    fun containsPlaceholders(text: String?): Boolean = text != null && placeholder.containsMatchIn(text)
}
