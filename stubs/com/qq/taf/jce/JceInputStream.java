/*
 * Stand-in for the JCE protocol library's reader (that library can't be had): reads the encoding
 * described in JceOutputStream back by tag. Each read gives a prototype that sets the value's
 * type (for lists and maps their first element or entry sets the element types). A missing tag
 * throws when required; when optional, numbers and booleans keep the given value and strings,
 * bytes, structs, lists and maps read as null (their prototypes are shared templates).
 */
package com.qq.taf.jce;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads this stub's own tagged encoding, not the wire format of the real JCE library, which packs
 * type and tag into a head byte and stores numbers big-endian in widths chosen by their size;
 * bytes written by that library therefore can't be read here. Each typed read finds its tag,
 * checks the stored type against the prototype's, and decodes the payload. Structs, lists and maps
 * recurse with start and end narrowed to the nested payload.
 */
public class JceInputStream {

    private final byte[] buf;
    private final Charset charset;
    // fields of the struct being read lie in [start, end); pos is the read position
    private int start, end, pos;

    public JceInputStream(byte[] buf) {
        this(buf, "UTF-8");
    }

    public JceInputStream(byte[] buf, String encodeName) {
        this.buf = buf;
        this.charset = Charset.forName(encodeName);
        this.end = buf.length;
    }

    public String readString(int tag, boolean isRequire) {
        return (String) read("", tag, isRequire);
    }

    public long read(long v, int tag, boolean isRequire) {
        return find(tag, isRequire, JceOutputStream.INT) ? zigzag() : v;
    }

    public int read(int v, int tag, boolean isRequire) {
        return (int) read((long) v, tag, isRequire);
    }

    public short read(short v, int tag, boolean isRequire) {
        return (short) read((long) v, tag, isRequire);
    }

    public byte read(byte v, int tag, boolean isRequire) {
        return (byte) read((long) v, tag, isRequire);
    }

    public boolean read(boolean v, int tag, boolean isRequire) {
        return read(v ? 1L : 0L, tag, isRequire) != 0;
    }

    public float read(float v, int tag, boolean isRequire) {
        return find(tag, isRequire, JceOutputStream.F32) ? Float.intBitsToFloat((int) fixed(4)) : v;
    }

    public double read(double v, int tag, boolean isRequire) {
        return find(tag, isRequire, JceOutputStream.F64) ? Double.longBitsToDouble(fixed(8)) : v;
    }

    public byte[] read(byte[] v, int tag, boolean isRequire) {
        return (byte[]) read((Object) new byte[0], tag, isRequire);
    }

    public JceStruct read(JceStruct v, int tag, boolean isRequire) {
        return (JceStruct) read((Object) v, tag, isRequire);
    }

    /** Reads a value shaped like the prototype: a boxed number, String, byte[], struct, list or map. */
    public <T> Object read(T v, int tag, boolean isRequire) {
        if (find(tag, isRequire, typeOf(v))) {
            return value(v);
        }
        return v instanceof Number || v instanceof Boolean ? v : null;
    }

    private static int typeOf(Object proto) {
        if (proto instanceof Long || proto instanceof Integer || proto instanceof Short
                || proto instanceof Byte || proto instanceof Boolean) {
            return JceOutputStream.INT;
        } else if (proto instanceof Float) {
            return JceOutputStream.F32;
        } else if (proto instanceof Double) {
            return JceOutputStream.F64;
        } else if (proto instanceof String || proto instanceof byte[]) {
            return JceOutputStream.BYTES;
        } else if (proto instanceof JceStruct) {
            return JceOutputStream.STRUCT;
        } else if (proto instanceof Collection) {
            return JceOutputStream.LIST;
        } else if (proto instanceof Map) {
            return JceOutputStream.MAP;
        }
        throw new IllegalArgumentException("can't read " + (proto == null ? "null" : proto.getClass().getName()));
    }

