/*
 * One class implementing several callback interfaces, reached through a few shared static
 * instances. Most methods ignore their arguments and do nothing; b returns false, h hands back its
 * resource unchanged, i adds the string noop to the builder, and zza turns an IBinder into a v_2
 * service object.
 */
package app.oblanex;

import android.os.IBinder;
import android.os.IInterface;

import e6.i_2;
import e6.t_2;
import e6.u_2;
import e6.v_2;

import java.io.InputStream;

import l7.n_2;
import l7.w1_2;
import l7.w_2;
import l7.y_2;

import grpc.internal.g0_2;
import grpc.internal.i0_2;
import grpc.internal.s_2;

import o2.m_2;

import q2.h0_2;

import z9.k_2;

public class NoopCallbacks implements a3.a_2, i_2, g0_2, kotlin.coroutines.CoroutineContext.Key, k_2 {
    public static final NoopCallbacks INSTANCE = new NoopCallbacks();
    public static boolean enabled = false;
    public static final NoopCallbacks stateListener = new NoopCallbacks();
    public static final NoopCallbacks errorListener = new NoopCallbacks();
    public static final NoopCallbacks downloadListener = new NoopCallbacks();
    public static final NoopCallbacks chunkListener = new NoopCallbacks();

    @Override
    public void flush() {
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void p(boolean value) {
    }

    @Override
    public void a(n_2 value) {
    }

    @Override
    public void g(y_2 value) {
    }

    @Override
    public void m(w1_2 status) {
    }

    @Override
    public void i(s_2 builder) {
        // The only method here that acts on its argument, adding the literal noop to the builder.
        builder.b("noop");
    }

    @Override
    public void d(int value) {
    }

    @Override
    public void e(int value) {
    }

    @Override
    public void f(int value) {
    }

    @Override
    public Object zza(IBinder binder) {
        int ignored = u_2.a;
        v_2 service;
        // A null binder gives a null service instead of a wrapper.
        if (binder == null) {
            service = null;
        } else {
            // reuse the local implementation when the binder lives in this process
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetModuleService");
            // A binder from this process already exposes the v_2 implementation and is used
            // directly; otherwise the raw binder is wrapped in t_2.
            service = localInterface instanceof v_2 ? (v_2) localInterface : new t_2(binder);
        }
        return service;
    }

    @Override
    public void j(String value) {
    }

    @Override
    public void k() {
    }

    @Override
    public h0_2 h(h0_2 resource, m_2 options) {
        // Identity transform: the same resource comes back and the options are ignored.
        return resource;
    }

    @Override
    public void o() {
    }

    @Override
    public void c(InputStream stream) {
    }

    @Override
    public void l(i0_2 listener) {
    }

    @Override
    public void n(w_2 value) {
    }
}
