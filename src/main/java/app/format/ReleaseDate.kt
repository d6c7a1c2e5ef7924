package app.format

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A release date of the form 2019-03-01 (a time after it is dropped) in the device's medium date style; other text as it is. */
fun formatReleaseDate(released: String): String =
    runCatching { LocalDate.parse(released.take(10)).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) }.getOrDefault(released)
