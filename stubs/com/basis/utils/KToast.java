// Stand-in for KToast of the maker's com.basis library (not served by any registry): a short toast
// on the application context given to init.
package com.basis.utils;

import android.content.Context;
import android.widget.Toast;

public final class KToast {
    private static Context sContext;

    private KToast() {}

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void show(String message) {
        Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
    }
}
