/*
 * Declares an interface extending i_2 with methods that take a selection or a descriptor and
 * index, plus a nested factory interface whose one method builds an instance from many arguments.
 */
package com.google.android.exoplayer2.source.dash;

import h6.q;

import j6.e0_2;
import j6.j0_2;

import java.util.List;

import l4.c1_2;

import m4.b1;

import p5.i_2;

public interface a_2 extends i_2 {
    void c(q selection);

    void d(r5.c_2 descriptor, int index);

    interface a_3 {
        a_2 a(e0_2 loader, r5.c_2 descriptor, q5.b_2 exclusions, int index, int[] indices, q selection, int type,
                long offset, boolean enabled, List<c1_2> items, d_2.c_2 handler, j0_2 listener, b1 player);
    }
}
