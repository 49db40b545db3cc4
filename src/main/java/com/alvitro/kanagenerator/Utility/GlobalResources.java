package com.alvitro.kanagenerator.Utility;

import android.content.Context;

/**
 * Singleton holding the application Context, set by MainActivity before anything that reads
 * resources through it (KatakanaDictionary.initResource).
 */
public class GlobalResources {

    private static GlobalResources ourInstance = new GlobalResources();

    private Context context;

    // private constructor used to make this class singleton
    private GlobalResources() {
    }

    public static GlobalResources getInstance() {
        return ourInstance;
    }

    public Context getContext() {
        // Null until setContext runs, so anything reading resources through it before MainActivity
        // sets it gets no Context.
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
