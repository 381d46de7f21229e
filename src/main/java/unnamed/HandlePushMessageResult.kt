package unnamed

import android.net.Uri

sealed class HandlePushMessageResult {
    /** The message holds no link to open. */
    data object InvalidData : HandlePushMessageResult()

    /** A notification that opens [data], the link that the message carries. */
    data class ShowNotification(val data: String, val title: String?, val body: String?, val imageUri: Uri?) : HandlePushMessageResult()
}
