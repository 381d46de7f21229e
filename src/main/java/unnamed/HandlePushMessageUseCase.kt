package unnamed

import android.net.Uri

/**
 * A message whose data holds the link to open (key "url") gives a notification, with the title,
 * body and image from the data or else the message's own; any other message is invalid data.
 */
class HandlePushMessageUseCase {
    suspend operator fun invoke(
        data: Map<String, String>,
        defaultTitle: String?,
        defaultBody: String?,
        defaultImageUrl: String?,
    ): HandlePushMessageResult {
        val url = data[URL]?.takeIf { it.isNotBlank() } ?: return HandlePushMessageResult.InvalidData
        val imageUrl = data[IMAGE] ?: defaultImageUrl
        return HandlePushMessageResult.ShowNotification(
            data = url,
            title = data[TITLE] ?: defaultTitle,
            body = data[BODY] ?: defaultBody,
            imageUri = imageUrl?.takeIf { it.isNotBlank() }?.let(Uri::parse),
        )
    }

    private companion object {
        const val URL = "url"
        const val TITLE = "title"
        const val BODY = "body"
        const val IMAGE = "image"
    }
}
