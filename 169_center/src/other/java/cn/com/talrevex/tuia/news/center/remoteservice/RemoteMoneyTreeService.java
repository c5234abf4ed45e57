/*
 * Declares two remote calls keyed by sub-channel id: reading a long income value, and a pick
 * action that also takes a mid.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteMoneyTreeService {

    long queryLastIncome(Long subchannelId);

    void pick(Long subchannelId, Long mid);
}
