package unnamed

import kotlinx.coroutines.flow.Flow

interface ApkDownloader {
    fun downloadFile(url: String): Flow<DownloadEvent>

    fun cancelDownload()
}
