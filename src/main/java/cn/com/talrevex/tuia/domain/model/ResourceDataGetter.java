/*
 * Extracts one numeric value from a resource record. LogicCaler compares that value against its
 * threshold.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.bigdata.online.service.api.dto.ResourceDataDto;

import java.math.BigDecimal;

public interface ResourceDataGetter {
    /**
     * 获取对应的数据
     *
     * @param resourceDataDto 资源数据
     * @return 数据
     */
    BigDecimal getData(ResourceDataDto resourceDataDto);

}
