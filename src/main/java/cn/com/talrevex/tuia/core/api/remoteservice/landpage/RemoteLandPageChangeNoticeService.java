/*
 * Declares one remote call that passes a changed landing page URL and returns nothing.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.landpage;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteLandPageChangeNoticeService {
    void noticeJimuLandpageChanged(String landPageUrl);
}
