package cn.com.talrevex.tuia.core.api.remoteservice.ocpc;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Remote Feign client: every method is a network call, and these signatures form the contract the
 * serving side must match.
 */
@AdvancedFeignClient
public interface RemoteOCPCService {

    /**
     * Returns nothing, so a failed switch shows up only as a BizException.
     */
    void changeToOCPC(Long packageId) throws BizException;

    /**
     * 检查广告能否关闭相关的优化逻辑
     * @param advertId
     * @return
     */
    boolean canPresetOCPC(Long advertId);

    /**
     * 过滤返回不受影响的广告ID
     * @param advertIds
     * @return
     */
    List<Long> filterWhitePresetOCPC(List<Long> advertIds);

    /**
     * 根据广告Id判断返回新消耗newTrade
     * @param advertId
     * @return
     */
    String getNewTradeByAdvertId(Long advertId);

    /**
     * 根据新消耗标签返回广告列表 (只返回新消耗广告)
     * @param newTrde
     * @return
     */
    List<Long> getNewTradeTagAdvertList(List<String> newTrde);

    /**
     * 根据广告ids获取广告的新消耗标签的映射
     * @param advertIds
     * @return
     */
    Map<Long, HashSet<String>> getNewTradeMapByAdvertIds(List<Long> advertIds);
}
