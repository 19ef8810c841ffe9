// Stand-in for the update checker's result callbacks.
package com.rampo.updatechecker;

public interface UpdateCheckerResult {

    void foundUpdateAndShowIt(String newVersion);

    void foundUpdateAndDontShowIt(String newVersion);

    void returnUpToDate(String newVersion);

    void returnMultipleApksPublished();

    void returnNetworkError();

    void returnAppUnpublished();

    void returnStoreError();

    void onFirstUpdateFound(String newVersion, String packageName);

    void onSecondUpdateFound(String newVersion, String packageName);

    void onUpdateCheckDone(String appName, String packageName);
}
