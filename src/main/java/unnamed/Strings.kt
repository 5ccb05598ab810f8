package unnamed

object Strings {

    /** An Xtream exp_date (seconds since the epoch, as text); null when it is not a number. */
    fun parseExpiryDate(text: String): Long? = text.toLongOrNull()
}
