/*
 * Declares remote risk-control operations on adverts, advertisers, agents and slots: tag lookups,
 * review and inspect results, slot direction updates, account freezing and several batch lookups
 * keyed by id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.risk;

import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSimpleDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.risk.SlotDirectionDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagBaseDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagsItemDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteRiskControlService {

    List<TagBaseDto> queryAdvertIndustryTagList();
    List<TagBaseDto> queryAdvertLandPageTagList();

    /**
     * This and the next method share one shape: a list of advert ids, an Integer status and a
     * remark, returning Boolean.
     */
    Boolean advertReviewResultHandle(List<Long> advertIds, Integer passStatus, String remark);
    Boolean advertInspectResultHandle(List<Long> advertIds, Integer auditStatus, String remark);

    /**
     * Both this method and queryAdvertAbateStatus take a list of advert ids and return a map with
     * Long keys.
     */
    Map<Long, List<TagsItemDto>> getTagsByAdvertId(List<Long> advertIds);

    Map<Long, Integer> queryAdvertAbateStatus(List<Long> advertIds);

    Map<String,List<AdvertBaseInfoDto>> queryPromoteUrlAdvertList();

    int updateSlotDirectionData(List<SlotDirectionDto> slotDirectionDtos);

    void updateDirectionAdvertId(Long directionId);

    /**
     *
     * @param advertiserId
     * @param auditStatus              对应数据库暂停的原因 4000不通过；5000 根据企业名判定黑名单
     * @param rejectReason
     * @param developer
     * @throws BizException
     */
    void frozenAdvertiserAccount(Long advertiserId,Integer auditStatus, String rejectReason, String developer)throws BizException;

    /**
     * 根据广告主ID条件查询广告主信息
     */
    List<AdvertiserSimpleDto> queryAdvertiserSimpleInfoByIds(List<Long> advertiserIds);

    /**
     * Returns void, so the caller receives no value back despite the get prefix.
     */
    void getCheatApp(Map<Integer,List<Long>> advertIdMap);

    Map<Long,List<String>> getOneAgentNames(List<Long> agentIds);

    Map<Long, String> getOneAgentEmail(List<Long> agentIds);

    void advertCheckDingJob();

    /**
     * Has the same return type as queryPromoteUrlAdvertList and, like it, takes no arguments.
     */
    Map<String, List<AdvertBaseInfoDto>> queryPromoteUrlAdvertListForABTest();

    /**获取媒体对应的白名单*/
    List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds);
}
