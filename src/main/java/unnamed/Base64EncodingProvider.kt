package unnamed

interface Base64EncodingProvider {
    fun doubleBase64Encode(str: String): String
}
