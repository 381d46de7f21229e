package unnamed

import java.util.concurrent.atomic.AtomicLong

private val fileCounter = AtomicLong()

/** A new PDF file name on each call. */
fun newFileName(): String = "file_${System.currentTimeMillis()}_${fileCounter.incrementAndGet()}.pdf"
