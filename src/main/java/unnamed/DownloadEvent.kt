package unnamed

sealed class DownloadEvent {
    /** The share of the file received so far, in percent. */
    data class Progress(val progress: Int) : DownloadEvent()

    /** The content URI of the downloaded file. */
    data class Success(val uri: String) : DownloadEvent()

    data class Error(val throwable: Throwable) : DownloadEvent()
}
