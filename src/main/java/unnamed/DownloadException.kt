package unnamed

class DownloadException(message: String) : Exception(message)
