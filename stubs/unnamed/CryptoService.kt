/*
 * Stand-in for the decoder of the app's hidden strings. The code hides them on purpose, so this is
 * no working decoder: it is reached only with a key, and the native library's stand-in gives none.
 */
package unnamed

object CryptoService {
    fun decrypt(key: String, data: String): String = throw UnsupportedOperationException("No decoder in this build")
}
