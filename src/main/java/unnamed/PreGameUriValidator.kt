/*
 * Recognises pregame links against a template and builds a URL from such a link, the app config
 * and a device id.
 */
package unnamed

import com.example.domain.models.AppConfig
import java.io.UnsupportedEncodingException

interface PreGameUriValidator {
    fun isPregameLink(url: String, pregameTemplate: String): Boolean

    @Throws(UnsupportedEncodingException::class)
    fun parsePregameDeepLink(appConfig: AppConfig, parsingUrl: String, deviceId: String): String
}
