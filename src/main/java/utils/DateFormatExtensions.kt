package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date as the purchases show it (day/month/year hour:minute). */
fun Date.formatDate(): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(this)
