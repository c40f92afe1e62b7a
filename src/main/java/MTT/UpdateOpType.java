/*
 * Integer codes 0 to 4 for the kinds of section update named by the constants.
 */
package MTT;

import java.io.Serializable;

/**
 * 段更新类型
 */
public final class UpdateOpType implements Serializable {

    public static final int _SECTION_TYPE_OVR = 0;
    public static final int _SECTION_TYPE_NEW = 1;
    public static final int _SECTION_TYPE_IDX = 2;
    public static final int _SECTION_TYPE_DEL = 3;
    public static final int _SECTION_TYPE_NOP = 4;
}
