/*
 * Declares remote URL-check calls. It returns all URLs and all sent URLs as loose maps, records
 * and queries sends per advert and URL pair, maps a URL to advert ids, and lists URLs checked
 * between two dates.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 微信链接检测
 */
@AdvancedFeignClient
public interface RemoteWeChatUrlCheckService {

    List<Map<String, Object>> getAllUrls();

    Boolean insertSentRecord(Long advertId, String url);

    List<Long> getAdvertIdByUrl(String url);

    List<Map<String, Object>> getSentUrls();

    Boolean doesSent(Long advertId, String url);

    List<Map<String, String>> getCheckedUrl(Date start, Date end);
}
