/*
 * Selector-driven Runnable whose run() casts its target once per branch and makes one call. Case 4
 * differs from the rest: it moves work off the calling thread by creating its own executor.
 * Selectors outside 0 to 4 use the default branch.
 */
package com.amazon.device.ads;

import android.content.Context;

import com.applovin.impl.sg_2;
import com.applovin.impl.v9_2;
import com.applovin.impl.y4_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class x_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    public final Object c;

    public x_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        Object obj = this.c;
        switch (this.b) {
            case 0:
                DTBAdRequest.c((DTBAdRequest) obj);
                return;
            case 1:
                sg_2.m((sg_2) obj);
                return;
            case 2:
                v9_2.I((v9_2) obj);
                return;
            case 3:
                y4_2.g((y4_2) obj);
                return;
            case 4:
                // Each run builds a fresh pool with core size 0, at most one thread and an
                // unbounded queue. The task is queued and one worker is started. With a keep-alive
                // of 0, that worker ends once the queue is empty. The Context goes into an
                // androidx.room.r_2 built with selector 7.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new androidx.room.r_2((Context) obj, 7));
                return;
            default:
                TestSuiteActivity.c((TestSuiteActivity) obj);
                return;
        }
    }
}
