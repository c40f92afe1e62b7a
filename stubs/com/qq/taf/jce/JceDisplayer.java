/*
 * Stand-in for the JCE protocol library's field printer (that library can't be had): appends
 * one "name: value" line per field, indented by the nesting level.
 */
package com.qq.taf.jce;

public class JceDisplayer {

    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public JceDisplayer display(String v, String fieldName) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        sb.append(fieldName).append(": ").append(v).append('\n');
        return this;
    }

    public JceDisplayer display(int v, String fieldName) {
        return display(String.valueOf(v), fieldName);
    }

    public JceDisplayer display(long v, String fieldName) {
        return display(String.valueOf(v), fieldName);
    }
}
