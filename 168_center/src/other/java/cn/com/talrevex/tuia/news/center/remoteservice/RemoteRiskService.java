package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.RiskCheckReq;
import cn.com.talrevex.tuia.news.center.dto.risk.HitRiskDto;
import cn.com.talrevex.tuia.news.center.dto.risk.NewsRiskInfoDto;
import cn.com.talrevex.tuia.news.center.dto.risk.RuleHitUserDto;

import java.util.Date;
import java.util.List;

/**
 * readCheck's Boolean is documented as true to proceed and false to block. Unboxing a null result
 * into a boolean would throw NullPointerException.
 */
@AdvancedFeignClient
public interface RemoteRiskService {
    /**
     * 风控检测
     * @param riskCheckReq
     * @return true:可以继续执行, false:不可执行
     */
    Boolean readCheck(RiskCheckReq riskCheckReq);
    /**
     * Takes the same request type as readCheck but returns nothing, so callers cannot tell whether
     * the share was recorded.
     */
    void recordShare(RiskCheckReq riskCheckReq);
    /**
     * Callers must use the returned URL, because a Java String argument cannot be changed in
     * place.
     */
    String buildShareUrlWithTime(String shareUrl);

    /**
     * 获取用户风控命中信息
     * @param userId
     * @param clientType
     * @return
     */
    NewsRiskInfoDto getRiskInfoByUserId(Long userId, String clientType);

    /**
     * 获取命中风控列表
     * @param userId
     * @return
     */
    List<HitRiskDto> getHitRiskDtos(Long userId);


    /**
     * 手动取消风控规则命中
     *
     * @param ruleName
     * @param newsItemId
     * @param userId
     * @return
     */
    Boolean removeRuleHit(String ruleName, Long userId, Long newsItemId, String reason);

    /**
     * 获取所有规则名
     *
     * @return
     */
    List<String> getRules();

    /**
     * 根据内容质量方案 根据时间段查询 命中的用户
     *
     * @param ruleName
     * @param startTime
     * @param endTime
     * @return
     */
    List<RuleHitUserDto> getByRuleName(String ruleName, Date startTime, Date endTime);
}
