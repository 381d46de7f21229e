package unnamed

interface DataDecryptor {
    fun decrypt(data: String): String?
}
