package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.RiskCheckReq;
import cn.com.talrevex.tuia.news.center.dto.risk.HitRiskDto;
import cn.com.talrevex.tuia.news.center.dto.risk.NewsRiskInfoDto;
import cn.com.talrevex.tuia.news.center.dto.risk.RuleHitUserDto;

import java.util.Date;
import java.util.List;

/**
 * readCheck returns a boxed Boolean where true means a rule was hit. Check for null before using
 * it in a condition, since unboxing null throws. removeRuleHit and removeRuleHitList reply the
 * same way.
 */
@AdvancedFeignClient
public interface RemoteRiskService {


    /**
     * 新闻阅读校验
     * @param riskCheckReq
     * @return true：命中规则 有风险；
     *          false：没有命中，无风险
     */
    Boolean readCheck(RiskCheckReq riskCheckReq);

    /**
     * 记录分享日志
     * @param riskCheckReq
     */
    void recordShare(RiskCheckReq riskCheckReq);

    /**
     * 生成分享url（带时间戳参数）
     * @param fid
     * @return
     */
    String buildShareUrlWithTime(String fid);

    /**
     * 生成金币盒子分享url（带时间戳参数）
     * @param fid
     * @return
     */
    String buildCoinBoxShareUrlWithTime(String fid);

    /**
     * 用户命中的风险控制规则
     * @param userId 用户id
     * @param uuid 用户参数
     * @return
     */
    NewsRiskInfoDto getRiskInfoByUserId(Long userId, String uuid);

    /**
     * Looks up hits by userId alone, while getRiskInfoByUserId also takes the uuid string.
     */
    List<HitRiskDto> getHitRiskDtos(Long userId);

    /**
     * 接触某个屏蔽(risk_config id)
     * @param ruleName 屏蔽规则名称
     * @param userId
     * @param id
     * @param remove_user 接触人的id
     * @return
     */
    Boolean removeRuleHit(String ruleName, Long userId,Long id, String remove_user);

    /**
     * 批量接触屏蔽
     * @param ruleName 屏蔽规则名称
     * @param userId
     * @param id
     * @param remove_user 接触人的id
     * @return
     */
    Boolean removeRuleHitList(List<String> ruleName,Long userId, Long id, String remove_user);

    /**
     * 查询规则列表
     * @return
     */
    List<String> getRules();

    /**
     * 根据规则查用户列表
     * @param ruleName
     * @param st
     * @param et
     * @return
     */
    List<RuleHitUserDto> getByRuleName(String ruleName, Date st, Date et);

}
