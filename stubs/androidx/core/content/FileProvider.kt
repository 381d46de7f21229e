/*
 * Stand-in for androidx.core's FileProvider (an AAR): getUriForFile gives
 * content://<authority>/<path name>/<relative path> for a file under one of the paths that the
 * manifest's provider declares in its android.support.FILE_PROVIDER_PATHS XML, and throws
 * IllegalArgumentException for any other file.
 */
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import java.io.File
import org.xmlpull.v1.XmlPullParser

open class FileProvider : ContentProvider() {
    override fun onCreate(): Boolean = true

    /**
     * Always null here; the library's FileProvider answers with a cursor of the file's display
     * name and size.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    /**
     * Always null here; the library gives a MIME type from the file extension, or
     * application/octet-stream.
     */
    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("No external inserts")

    /**
     * Throws here, whereas the library's delete removes the file and returns 1 or 0.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException("No external deletes")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException("No external updates")

    companion object {
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val path = file.canonicalPath
            // Takes the first matching root in XML order, while the library picks the most
            // specific matching root.
            for ((name, root) in roots(context, authority)) {
                val rootPath = root.canonicalPath
                val relative = when {
                    path == rootPath -> ""
                    path.startsWith(rootPath.trimEnd('/') + "/") -> path.substring(rootPath.trimEnd('/').length + 1)
                    else -> continue
                }
                return Uri.Builder().scheme("content").authority(authority).encodedPath("/" + Uri.encode(name) + "/" + Uri.encode(relative, "/")).build()
            }
            throw IllegalArgumentException("Failed to find configured root that contains $path")
        }

        /** The named roots that the provider's paths XML declares. */
        private fun roots(context: Context, authority: String): List<Pair<String, File>> {
            val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
            val parser = info.loadXmlMetaData(context.packageManager, "android.support.FILE_PROVIDER_PATHS")
                ?: throw IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data")
            val roots = ArrayList<Pair<String, File>>()
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                val base = when (parser.name) {
                    "files-path" -> context.filesDir
                    "cache-path" -> context.cacheDir
                    "external-path" -> Environment.getExternalStorageDirectory()
                    "external-files-path" -> context.getExternalFilesDir(null)
                    "external-cache-path" -> context.externalCacheDir
                    else -> null
                } ?: continue
                val name = parser.getAttributeValue(null, "name")
                val path = parser.getAttributeValue(null, "path").orEmpty()
                roots.add(name to File(base, path))
            }
            return roots
        }
    }
}
