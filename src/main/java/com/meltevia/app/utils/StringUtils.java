package com.meltevia.app.utils;

import com.meltevia.app.common.ApacheBase64Utils;
import com.meltevia.app.greendao.entity.WordCatalog;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Whole days from {@code from} to {@code to}, both in {@code pattern}: positive when {@code to}
     * is later, 0 when either does not parse.
     */
    public static long dateDiff(String from, String to, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // UTC has no daylight saving, so every day is 24 hours long.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return (format.parse(to).getTime() - format.parse(from).getTime()) / (24 * 60 * 60 * 1000L);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Copies of the folders with their Base64 names decoded; the stored entities stay encoded.
     */
    public static List<WordCatalog> decodeWordCatalog(List<WordCatalog> catalogs) {
        if (catalogs == null) {
            return null;
        }
        List<WordCatalog> decoded = new ArrayList<>();
        for (WordCatalog catalog : catalogs) {
            try {
                decoded.add(new WordCatalog(catalog.getId(), catalog.getSeqNum(), ApacheBase64Utils.decode(catalog.getContent())));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return decoded;
    }
}
