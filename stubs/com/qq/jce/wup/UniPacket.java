/*
 * Stand-in for the WUP protocol library's packet (that library can't be had): one call (servant,
 * function, request id, a string context map and named values) encoded with the JCE stand-in.
 * Wire form: a 4-byte big-endian length that counts itself, then the packet struct. Each value
 * travels as a small struct holding its type (see typeOf) under tag 0 and the value under tag 1,
 * so get() rebuilds the same class, MTT structs included.
 */
package com.qq.jce.wup;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class UniPacket {

    /** The packet as it goes on the wire. */
    public static class Package extends JceStruct {
        public int iRequestId = 0;
        public String sServantName = "";
        public String sFuncName = "";
        public Map<String, byte[]> data = new HashMap<String, byte[]>();
        public Map<String, String> context = new HashMap<String, String>();

        static Map<String, byte[]> cacheData = new HashMap<String, byte[]>();
        static Map<String, String> cacheContext = new HashMap<String, String>();
        static {
            cacheData.put("", new byte[0]);
            cacheContext.put("", "");
        }

        @Override
        public void writeTo(JceOutputStream _os) {
            _os.write(iRequestId, 0);
            _os.write(sServantName, 1);
            _os.write(sFuncName, 2);
            _os.write(data, 3);
            _os.write(context, 4);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void readFrom(JceInputStream _is) {
            iRequestId = _is.read(iRequestId, 0, true);
            sServantName = _is.readString(1, true);
            sFuncName = _is.readString(2, true);
            data = (Map<String, byte[]>) _is.read(cacheData, 3, true);
            context = (Map<String, String>) _is.read(cacheContext, 4, false);
        }
    }

    protected Package _package = new Package();
    private String encodeName = "UTF-8";
    private int packetSize = -1;

    public UniPacket() {
    }

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public void setRequestId(int requestId) {
        _package.iRequestId = requestId;
    }

    public void setFuncName(String funcName) {
        _package.sFuncName = funcName;
    }

    public void setServantName(String servantName) {
        _package.sServantName = servantName;
    }

    public int getRequestId() {
        return _package.iRequestId;
    }

    public String getFuncName() {
        return _package.sFuncName;
    }

    public String getServantName() {
        return _package.sServantName;
    }

    /** Length of the packet last encoded or decoded, prefix included; -1 before either. */
    public int getPacketSize() {
        return packetSize;
    }

    public <T> void put(String name, T t) {
        JceOutputStream os = new JceOutputStream(encodeName);
        os.write(typeOf(t), 0);
        os.write((Object) t, 1);
        _package.data.put(name, os.toByteArray());
    }

    public <T> T get(String name) {
        return get(name, false, UniPacket.class.getClassLoader());
    }

    /** The value put under name, or null when absent (an exception if isRequire). */
    @SuppressWarnings("unchecked")
    public <T> T get(String name, boolean isRequire, ClassLoader loader) {
        byte[] value = _package.data.get(name);
        if (value == null) {
            if (isRequire) {
                throw new IllegalStateException("no value named " + name);
            }
            return null;
        }
        JceInputStream is = new JceInputStream(value, encodeName);
        Object proto = prototype(is.readString(0, true), loader);
        return (T) is.read(proto, 1, true);
    }

    public byte[] encode() {
        JceOutputStream os = new JceOutputStream(encodeName);
        _package.writeTo(os);
        byte[] body = os.toByteArray();
        packetSize = body.length + 4;
        byte[] out = new byte[packetSize];
        for (int i = 0; i < 4; i++) {
            out[i] = (byte) (packetSize >>> (24 - 8 * i));
        }
        System.arraycopy(body, 0, out, 4, body.length);
        return out;
    }

    /** Decodes the first packet in buffer; more packets may follow it (see getPacketSize). */
    public void decode(byte[] buffer) {
        if (buffer.length < 4) {
            throw new IllegalArgumentException("packet shorter than its length prefix");
        }
        int size = 0;
        for (int i = 0; i < 4; i++) {
            size = (size << 8) | (buffer[i] & 0xFF);
        }
        if (size < 4 || size > buffer.length) {
            throw new IllegalArgumentException("bad packet length " + size);
        }
        byte[] body = new byte[size - 4];
        System.arraycopy(buffer, 4, body, 0, body.length);
        Package p = new Package();
        p.readFrom(new JceInputStream(body, encodeName));
        _package = p;
        packetSize = size;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UniPacket ").append(getServantName()).append('.')
                .append(getFuncName()).append(" #").append(getRequestId()).append(" {");
        for (Map.Entry<String, byte[]> e : _package.data.entrySet()) {
            sb.append(' ').append(e.getKey()).append(": ")
                    .append(new JceInputStream(e.getValue(), encodeName).readString(0, true));
        }
        return sb.append(" } context ").append(_package.context).toString();
    }

    /** Type names: int, long, short, byte, bool, float, double, string, bytes or a struct's class name. */
    private static String typeOf(Object v) {
        if (v instanceof Integer) return "int";
        if (v instanceof Long) return "long";
        if (v instanceof Short) return "short";
        if (v instanceof Byte) return "byte";
        if (v instanceof Boolean) return "bool";
        if (v instanceof Float) return "float";
        if (v instanceof Double) return "double";
        if (v instanceof String) return "string";
        if (v instanceof byte[]) return "bytes";
        if (v instanceof JceStruct) return v.getClass().getName();
        throw new IllegalArgumentException("can't put " + (v == null ? "null" : v.getClass().getName()));
    }

    private static Object prototype(String type, ClassLoader loader) {
        switch (type) {
            case "int": return 0;
            case "long": return 0L;
            case "short": return (short) 0;
            case "byte": return (byte) 0;
            case "bool": return false;
            case "float": return 0f;
            case "double": return 0d;
            case "string": return "";
            case "bytes": return new byte[0];
        }
        try {
            return Class.forName(type, true, loader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't create " + type, e);
        }
    }
}
