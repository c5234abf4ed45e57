package cn.com.talrevex.tuia.domain.model;

import java.math.BigDecimal;

/**
 * Threshold comparison used by LogicCaler. An exception thrown here is turned into false.
 */
public interface LogicDataCaler {
    /**
     * 判断数据是否符合条件
     *
     * @param data      计算数据
     * @param threshold 阈值
     * @return 是否符合
     */
    Boolean cal(BigDecimal data, BigDecimal threshold);
}
