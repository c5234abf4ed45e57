/*
 * Has a single abstract method, so an implementation can be supplied as a lambda over the device
 * record.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.bigdata.online.service.api.dto.DeviceFilterDto;

public interface TfUserFilter {
    /**
     * 判断deviceFilterDto对应的用户是否符合合约的投放条件(false不投放，true投放)
     *
     * @param deviceFilterDto 广告主投放相关品类品牌
     */
    Boolean doFilter(DeviceFilterDto deviceFilterDto);
}
