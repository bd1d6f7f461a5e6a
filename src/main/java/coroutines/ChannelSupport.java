/*
 * Collects unrelated static helpers: a null-aware comparison, an end-index bound check,
 * corner-treatment selection, descriptor and type tests, elevation-based updates to a view
 * background, and class loading that yields null on failure. It also holds named Symbol constants
 * and two separate instances, INSTANCE and DEFAULT. These instances serve the two interfaces it
 * implements; one method returns its argument unchanged and another returns an empty id. The
 * static methods keep no state, apart from the elevation helper, which writes into the drawable's
 * shared state object.
 */
package coroutines;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import bd.b0_2;

import java.util.LinkedHashSet;

import jb.n_2;

import androidx.core.view.ViewCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import mb.e_2;
import mb.g_2;
import mb.w0_2;

import nc.f_2;

import s5.ka_2;

import app.heap.Symbol;

import x5.s1;

public class ChannelSupport implements e3.b_2, s1 {
    public static final ChannelSupport INSTANCE = new ChannelSupport();
    public static final Symbol EMPTY = new Symbol("EMPTY");
    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");
    public static final Symbol OFFER_FAILED = new Symbol("OFFER_FAILED");
    public static final Symbol POLL_FAILED = new Symbol("POLL_FAILED");
    public static final Symbol ENQUEUE_FAILED = new Symbol("ENQUEUE_FAILED");
    public static final Symbol ON_CLOSE_HANDLER_INVOKED = new Symbol("ON_CLOSE_HANDLER_INVOKED");
    public static final ChannelSupport DEFAULT = new ChannelSupport();

    /**
     * Identical references, including two nulls, compare as 0. Otherwise null sorts first: (null,
     * "a") gives -1 and ("a", null) gives 1.
     */
    public static final int compareNullable(Comparable comparable, Comparable other) {
        if (comparable == other) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (other == null) {
            return 1;
        }
        return comparable.compareTo(other);
    }

    /**
     * toIndex is an exclusive end, so it may equal size. With size 5, toIndex 5 passes and 6
     * throws.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /**
     * Only kind 1 yields a cut corner; 0 and every other value yield a rounded one.
     */
    public static CornerTreatment createPolicy(int kind) {
        if (kind != 0) {
            if (kind != 1) {
                return new RoundedCornerTreatment();
            }
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Returns true only when f_2.l accepts the descriptor and the name derived from it is in the
     * shared set. A null name is looked up as null.
     */
    public static final boolean isKnownClassDescriptor(e_2 descriptor) {
        if (f_2.l(descriptor)) {
            LinkedHashSet set = jb.c_2.a;
            kc.b_2 fqName = rc.a_2.f(descriptor);
            if (CollectionsKt.contains(set, fqName != null ? fqName.g() : null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a classifier of type w0_2 can lead to true. Its derived type is tested with
     * isInlineClassType, which in turn calls this method again.
     */
    public static final boolean isTypeAliasType(b0_2 type) {
        w0_2 parameterDescriptor;
        g_2 classifier = type.U0().s();
        if (classifier instanceof w0_2) {
            parameterDescriptor = (w0_2) classifier;
        } else {
            parameterDescriptor = null;
        }
        if (parameterDescriptor == null) {
            return false;
        }
        return isInlineClassType(cd.t_2.k(parameterDescriptor));
    }

    public static final boolean isInlineClassType(b0_2 type) {
        g_2 classifier = type.U0().s();
        boolean isInline = false;
        // A classifier counts only if it is non-null, passes nc.h_2.b, and its name differs from
        // n_2.f.
        if (classifier != null && nc.h_2.b(classifier) && !Intrinsics.areEqual(rc.a_2.g((e_2) classifier), n_2.f)) {
            isInline = true;
        }
        return isInline || isTypeAliasType(type);
    }

    /**
     * Backgrounds of any other drawable type are left untouched.
     */
    public static void setParallaxOffset(View view, float offset) {
        Drawable background = view.getBackground();
        if (background instanceof b7.f_2) {
            ((b7.f_2) background).j(offset);
        }
    }

    public static void updateParallax(View view) {
        Drawable background = view.getBackground();
        if (background instanceof b7.f_2) {
            updateParallaxOffset(view, (b7.f_2) background);
        }
    }

    /**
     * The drawable's stored value becomes the sum of the elevations of all ancestor views, and n()
     * runs only when that sum changes.
     */
    public static void updateParallaxOffset(View view, b7.f_2 drawable) {
        r6.a_2 overlay = drawable.c.b;
        // A missing overlay counts as disabled, so nothing is computed.
        boolean enabled = overlay != null && overlay.a;
        if (enabled) {
            ViewParent parent = view.getParent();
            // sums the value over all ancestor views
            float sum = 0.0f;
            // The walk stops at the first parent that is not a View. For example, ancestors with
            // elevations 2 and 4 give 6.
            while (parent instanceof View) {
                View parentView = (View) parent;
                sum += ViewCompat.getElevation(parentView);
                parent = parent.getParent();
            }
            b7.f_2.b_2 state = drawable.c;
            if (state.m != sum) {
                state.m = sum;
                drawable.n();
            }
        }
    }

    /**
     * Passing false to forName loads the class without running its static initializers. A missing
     * class yields null instead of an exception.
     */
    public static final Class loadClassOrNull(ClassLoader classLoader, String fqName) {
        Intrinsics.checkNotNullParameter(classLoader, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        try {
            return Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    @Override
    public Object zza_2() {
        return ka_2.d.zza().G();
    }

    /**
     * Returns its argument unchanged.
     */
    @Override
    public r2.i_2 d(r2.i_2 value) {
        return value;
    }

    @Override
    public String getId() {
        return "";
    }
}
