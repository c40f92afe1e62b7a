/*
 * Stand-in for the JCE protocol library's writer (that library can't be had), with a tagged
 * binary encoding of its own. Each value is written as: tag (varint), type (one byte), payload.
 * Payloads: INT = zigzag varint (byte, short, int, long, boolean), F32/F64 = IEEE bits big-endian,
 * BYTES = varint length + bytes (String in the stream's charset, byte[]), STRUCT = varint length +
 * the struct's own fields, LIST = varint length + varint count + elements under tag 0,
 * MAP = varint length + varint count + each key under tag 0 and its value under tag 1.
 */
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public class JceOutputStream {

    static final int INT = 0, F32 = 1, F64 = 2, BYTES = 3, STRUCT = 4, LIST = 5, MAP = 6;

    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Charset charset;

    public JceOutputStream() {
        this("UTF-8");
    }

    public JceOutputStream(String encodeName) {
        charset = Charset.forName(encodeName);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public void write(long v, int tag) {
        head(tag, INT);
        varint((v << 1) ^ (v >> 63));
    }

    public void write(int v, int tag) {
        write((long) v, tag);
    }

    public void write(short v, int tag) {
        write((long) v, tag);
    }

    public void write(byte v, int tag) {
        write((long) v, tag);
    }

    public void write(boolean v, int tag) {
        write(v ? 1L : 0L, tag);
    }

    public void write(float v, int tag) {
        head(tag, F32);
        fixed(Float.floatToIntBits(v), 4);
    }

    public void write(double v, int tag) {
        head(tag, F64);
        fixed(Double.doubleToLongBits(v), 8);
    }

    public void write(byte[] v, int tag) {
        head(tag, BYTES);
        varint(v.length);
        out.write(v, 0, v.length);
    }

    public void write(String v, int tag) {
        write(v.getBytes(charset), tag);
    }

    public void write(JceStruct v, int tag) {
        ByteArrayOutputStream outer = out;
        out = new ByteArrayOutputStream();
        v.writeTo(this);
        nested(outer, tag, STRUCT);
    }

    public void write(Collection<?> v, int tag) {
        ByteArrayOutputStream outer = out;
        out = new ByteArrayOutputStream();
        varint(v.size());
        for (Object e : v) {
            write(e, 0);
        }
        nested(outer, tag, LIST);
    }

    public void write(Map<?, ?> v, int tag) {
        ByteArrayOutputStream outer = out;
        out = new ByteArrayOutputStream();
        varint(v.size());
        for (Map.Entry<?, ?> e : v.entrySet()) {
            write(e.getKey(), 0);
            write(e.getValue(), 1);
        }
        nested(outer, tag, MAP);
    }

    /** Writes a value of any supported type (elements of lists and maps, boxed values). */
    public void write(Object v, int tag) {
        if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
            write(((Number) v).longValue(), tag);
        } else if (v instanceof Boolean) {
            write(((Boolean) v).booleanValue(), tag);
        } else if (v instanceof Float) {
            write(((Float) v).floatValue(), tag);
        } else if (v instanceof Double) {
            write(((Double) v).doubleValue(), tag);
        } else if (v instanceof String) {
            write((String) v, tag);
        } else if (v instanceof byte[]) {
            write((byte[]) v, tag);
        } else if (v instanceof JceStruct) {
            write((JceStruct) v, tag);
        } else if (v instanceof Collection) {
            write((Collection<?>) v, tag);
        } else if (v instanceof Map) {
            write((Map<?, ?>) v, tag);
        } else {
            throw new IllegalArgumentException("can't write " + (v == null ? "null" : v.getClass().getName()) + " at tag " + tag);
        }
    }

    private void nested(ByteArrayOutputStream outer, int tag, int type) {
        byte[] body = out.toByteArray();
        out = outer;
        head(tag, type);
        varint(body.length);
        out.write(body, 0, body.length);
    }

    private void head(int tag, int type) {
        varint(tag);
        out.write(type);
    }

    private void varint(long v) {
        while ((v & ~0x7FL) != 0) {
            out.write((int) (v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.write((int) v);
    }

    private void fixed(long v, int n) {
        for (int i = n - 1; i >= 0; i--) {
            out.write((int) (v >>> (8 * i)));
        }
    }
}
