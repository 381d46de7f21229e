/*
 * Drives the APK downloader and the PDF storage, taken from the container, against a loopback HTTP
 * server. The server offers a full file, a 404 and a slow stream. Download flows are collected to
 * lists, and their events are checked: progress rising from 0, then a content URI or an error. The
 * file on disk is then either compared or shown to be gone. The PDF cases cover the temporary
 * file, the move into public Downloads and a direct MediaStore insert.
 */
package com.example.general.data

import android.content.ContentUris
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import com.example.data.models.file.MoveFileResultDTO
import com.example.data.models.file.SaveFileResultDTO
import com.example.general.AppTestBase
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import unnamed.ApkDownloader
import unnamed.DownloadEvent
import unnamed.DownloadException
import unnamed.PdfFileStorage

class FilesTest : AppTestBase() {
    private lateinit var server: HttpServer
    /**
     * 50,000 known bytes, each one its index modulo 251, compared byte for byte with the
     * downloaded file. /slow sends them as 50 slices of 1,000.
     */
    private val body = ByteArray(50_000) { (it % 251).toByte() }
    private val pdf = "%PDF-1.4 test".toByteArray()
    private val pdfBase64 = Base64.encodeToString(pdf, Base64.DEFAULT)
    /**
     * Where the downloaded APK lands, under the app's files directory.
     */
    private val apk get() = File(app.filesDir, "NewApkName.apk")
    private val temp get() = File(app.getExternalFilesDir(null), "temp.pdf")

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which url reads back from the bound address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/app.apk") { it.reply(200, body) }
        server.createContext("/missing") { it.reply(404, ByteArray(0)) }
        // Writes one slice every 100 ms, about five seconds in all, so a collector can cancel part
        // way through. runCatching drops the write failure when the client goes away early.
        server.createContext("/slow") { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            runCatching {
                exchange.responseBody.use { out ->
                    for (offset in body.indices step 1_000) {
                        // 50,000 is a multiple of 1,000, so the last slice ends exactly at the end
                        // of the array.
                        out.write(body, offset, 1_000)
                        out.flush()
                        Thread.sleep(100)
                    }
                }
            }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun HttpExchange.reply(code: Int, bytes: ByteArray) {
        // For HttpServer, a length of -1 means no body and 0 would mean chunked encoding, so empty
        // replies pass -1.
        sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun downloadReportsProgressInPercentThenTheFileUri() = runBlocking {
        val events = get<ApkDownloader>().downloadFile(url("/app.apk")).toList()
        assertEquals(DownloadEvent.Progress(0), events.first())
        assertEquals(DownloadEvent.Success("content://com.productwv.index95.app.fileProvider/files/NewApkName.apk"), events.last())
        // Every event between the first and the last must be Progress, or the cast throws.
        val percents = events.drop(1).dropLast(1).map { (it as DownloadEvent.Progress).progress }
        assertEquals(percents.sorted(), percents)
        // There must be at least two intermediate values, the first strictly between 0 and 100, so
        // progress is reported along the way and not only at the ends.
        assertTrue(percents.size > 1 && percents.first() in 1..99)
        assertEquals(100, percents.last())
        assertArrayEquals(body, apk.readBytes())
    }

    @Test
    fun failedDownloadsGiveErrorEvents() = runBlocking {
        val downloader = get<ApkDownloader>()
        // A stale file is written first so that the failed download can be seen deleting it.
        apk.writeBytes(byteArrayOf(1))
        val notFound = downloader.downloadFile(url("/missing")).toList()
        assertEquals(DownloadEvent.Progress(0), notFound.first())
        assertTrue((notFound.single { it is DownloadEvent.Error } as DownloadEvent.Error).throwable is DownloadException)
        assertFalse(apk.exists())
        // An unparsable URL does not throw from downloadFile; instead, the flow's last event
        // carries the parse error.
        val badUrl = downloader.downloadFile("not a url").toList().last() as DownloadEvent.Error
        assertTrue(badUrl.throwable is java.net.MalformedURLException)
    }

    @Test
    fun cancelledDownloadLeavesNoFile() = runBlocking {
        val downloader = get<ApkDownloader>()
        // Cancels from inside the collector at the first progress above 0, while /slow is still
        // sending.
        val events = downloader.downloadFile(url("/slow"))
            .onEach { if (it is DownloadEvent.Progress && it.progress > 0) downloader.cancelDownload() }
            .toList()
        // A cancelled download ends quietly: only Progress events, the last one below 100, and no
        // partial file left behind.
        assertTrue(events.none { it !is DownloadEvent.Progress })
        assertTrue(events.last().let { it is DownloadEvent.Progress && it.progress < 100 })
        assertFalse(apk.exists())
    }

    @Test
    fun tempPdfIsSavedThenMovedToDownloads() = runBlocking {
        // As on a device, public Downloads lies under external storage (Robolectric uses two temp folders).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val storage = get<PdfFileStorage>()
        // The first save returns SavedTemporarilyNeedsPermission, and the bytes are nonetheless
        // already in the temporary file.
        assertEquals(SaveFileResultDTO.SavedTemporarilyNeedsPermission, storage.saveTempPdf(pdfBase64))
        assertArrayEquals(pdf, temp.readBytes())
        val moved = storage.moveTempPdfToDownloads() as MoveFileResultDTO.Success
        val prefix = "content://com.productwv.index95.app.fileProvider/downloads/"
        assertTrue(moved.uri, moved.uri.startsWith(prefix))
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The part of the URI after the prefix is the file name inside public Downloads.
        assertArrayEquals(pdf, File(downloads, moved.uri.removePrefix(prefix)).readBytes())
        assertFalse(temp.exists())
    }

    @Test
    fun badBase64AndMissingTempFileFail() = runBlocking {
        val storage = get<PdfFileStorage>()
        // The bad base64 save fails, and with no temporary file present the move fails as well.
        assertTrue(storage.saveTempPdf("%%% not base64") is SaveFileResultDTO.Failed)
        assertTrue(storage.moveTempPdfToDownloads() is MoveFileResultDTO.Failed)
    }

    @Test
    fun pdfIsSavedStraightIntoMediaStoreDownloads() = runBlocking {
        // Robolectric has no MediaStore provider: an insert gets the next row id, and the stream for it is kept here.
        val resolver = shadowOf(app.contentResolver)
        val row = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1)
        val written = ByteArrayOutputStream()
        resolver.registerOutputStream(row, written)
        // The insert gets row 1, so the result carries that row's URI, and the PDF bytes land in
        // the registered stream.
        assertEquals(SaveFileResultDTO.SavedInDownloads(row.toString()), get<PdfFileStorage>().savePdfToDownloads(pdfBase64))
        assertArrayEquals(pdf, written.toByteArray())
        // Exactly one insert is made, and its values name the PDF MIME type, the Downloads
        // relative path and a .pdf display name.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("application/pdf", values.getAsString(MediaStore.Downloads.MIME_TYPE))
        assertEquals(Environment.DIRECTORY_DOWNLOADS, values.getAsString(MediaStore.Downloads.RELATIVE_PATH))
        assertTrue(values.getAsString(MediaStore.Downloads.DISPLAY_NAME).endsWith(".pdf"))
    }
}
