package com.example.general.data;

import android.net.Uri;

import com.example.domain.models.AppConfig;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import unnamed.PreGameUriValidator;

public final class PreGameUriValidatorImpl implements PreGameUriValidator {
    public static final int $stable = 0;

    @Override
    public boolean isPregameLink(String url, String pregameTemplate) {
        return !StringsKt.isBlank(pregameTemplate) && StringsKt.startsWith(url, "app://", false) && StringsKt.contains(url, pregameTemplate, true);
    }

    @Override
    public String parsePregameDeepLink(AppConfig appConfig, String parsingUrl, String deviceId) throws UnsupportedEncodingException {
        Uri parse = Uri.parse(appConfig.getUrl());
        Uri parsingUri = Uri.parse(parsingUrl);
        Set<String> queryParameterNames = parse.getQueryParameterNames();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(queryParameterNames, 10));
        // The map keeps insertion order, so configured parameters keep their positions even when
        // overridden, and new ones from the link follow them. Its capacity is at least 16.
        Map params = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = queryParameterNames.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // getQueryParameter returns only the first value, so a repeated key collapses to one
            // entry.
            params.put(next, parse.getQueryParameter((String) next));
        }
        // Parameters of the parsed link override those of the configured URL.
        Uri.Builder buildUpon = parse.buildUpon();
        // The query is cleared so the merged map is written once, without duplicates.
        buildUpon.clearQuery();
        Set<String> parsingParameterNames = parsingUri.getQueryParameterNames();
        Iterator it2 = parsingParameterNames.iterator();
        while (it2.hasNext()) {
            String name = (String) it2.next();
            // Example: a configured ?a=1&b=2 and a link ?b=9&c=3 give a=1&b=9&c=3.
            params.put(name, parsingUri.getQueryParameter(name));
        }
        Iterator it3 = params.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry entry = (Map.Entry) it3.next();
            buildUpon.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        Uri mergedUri = buildUpon.build();
        Uri.Builder extraParams = mergedUri.buildUpon();
        extraParams.appendQueryParameter("x-app-name", appConfig.getApplicationId());
        extraParams.appendQueryParameter("x-app-token-id", appConfig.getAppToken());
        extraParams.appendQueryParameter("x-device-id", deviceId);
        // The check runs on the URL before the extra parameters were added.
        String mergedUrl = mergedUri.toString();
        // This is a case-sensitive substring test on the whole URL text, so refCode appearing
        // anywhere, not only as a key, skips this step.
        if (!StringsKt.contains(mergedUrl, "refCode", false)) {
            extraParams.appendQueryParameter("refCode", appConfig.getRef());
        }
        // The extra parameters follow the merged ones in the same query.
        return extraParams.build().toString();
    }
}
