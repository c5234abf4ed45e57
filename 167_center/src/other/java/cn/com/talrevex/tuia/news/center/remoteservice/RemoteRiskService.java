package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.RiskCheckReq;
import cn.com.talrevex.tuia.news.center.dto.risk.HitRiskDto;
import cn.com.talrevex.tuia.news.center.dto.risk.NewsRiskInfoDto;
import cn.com.talrevex.tuia.news.center.dto.risk.RuleHitUserDto;

import java.util.Date;
import java.util.List;

/**
 * Feign client for the risk service. The Boolean results are boxed, so callers must handle null as
 * well as true and false before unboxing. Pass the date of a HitRiskDto back to removeRuleHit
 * unchanged as hitDate.
 */
@AdvancedFeignClient
public interface RemoteRiskService {

    /**
     * 阅读风控检查
     *
     * @param param param
     * @return 检查结果
     */
    Boolean readCheck(RiskCheckReq param);

    /**
     * 记录分享信息
     */
    void recordShare(RiskCheckReq param);

    /**
     * 生成链接
     */
    String buildShareUrlWithTime(String url);

    /**
     * 根据用户ID获取对应类型的刷量信息
     * @param userId 用户信息
     * @param tpl  模板
     * @return 刷量信息
     */
    NewsRiskInfoDto getRiskInfoByUserId(Long userId,String tpl);

    //===========================================以下为风控接口==================================================

    /**
     * 获取当前用户刷量风控命中规则
     * @param userId 用户信息
     * @return 命中规则
     */
    List<HitRiskDto> getHitRiskDtos(Long userId);

    /**
     * 去除对应用户风控
     * @param ruleId 规则ID
     * @param operateId 操作人
     * @param hitDate 发起风控日期
     * @return 结果
     */
    Boolean removeRuleHit(String ruleId, Long operateId, String hitDate);

    /**
     * 返回已有风控规则
     */
    List<String> getRules();

    /**
     * 根据规则名和时间范围查询命中用户
     * @param ruleName 刷量规则名
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 命中结果
     */
    List<RuleHitUserDto> getByRuleName(String ruleName, Date startTime, Date endTime);
}
