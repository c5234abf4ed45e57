/*
 * Declares remote deletions of welfare-card flow advert configurations, either for one advert id
 * or by a pair of date strings, each returning an Integer.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteWelfareFlowAdvertService {


    /**
     * 根据广告id删除福利卡流量投放广告配置
     * @param advertId
     * @return
     */
    Integer deleteAdvertAppWelfareFlow(Long advertId);

    /**
     * 根据日期删除福利卡流量投放广告配置
     * @param date
     * @return
     */
    Integer deleteAdvertAppWelfareFlowByDate(String date,String todayDate);

}
