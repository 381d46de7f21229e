/*
 * Loads the app configuration bundled as config.json in the app assets. getConfigFromAssetsString
 * reads the whole file as UTF-8 text, and getConfigFromAssets parses that text with Gson into
 * AssetAppConfig. Each call reopens and rereads the asset, and nothing is cached. Read errors,
 * including a missing asset, escape unchanged through sneakyThrow even though neither method
 * declares them.
 */
package com.example.general.data;

import android.content.Context;

import com.example.data.models.config.AssetAppConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import unnamed.ConfigAssetLocalDataSource;

public final class ConfigAssetLocalDataSourceImpl implements ConfigAssetLocalDataSource {
    public static final String CONFIG_JSON_FILE_NAME = "config.json";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Context context;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public ConfigAssetLocalDataSourceImpl(Context context) {
        this.context = context;
    }

    @Override
    public AssetAppConfig getConfigFromAssets() {
        // A new Gson instance is made on every call, and TypeToken.get supplies the target type.
        // Parse errors go straight to the caller.
        return new Gson().fromJson(getConfigFromAssetsString(), TypeToken.get(AssetAppConfig.class));
    }

    public String getConfigFromAssetsString() {
        try {
            InputStream open = this.context.getAssets().open(CONFIG_JSON_FILE_NAME);
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
            // The reader wraps the asset stream, so closing the reader closes the stream too.
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, ConstantsKt.DEFAULT_BUFFER_SIZE);
            String text;
            try {
                StringWriter stringWriter = new StringWriter();
                char[] buffer = new char[ConstantsKt.DEFAULT_BUFFER_SIZE];
                // Copies in DEFAULT_BUFFER_SIZE-character chunks until read returns -1 at end of stream.
                for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                    stringWriter.write(buffer, 0, read);
                }
                text = stringWriter.toString();
            } catch (Throwable th) {
                // closeFinally closes the reader but keeps the original exception primary,
                // attaching any close error to it as suppressed.
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            // The reader is closed only after the text is built. A close error here is caught by
            // the outer handler.
            bufferedReader.close();
            return text;
        } catch (Throwable th) {
            // Every failure, checked or unchecked, leaves through here. sneakyThrow throws itself,
            // so this throw statement is never reached.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
