/*
 * Declares the risk-control calls used to fetch advert tags, apply review and inspection outcomes
 * to batches of adverts, freeze advertiser accounts, and read slot whitelists and agent contacts.
 * Most batch lookups take a list of Long ids and return a map keyed by Long.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.risk;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSimpleDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.risk.SlotDirectionDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagBaseDto;
import cn.com.talrevex.tuia.core.api.dto.risk.TagsItemDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;

import java.util.List;
import java.util.Map;

/**
 * 风控系统相关接口
 * */
@AdvancedFeignClient
public interface RemoteRiskControlService {

    List<TagBaseDto> queryAdvertIndustryTagList();

    List<TagBaseDto> queryAdvertLandPageTagList();

    /**
     * 处理广告 -> 审核通过/未通过
     * */
    Boolean advertReviewResultHandle(List<Long> advertIds, Integer status, String remarks);

    /**
     * Takes the same advert batch, Integer status and remarks as the review handler above, here
     * for inspection outcomes.
     */
    Boolean advertInspectResultHandle(List<Long> advertIds, Integer status, String remarks);

    /**
     * The parameter is a list despite its singular name, and the result groups tag items under
     * Long keys.
     */
    Map<Long,List<TagsItemDto>> getTagsByAdvertId(List<Long> advertId);

    Map<Long,Integer> queryAdvertAbateStatus(List<Long> advertId);

    /**
     * Takes no filter and groups advert base info under String keys rather than ids; the ABTest
     * variant at the end has the same shape.
     */
    Map<String, List<AdvertBaseInfoDto>> queryPromoteUrlAdvertList();

    int updateSlotDirectionData(List<SlotDirectionDto> slotDirectionDtoList);

    /**
     * Accepts a plain Object id, so the signature puts no type limit on what callers pass.
     */
    void updateDirectionAdvertId(Object id);

    /**
     * Declares BizException, so callers must catch or propagate it.
     */
    void frozenAdvertiserAccount(Long advertiserId, Integer status, String content, String operator) throws BizException;

    List<AdvertiserSimpleDto> queryAdvertiserSimpleInfoByIds(List<Long> advertiserIds);

    /**
     * 获取作弊应用
     * 类型 1: 网盟作弊媒体
     * 类型 2: 自投作弊媒体
     */
    void getCheatApp(Map<Integer, List<Long>> APPIds);

    Map<Long,List<String>> getOneAgentNames(List<Long> appIds);

    Map<Long,String> getOneAgentEmail(List<Long> advertIds);

    /**
     * Takes and returns nothing, so any effect happens on the remote side.
     */
    void advertCheckDingJob();

    /**获取媒体对应的白名单*/
    List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds);

    Map<String, List<AdvertBaseInfoDto>> queryPromoteUrlAdvertListForABTest();
}
