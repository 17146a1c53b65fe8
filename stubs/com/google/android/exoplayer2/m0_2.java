// Stand-in for ExoPlayer2's Player interface: the 38 methods the forwarding player overrides.
package com.google.android.exoplayer2;

import android.os.Looper;

/**
 * ExoPlayer2's Player declares many more methods than this stub, which keeps only those listed
 * here.
 */
public interface m0_2 {
    int C(); void G(); PlaybackException J(); void K(int value); long M(); void N(k0_2 listener); long P(); boolean T(); int U(); boolean V(int value); boolean Y();
    h0 a(); long a0(); void b(); A0_2 b0(); int e(); Looper e0(); void f(h0 parameters); void g(); boolean g0(); void h(int value); boolean i();
    void j(int mediaItemIndex, long positionMs); int k(); void k0(); boolean l(); void l0(); void m(); void m0(); S_2 n(); U_2 n0(); void o(boolean enabled);
    long o0(); void pause(); S_2 r(int index); void stop(); void t(k0_2 listener); void v();
}
