package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.RiskCheckReq;
import cn.com.talrevex.tuia.news.center.dto.risk.HitRiskDto;
import cn.com.talrevex.tuia.news.center.dto.risk.NewsRiskInfoDto;
import cn.com.talrevex.tuia.news.center.dto.risk.RuleHitUserDto;

import java.util.Date;
import java.util.List;

/**
 * Only readCheck returns a verdict. recordShare returns nothing, so the caller cannot see whether
 * the record was stored. The two buildShare methods differ by share kind: cash packet versus
 * reading share.
 */
@AdvancedFeignClient
public interface RemoteRiskService{
    /**
     * 不同阅读类型进行风控
     *
     * @param checkReq
     * **/
    Boolean readCheck(RiskCheckReq checkReq);


    /**
     * 分享记录
     *
     * @param checkReq
     * **/
    void recordShare(RiskCheckReq checkReq);
    /**
     * 分享获取带时间的url(现金红包)
     * @param oriUrl 原始的url
     * @return 带时间的url
     */
    String buildShareUrlWithTime(String oriUrl);
    /**
     * 分享获取带时间的url(阅读分享)
     * @param oriUrl 原始的url
     * @return 带时间的url
     */
    String buildCoinBoxShareUrlWithTime(String oriUrl);

    /**
     * 获取用户风控信息
     *
     * @param userId
     * @return
     */
    NewsRiskInfoDto getRiskInfoByUserId(Long userId, String name);

    /**
     * 返回单用户命中记录
     * @param appUserId
     * @return
     */
    List<HitRiskDto> getHitRiskDtos(Long appUserId);

    /**
     * 解除用户命中记录
     * @param loginName
     * @param userId
     * @param hitId
     * @param description
     * @return
     */
    Boolean removeRuleHit(String loginName,Long userId,Long hitId,String description);

    /**
     * 获取可查询的规则
     * @return
     */
    List<String> getRules();

    /**
     * 获取某规则下命中用户
     * @param ruleName
     * @param startDate
     * @param endDate
     * @return
     */
    List<RuleHitUserDto> getByRuleName(String ruleName,Date startDate,Date endDate);
}
