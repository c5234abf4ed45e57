package cn.com.talrevex.tuia.service.buildparam;

import java.util.List;
import java.util.Set;

/**
 * Links are cached per slot, advert and link-type combination. A refresh key must match the
 * implementation's lookup key format.
 */
public interface AdvertLinkAuditService {

    /**
     * 初始化投广告白名单
     * @param advertIds
     */
    void init( List<Long> advertIds);

    /**
     * 从缓存获取审核通过的投放链接
     * @param slotId
     * @param advertId
     * @param linkType
     * @return
     */
    Set<String> getAdvertLinkByCache(Long slotId, Long advertId, Integer linkType);

    /**
     * 通过key刷新Guava缓存
     * @param key
     */
    public void refreshAdvertLinkAudit(String key);

    /**
     * 通过slotId刷新广告位落地页审核
     * @param slotId
     */
    public void refreshSlotLandPageAudit(Long slotId);

    /**
     * 获取广告位落地页审核开关
     * @param slotId
     */
    Boolean isSlotAdvertLinkSwitch(Long slotId);


}
