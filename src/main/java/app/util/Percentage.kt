package app.util

import java.util.Locale

/** A 0..1 score as a percentage with one decimal, e.g. 0.853f gives "85.3%". */
fun Float.formatPercentage(): String = String.format(Locale.getDefault(), "%.1f%%", this * 100f)
