/*
 * Turns a crash into a restart: when installed as a thread's uncaught-exception handler, it
 * launches the given activity with a "crash" extra and then ends the process.
 */
package com.raltevo.Utils;

import android.content.Context;
import android.content.Intent;

public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Context context;
    private Class<?> activityClass;
    public AppExceptionHandler(Context context, Class<?> activityClass) {

        this.context = context;
        this.activityClass = activityClass;

    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The activity is started before the process is killed. NEW_TASK lets a non-activity
        // Context start it, and CLEAR_TASK drops the old back stack.
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("crash", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(2);
    }
}
