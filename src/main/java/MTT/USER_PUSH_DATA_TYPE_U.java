/*
 * Integer codes 1 and 2 for two kinds of pushed user data.
 */
package MTT;

import java.io.Serializable;

/**
 * push 数据类型
 */
public final class USER_PUSH_DATA_TYPE_U implements Serializable {

    public static final int _PDT_BOOKMARK_U = 1, _PDT_FASTLINK_U = 2;
}
