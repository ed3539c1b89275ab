package formatters

/**
 * A phone number as the screens print it: its digits (masked ones as '*') in groups of three, so
 * "******789" gives "*** *** 789"; text that is no phone number (an e-mail address) stays as it is.
 */
fun String.formatPhoneNumber(): String {
    val compact = filterNot { it.isWhitespace() }
    if (compact.isEmpty() || !compact.all { it.isDigit() || it == '*' || it == '+' }) return this
    return compact.chunked(3).joinToString(" ")
}
