package MTT;

import java.io.Serializable;

/**
 * WIFI更新类型
 */
public final class WIFIUpgradeType implements Serializable {
    /**
     * 关闭WIFI更新
     */
    public static final int _ECloseWIFIUpgrade = 0;

    /**
     * 打开WIFI更新
     */
    public static final int _EOpenWIFIUpgrade = 1;
}
