/*
 * Assembles the asynchronous pipeline for one ad request and returns its future. The request url
 * first decides between a future built directly from an e21 error and a task submitted through the
 * loader. e21 failures then go to a z01 handler, which is given the request and the caller's uid.
 * A parse-response tracking event is attached, and the result is transformed on the executor. When
 * a flag is set, the stage is bounded by a timeout, and a final callback is registered before
 * returning.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class l11 implements d21 {
    public final a11 a;
    public final f12 b;
    public final ScheduledExecutorService d;
    public final i41 e;
    public final do1 f;
    public final Context g;
    public final ol1 c;

    /**
     * Group 1 captures all text after "Received error HTTP response code: ".
     */
    public static final Pattern h = Pattern.compile("Received error HTTP response code: (.*)");

    @Override
    public final x5.a_2 a(c40 request) {
        a11 loader = this.a;
        loader.getClass();
        String url = request.k;
        y2.q1_2 util = u2.s_2.A.c;
        boolean rejected = y2.q1_2.c(url);
        f12 loaderExecutor = loader.b;
        yz1 future;
        // When the check is true, the task never runs; the future is built straight from an e21
        // with code 1.
        if (rejected) {
            e21 error = new e21(1);
            future = new a12(error);
        } else {
            y2.z0_2 task = new y2.z0_2(loader, 1, request);
            future = z02.W(loader.a.s(task), ExecutionException.class, y01.a, loaderExecutor);
        }
        // The calling uid is read here on the calling thread, because an executor thread later
        // would no longer report the IPC caller.
        int callingUid = Binder.getCallingUid();
        kz1 parsed = z02.W(future, e21.class, new z01(loader, request, callingUid), loaderExecutor);
        go1 stage = go1.CUI_NAME_ADREQUEST_PARSERESPONSE;
        un1 event = r5.d_2.y(this.g, stage);
        co1.b(parsed, event);
        s02 result = z02.a0(parsed, new x01(1, this), this.b);
        xo flag = ip.M4;
        v2.r_2 config = v2.r_2.d;
        // The timeout stage is added only when the ip.M4 config value is true; otherwise the
        // result has no time bound.
        if (((Boolean) config.c.a(flag)).booleanValue()) {
            // Bound the parsing with the configured timeout in seconds.
            long timeoutSeconds = ((Integer) config.c.a(ip.N4)).intValue();
            result = z02.W(z02.b0(result, timeoutSeconds, TimeUnit.SECONDS, this.d), TimeoutException.class, k11.a, w70.f);
        }
        co1.c(result, this.f, event, false);
        z02.e0(result, new ve0(7, this), w70.f);
        return result;
    }

    /**
     * Only stores the dependencies; no work starts here.
     */
    public l11(Context context, ol1 requestInfo, a11 requestBuilder, v70 executor, ScheduledExecutorService timeoutExecutor, i41 signalProcessor, do1 eventSink) {
        this.g = context;
        this.c = requestInfo;
        this.a = requestBuilder;
        this.b = executor;
        this.d = timeoutExecutor;
        this.e = signalProcessor;
        this.f = eventSink;
    }
}