    /** Moves pos to the payload of the field with this tag; false if it is absent and optional. */
    private boolean find(int tag, boolean isRequire, int type) {
        // Each lookup rescans from the start of the current struct, so fields can be read in any
        // order. The library's reader only moves forward and expects fields to be read in
        // ascending tag order.
        pos = start;
        while (pos < end) {
            long t = varint();
            int ty = type();
            if (t == tag) {
                if (ty != type) {
                    throw new IllegalStateException("tag " + tag + " has type " + ty + ", expected " + type);
                }
                return true;
            }
            skip(ty);
        }
        if (isRequire) {
            throw new IllegalStateException("required tag " + tag + " is missing");
        }
        return false;
    }

    private void skip(int type) {
        if (type == JceOutputStream.INT) {
            varint();
        } else if (type == JceOutputStream.F32) {
            pos += 4;
        } else if (type == JceOutputStream.F64) {
            pos += 8;
        } else {
            int len = (int) varint();
            pos += len;
        }
    }

    /** Reads the payload at pos as the prototype's type and moves pos past it. */
    private Object value(Object proto) {
        if (proto instanceof Boolean) {
            return zigzag() != 0;
        } else if (proto instanceof Long) {
            return zigzag();
        } else if (proto instanceof Integer) {
            return (int) zigzag();
        } else if (proto instanceof Short) {
            return (short) zigzag();
        } else if (proto instanceof Byte) {
            return (byte) zigzag();
        } else if (proto instanceof Float) {
            return Float.intBitsToFloat((int) fixed(4));
        } else if (proto instanceof Double) {
            return Double.longBitsToDouble(fixed(8));
        }
        int len = (int) varint();
        int stop = pos + len;
        if (stop > end || len < 0) {
            throw new IllegalStateException("value runs past its struct");
        }
        Object result;
        if (proto instanceof String) {
            result = new String(buf, pos, len, charset);
        } else if (proto instanceof byte[]) {
            result = java.util.Arrays.copyOfRange(buf, pos, stop);
        } else if (proto instanceof JceStruct) {
            JceStruct s = newStruct((JceStruct) proto);
            int outerStart = start, outerEnd = end;
            start = pos;
            end = stop;
            try {
                s.readFrom(this);
            } finally {
                start = outerStart;
                end = outerEnd;
            }
            result = s;
        } else if (proto instanceof Collection) {
            Collection<?> p = (Collection<?>) proto;
            int n = (int) varint();
            ArrayList<Object> list = new ArrayList<Object>();
            for (int i = 0; i < n; i++) {
                list.add(element(p.isEmpty() ? null : p.iterator().next()));
            }
            result = list;
        } else {
            Map<?, ?> p = (Map<?, ?>) proto;
            Map.Entry<?, ?> e = p.isEmpty() ? null : p.entrySet().iterator().next();
            int n = (int) varint();
            HashMap<Object, Object> map = new HashMap<Object, Object>();
            for (int i = 0; i < n; i++) {
                Object k = element(e == null ? null : e.getKey());
                map.put(k, element(e == null ? null : e.getValue()));
            }
            result = map;
        }
        pos = stop;
        return result;
    }

    private Object element(Object proto) {
        varint();
        int ty = type();
        if (ty != typeOf(proto)) {
            throw new IllegalStateException("element has type " + ty + ", expected " + typeOf(proto));
        }
        return value(proto);
    }

    private static JceStruct newStruct(JceStruct proto) {
        try {
            java.lang.reflect.Constructor<? extends JceStruct> c = proto.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't create " + proto.getClass().getName(), e);
        }
    }

    private int type() {
        if (pos >= end) {
            throw new IllegalStateException("truncated data");
        }
        return buf[pos++];
    }

    private long zigzag() {
        long v = varint();
        return (v >>> 1) ^ -(v & 1);
    }

    private long varint() {
        long v = 0;
        for (int shift = 0; ; shift += 7) {
            if (pos >= end) {
                throw new IllegalStateException("truncated data");
            }
            int b = buf[pos++];
            v |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return v;
            }
        }
    }

    private long fixed(int n) {
        if (pos + n > end) {
            throw new IllegalStateException("truncated data");
        }
        long v = 0;
        for (int i = 0; i < n; i++) {
            v = (v << 8) | (buf[pos++] & 0xFF);
        }
        return v;
    }
}
