package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.AdvertReviewHisDto;

/**
 * Description: 投放方广告实时审核流转历史
 */
@AdvancedFeignClient
public interface RemoteAdvertReviewHisService {

    /**
     * Description: 保存历史
     * @param advertReviewHis
     */
    void saveHis(AdvertReviewHisDto advertReviewHis);
}
