/*
 * Implements the two-argument function g of qb1, with the behaviour fixed by the opcode passed to
 * the constructor. Opcodes 0 to 19 treat the first argument as a yj3 and turn the second into a
 * plain value: an Integer, a Boolean, a String, a list, or a j50.B result built from zk3.a calls
 * that each take a value, a zk3 or fi0 key and that yj3. Opcodes 20 to 28, and any other opcode,
 * combine two values of one kind. They concatenate lists, keep the first value, or always throw.
 * Several opcodes unwrap the wrapper objects (y62, a72, z62, w62, vv0, r74) that other opcodes
 * create.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Combines two values; the operation is selected by {@link #opcode}. */
public final class SemanticsMerger implements qb1 {

    /**
     * Set once in the constructor. Values 0 to 28 each have their own case. Any other value,
     * negative ones included, falls to the default case, which casts both arguments to ks3 and
     * returns the first.
     */
    public final byte opcode;

    /**
     * Both arguments are cast to the types the opcode expects, so a mismatched pair fails with
     * ClassCastException. In opcodes 0 to 19 the cast of parent to yj3 runs even where the result
     * is unused, so it still checks the type.
     */
    @Override
    public final Object g(Object parent, Object child) {
        switch (opcode) {
            // Tests the long in h84.a against two constants in turn through h84.a(long, long). The
            // first match yields Integer 0, the second Integer 1, and no match yields
            // Boolean.FALSE, so the result type depends on the input.
            case 0: {
                yj3 yj3 = (yj3) parent;
                long actions = ((h84) child).a;
                if (h84.a(actions, 8589934592L)) {
                    return 0;
                } else if (h84.a(actions, 4294967296L)) {
                    return 1;
                } else {
                    return Boolean.FALSE;
                }
            }
            case 1: {
                yj3 yj3 = (yj3) parent;
                ks2 right = (ks2) child;
                // Matching this constant short-circuits to Boolean.FALSE before the long is split.
                if (right == null || ks2.b(right.a, 9205357640488583168L)) {
                    return Boolean.FALSE;
                }
                // Splits the long into its high and low 32 bits and reinterprets each as float
                // bits. For example, a high word of 0x3F800000 becomes the first float 1.0F.
                return j50.B(
                        new Float[] {
                                Float.intBitsToFloat((int) (right.a >> 32)),
                                Float.intBitsToFloat((int) (right.a & 4294967295L))
                        });
            }
            case 2: {
                yj3 yj3 = (yj3) parent;
                pe value;
                me mes = (me) child;
                Object avalue = mes.a;
                // Picks a pe constant from the runtime type of the wrapped value. Any other type
                // throws UnsupportedOperationException before any conversion runs.
                if (avalue instanceof ww2) {
                    value = pe.Paragraph;
                } else if (avalue instanceof fw3) {
                    value = pe.Span;
                } else if (avalue instanceof ji4) {
                    value = pe.VerbatimTts;
                } else if (avalue instanceof tg4) {
                    value = pe.Url;
                } else if (avalue instanceof o72) {
                    value = pe.Link;
                } else if (avalue instanceof n72) {
                    value = pe.Clickable;
                } else if (avalue instanceof wz3) {
                    value = pe.String;
                } else {
                    throw new UnsupportedOperationException();
                }
                Object value2;
                // Each ordinal case casts avalue to the type that the chain above paired with the
                // constant at that position. The cases line up only while pe keeps Paragraph
                // through String at ordinals 0 to 6. The wz3 case returns its field a directly,
                // without calling zk3.a.
                switch (value.ordinal()) {
                    case 0 -> value2 = zk3.a(
                            (ww2) avalue, zk3.g, yj3);
                    case 1 -> value2 = zk3.a(
                            (fw3) avalue, zk3.h, yj3);
                    case 2 -> value2 = zk3.a(
                            (ji4) avalue, zk3.c, yj3);
                    case 3 -> value2 = zk3.a(
                            (tg4) avalue, zk3.d, yj3);
                    case 4 -> value2 = zk3.a(
                            (o72) avalue, zk3.e, yj3);
                    case 5 -> value2 = zk3.a(
                            (n72) avalue, zk3.f, yj3);
                    case 6 -> value2 = ((wz3) avalue).a;
                    default -> {
                        // Reached only for an ordinal above 6. After pb0.c() the method returns
                        // null instead of a j50.B result.
                        pb0.c();
                        return null;
                    }
                }
                // The chosen pe constant, the converted value and the me fields b, c and d are
                // passed together, in that order.
                return j50.B(
                        value, value2, mes.b, mes.c, mes.d);
            }
            case 3: {
                yj3 yj3 = (yj3) parent;
                List<xa2> child2 = ((ya2) child).j;
                // Converts each xa2 of ya2.j with key zk3.z, keeping the original order. The
                // ArrayList is presized to the list length, and an empty j gives an empty list
                // rather than null.
                ArrayList arrayList = new ArrayList(child2.size());
                int size = child2.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(
                            zk3.a(
                                    (xa2) child2.get(i),
                                    zk3.z,
                                    yj3));
                }
                return arrayList;
            }
            case 4: {
                yj3 yj3 = (yj3) parent;
                // Returns the String produced by toLanguageTag on field a of the xa2.
                return ((xa2) child).a.toLanguageTag();
            }
            case 5: {
                yj3 yj3 = (yj3) parent;
                b72 b72 = (b72) child;
                // Wraps the three b72 fields in y62, a72 and z62 and converts each with its own
                // key. Opcodes 6, 7 and 8 read field a of those same wrapper types back out.
                return j50.B(
                        zk3.a(
                                new y62(b72.a),
                                zk3.B, yj3),
                        zk3.a(
                                new a72(b72.b),
                                zk3.C, yj3),
                        zk3.a(
                                new z62(b72.c),
                                zk3.D, yj3));
            }
            case 6: {
                yj3 yj3 = (yj3) parent;
                return ((y62) child).a;
            }
            case 7: {
                yj3 yj3 = (yj3) parent;
                return ((a72) child).a;
            }
            case 8: {
                yj3 yj3 = (yj3) parent;
                return ((z62) child).a;
            }
            case 9: {
                yj3 yj3 = (yj3) parent;
                return ((ji4) child).a;
            }
            case 10: {
                yj3 yj3 = (yj3) parent;
                ww2 ww2 = (ww2) child;
                // Converts nine ww2 fields. Fields a, b, c, g and h are first wrapped in s44, y54,
                // g84, w62 and vo1, while d, e, f and i are passed unwrapped. The argument order
                // to j50.B fixes each value's position. Opcode 16 unwraps w62.a.
                return j50.B(
                        zk3.a(
                                new s44(ww2.a),
                                zk3.q, yj3),
                        zk3.a(
                                new y54(ww2.b),
                                zk3.r, yj3),
                        zk3.a(
                                new g84(ww2.c),
                                zk3.v, yj3),
                        zk3.a(ww2.d, zk3.l, yj3),
                        zk3.a(
                                ww2.e, fi0.j, yj3),
                        zk3.a(ww2.f, zk3.A, yj3),
                        zk3.a(
                                new w62(ww2.g),
                                fi0.l, yj3),
                        zk3.a(
                                new vo1(ww2.h),
                                zk3.s, yj3),
                        zk3.a(
                                ww2.i, fi0.m, yj3));
            }
            case 11: {
                yj3 yj3 = (yj3) parent;
                return ((tg4) child).a;
            }
            case 12: {
                yj3 yj3 = (yj3) parent;
                fw3 fw3 = (fw3) child;
                // Sends fourteen values in a fixed order. fw3.b and fw3.h both go through g84 with
                // key zk3.v, and fw3.a.c() and fw3.l both go through o50 with key zk3.p. The
                // literal -1 and fw3.g are passed as they are, and the rest are converted with
                // their own keys.
                return j50.B(
                        zk3.a(
                            new o50(fw3.a.c()),
                            zk3.p, yj3),
                        zk3.a(
                            new g84(fw3.b),
                            zk3.v, yj3),
                        zk3.a(fw3.c, zk3.m,
                                yj3),
                        zk3.a(fw3.d, zk3.t,
                                yj3), zk3.a(
                            fw3.e, zk3.u, yj3),
                        -1,
                        fw3.g,
                        zk3.a(
                            new g84(fw3.h),
                            zk3.v, yj3),
                        zk3.a(fw3.i, zk3.n, yj3),
                        zk3.a(fw3.j, zk3.k, yj3),
                        zk3.a(
                            fw3.k, zk3.y, yj3),
                        zk3.a(
                            new o50(fw3.l),
                            zk3.p, yj3),
                        zk3.a(fw3.m, zk3.j, yj3),
                        zk3.a(fw3.n, zk3.o, yj3));
            }
            case 13: {
                yj3 yj3 = (yj3) parent;
                q74 q74 = (q74) child;
                // All four q74 fields are converted with the same key zk3.h, which opcode 2 also
                // uses for a Span.
                return j50.B(
                        zk3.a(
                                q74.a,
                                zk3.h, yj3),
                        zk3.a(
                                q74.b,
                                zk3.h, yj3),
                        zk3.a(
                                q74.c,
                                zk3.h, yj3),
                        zk3.a(
                                q74.d,
                                zk3.h, yj3));
            }
            case 14: {
                yj3 yj3 = (yj3) parent;
                r13 r13 = (r13) child;
                // Passes r13.a unchanged and wraps r13.b in vv0 before converting it. Opcode 15
                // unwraps vv0.a.
                return j50.B(
                        r13.a,
                        zk3.a(new vv0(r13.b),
                                fi0.k, yj3));
            }
            case 15: {
                yj3 yj3 = (yj3) parent;
                return ((vv0) child).a;
            }
            case 16: {
                yj3 yj3 = (yj3) parent;
                return ((w62) child).a;
            }
            case 17: {
                yj3 yj3 = (yj3) parent;
                s74 s74 = (s74) child;
                // Wraps s74.a in r74 for key fi0.n and passes s74.b as it is. Opcode 18 unwraps
                // r74.a.
                return j50.B(
                        zk3.a(
                                new r74(s74.a),
                                fi0.n, yj3),
                        s74.b);
            }
            case 18: {
                yj3 yj3 = (yj3) parent;
                return ((r74) child).a;
            }
            case 19: {
                yj3 yj3 = (yj3) parent;
                return ((cm3) child).a.g();
            }
            case 20: {
                List left = (List) parent;
                List right = (List) child;
                // A null first list is replaced by hw0.j, so i50.a1 never receives a null first
                // argument.
                if (left == null) {
                    left = hw0.j;
                }
                return i50.a1(left, right);
            }
            case 21: {
                List list = (List) parent;
                List list2 = (List) child;
                // With a first list, a new ArrayList copy gets the second list appended, so
                // neither input is modified; for example, [a, b] and [c] give a new [a, b, c]. A
                // null first list returns the second list itself, not a copy. A null second list
                // with a non-null first throws NullPointerException from addAll.
                if (list != null) {
                    List mutableList = new ArrayList<>(list);
                    mutableList.addAll(list2);
                    return mutableList;
                } else {
                    return list2;
                }
            }
            case 22: {
                Float left = (Float) parent;
                // Keeps the first value and ignores the second. A null first value comes back as
                // null.
                return left;
            }
            case 23: {
                lf4 unit = (lf4) parent;
                lf4 unit2 = (lf4) child;
                // Always throws, so any combination that reaches this opcode fails.
                throw new IllegalStateException(
                        "merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 24: {
                lf4 unit3 = (lf4) parent;
                lf4 unit4 = (lf4) child;
                // Same as opcode 23 apart from the message.
                throw new IllegalStateException(
                        "merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 25: {
                pi3 pi3 = (pi3) parent;
                pi3 pi32 = (pi3) child;
                // Opcodes 25, 26 and 27 and the default case all cast both values and return the
                // first.
                return pi3;
            }
            case 26: {
                String parent3 = (String) parent;
                String str = (String) child;
                return parent3;
            }
            case 27: {
                lf4 unit = (lf4) parent;
                lf4 unit2 = (lf4) child;
                return unit;
            }
            case 28: {
                List left = (List) parent;
                List right = (List) child;
                // Same concatenation as opcode 21, written by reassigning right. A non-null first
                // list yields a fresh combined list, and a null one returns the second list
                // unchanged.
                if (left != null) {
                    List mutableList = new ArrayList<>(left);
                    mutableList.addAll(right);
                    right = mutableList;
                }
                return right;
            }
            default: {
                ks3 ks3 = (ks3) parent;
                ks3 ks32 = (ks3) child;
                return ks3;
            }
        }
    }

    /**
     * Only stores the opcode; no check limits it to the known cases.
     */
    public SemanticsMerger(byte opcode) {
        this.opcode = opcode;
    }
}
