package unnamed

import java.io.File

/** The functions that wrap another, by index. */
class IndexedWrapper(private val index: Int, private val inner: () -> Any?) : () -> File {
    override fun invoke(): File = when (index) {
        // A preferences store's file must end in .preferences_pb.
        2 -> (inner() as File).also {
            check(it.extension == "preferences_pb") {
                "File extension for file: $it does not match required extension for Preferences file: preferences_pb"
            }
        }.absoluteFile
        else -> throw IllegalArgumentException("No function $index")
    }
}
