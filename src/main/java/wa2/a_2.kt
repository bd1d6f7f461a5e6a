/*
 * An open class that only holds constructor values: one f_2 in a, and eleven h_2.e_2 values in b
 * through l.
 */
package wa2

import fc.b_2
import fc.c_2
import fc.k_2
import fc.m_2
import fc.p_2
import fc.r_2
import fc.t_2
import lc.f_2
import lc.h_2

/**
 * Only i maps to fc.a_2.b_2.c_2; the other ten map to List<fc.a_2>, and intExtension is not kept
 * as a property.
 */
open class a_2(
    val a: f_2,
    intExtension: h_2.e_2<k_2, Int>,
    val b: h_2.e_2<c_2, List<fc.a_2>>,
    val c: h_2.e_2<b_2, List<fc.a_2>>,
    val d: h_2.e_2<fc.h_2, List<fc.a_2>>,
    val e: h_2.e_2<m_2, List<fc.a_2>>,
    val f: h_2.e_2<m_2, List<fc.a_2>>,
    val g: h_2.e_2<m_2, List<fc.a_2>>,
    val h: h_2.e_2<fc.f_2, List<fc.a_2>>,
    val i: h_2.e_2<m_2, fc.a_2.b_2.c_2>,
    val j: h_2.e_2<t_2, List<fc.a_2>>,
    val k: h_2.e_2<p_2, List<fc.a_2>>,
    val l: h_2.e_2<r_2, List<fc.a_2>>
)
