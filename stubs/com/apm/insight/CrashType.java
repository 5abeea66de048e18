// Stand-in for the APM Insight (npth) crash SDK's crash kind enum.
package com.apm.insight;

public enum CrashType {
    LAUNCH, JAVA, NATIVE, ANR
}
