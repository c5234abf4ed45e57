/*
 * Declares lookups of shield status and shield tag lists keyed by slot, app or flow id, plus tag
 * lookups for an advert and for an app's valid materials. One method combines slot ids, flow ids,
 * tags and an app id into a two-level map of Integer values.
 */
package cn.com.talrevex.tuia.service.advert;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AdvertsService {

    /**
     * 获取关闭广告和应用shield状态
     */
    Map<Long, Integer> getAppShieldStatus(Set<Long> slots, Long appId);

    /**
     * 获取应用黑名单标签
     */
    Map<Long, List<String>> getAppManagerShieldTagList(List<Long> appIds);

    /**
     * 获取 广告位和流量主中的标签
     */
    Map<Long, List<String>> getSlotFlowShieldTagList(List<Long> slotIds);

    /**
     * 获取广告当前有效素材的标签
     */
    List<String> getAdvertTagList(Long advertId);


    /**
     * 获取广告当前有效素材的标签
     * @param appId 商家appId
     */
    Map<Long, List<String>> getAdvertValidMaterialTagList(Long appId);

    Map<Long, Map<Long,Integer>> getSlotMediaShieldType(List<Long> slotId, List<Long> flowId,List<String> tags,Long appId);
}
