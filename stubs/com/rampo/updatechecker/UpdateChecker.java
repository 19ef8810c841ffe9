// Stand-in for the update checker: compares the installed version with the one on a store page.
package com.rampo.updatechecker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class UpdateChecker {
    // The store page's URL is this setting followed by the package name.
    private static final String STORE_URL_KEY = "store_url";
    private static final String DEFAULT_STORE_URL = "https://play.google.com/store/apps/details?id=";
    private static final String VERSION_MARK = "itemprop=\"softwareVersion\">";
    private static final String MULTIPLE_APKS = "Varies with device";
    private static final int NO_ANSWER = -1;
    private static UpdateChecker last;
    private static int successfulChecksRequired = 1;
    private final Activity activity;
    private final UpdateCheckerResult result;

    public UpdateChecker(Activity activity, UpdateCheckerResult result) {
        this.activity = activity;
        this.result = result;
        last = this;
    }

    public static void setSuccessfulChecksRequired(int checks) {
        successfulChecksRequired = checks;
    }

    // Checks with the checker made last; the result arrives on the main thread.
    public static void start() {
        last.check();
    }

    private void check() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        final String url = prefs.getString(STORE_URL_KEY, DEFAULT_STORE_URL) + activity.getPackageName();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = NO_ANSWER;
                String page = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    status = connection.getResponseCode();
                    if (status == HttpURLConnection.HTTP_OK) {
                        try (InputStream in = connection.getInputStream()) {
                            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        }
                    }
                } catch (IOException e) {
                    status = NO_ANSWER;
                }
                final int answer = status;
                final String body = page;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        report(answer, body, prefs);
                    }
                });
            }
        }).start();
    }

    private void report(int status, String page, SharedPreferences prefs) {
        String packageName = activity.getPackageName();
        String version = page == null ? null : versionOf(page);
        if (status == NO_ANSWER) {
            result.returnNetworkError();
        } else if (status == HttpURLConnection.HTTP_NOT_FOUND) {
            result.returnAppUnpublished();
        } else if (version == null || version.isEmpty()) {
            result.returnStoreError();
        } else if (version.equals(MULTIPLE_APKS)) {
            result.returnMultipleApksPublished();
        } else if (version.equals(installedVersion())) {
            result.returnUpToDate(version);
            PackageManager pm = activity.getPackageManager();
            result.onUpdateCheckDone(activity.getApplicationInfo().loadLabel(pm).toString(), packageName);
        } else {
            // Counts how often this store version has been found for this package.
            String key = "update_checker_found_" + packageName + "_" + version;
            int found = prefs.getInt(key, 0) + 1;
            prefs.edit().putInt(key, found).apply();
            if (found < successfulChecksRequired) {
                result.onFirstUpdateFound(version, packageName);
            } else {
                result.onSecondUpdateFound(version, packageName);
            }
        }
    }

    private String installedVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The activity's own package is always installed.
            return null;
        }
    }

    // The version is the text between the mark and the next '<', trimmed; null when there is none.
    private static String versionOf(String page) {
        int start = page.indexOf(VERSION_MARK);
        if (start < 0) {
            return null;
        }
        start += VERSION_MARK.length();
        int end = page.indexOf('<', start);
        if (end < 0) {
            return null;
        }
        return page.substring(start, end).trim();
    }
}
