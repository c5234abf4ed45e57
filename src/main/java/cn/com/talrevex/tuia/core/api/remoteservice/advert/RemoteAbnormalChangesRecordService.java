/*
 * Declares a single remote insert of an abnormal-change record that returns a primitive int.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AbnormalChangesRecordDto;

/**
 * 广告异常变更记录
 */
@AdvancedFeignClient
public interface RemoteAbnormalChangesRecordService {

    int insertSelective(AbnormalChangesRecordDto record);
}
