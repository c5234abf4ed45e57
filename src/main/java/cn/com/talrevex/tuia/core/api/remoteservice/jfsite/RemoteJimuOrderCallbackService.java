/*
 * Remote client contract for Jimu order callback records: save stores a record, and selectByTuiaId
 * reads one back by its string order id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.jfsite;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JimuOrderCallbackDto;

@AdvancedFeignClient
public interface RemoteJimuOrderCallbackService {

    /**
     * 存表
     * @param jimuOrderCallbackDto
     */
    void save(JimuOrderCallbackDto jimuOrderCallbackDto);

    /**
     * 根据订单号查询记录
     * @param tuiaId
     * @return
     */
    JimuOrderCallbackDto selectByTuiaId(String tuiaId);
}
