/*
 * Callback that receives the crash type, a message and the affected thread.
 */
package app.crash;

import com.apm.insight.CrashType;

public interface CrashListener {
   void onCrash(CrashType crashType, String message, Thread thread);
}
