/*
 * Runs once at process start: plants a Timber debug tree with detailed tags, then gives shared
 * preferences the application context and saves the current language.
 */
package it.szn.sharkapp;

import android.app.Application;

import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.SharedPrefs;

import timber.log.Timber;

public class MainApplication extends Application {

    /**
     * Filled with thread name, line, method and default tag, e.g.
     * "[T:main][L:42][M:onCreate][C:MainApplication]".
     */
    private static final String STACKTRACE_FORMAT = "[T:%s][L:%s][M:%s][C:%s]";

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree() {
            @Override protected String createStackElementTag(final StackTraceElement element) {
                return String.format(STACKTRACE_FORMAT,
                        Thread.currentThread().getName(), element.getLineNumber(),
                        element.getMethodName(), super.createStackElementTag(element));
            }
        });

        SharedPrefs.init(getApplicationContext());
        // Called after init, so the language is saved only once the preferences have their
        // context.
        SharedPrefs.setLanguage(AppUtils.getLang(this));
    }
}
