/*
 * Stand-in for the ad service's request (the real ad SDK is not rebuilt here). Loading is local:
 * an empty ad unit id fails with ERROR_CODE_INVALID_REQUEST, any other loads. The result reaches
 * the listener later on the main looper, never inside loadAd.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public final class AdRequest {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    void load(String adUnitId, Runnable loaded, IntConsumer failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(ERROR_CODE_INVALID_REQUEST);
            } else {
                loaded.run();
            }
        });
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
