package com.google.android.gms.internal.stats;

import services.StatsService;

public final class zzh {
    /**
     * Volatile, so a StatsService assigned on one thread is seen by zza callers on other threads.
     */
    public static volatile StatsService a = new StatsService(0);

    public static zze zza() {
        return a;
    }
}
