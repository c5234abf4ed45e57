package cn.com.talrevex.tuia.core.biz.service.advertiser;

import java.util.Date;

/**
 * 广告主首次投放时间
 **/
public interface AdvertiserFirstLaunchService {
     /**
     * 获取首次投放时间
     * @param AccountId
     **/
    Date firstLaunchTime(Long AccountId);


}
