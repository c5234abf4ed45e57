package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.PackageBudgetConsumeDO;

import java.util.List;

/**
 * consumeDate is a String, not a Date, so callers pass it already formatted.
 * getTodayConsumeByAdvertPkg returns a boxed Long; unboxing a null result throws
 * NullPointerException.
 */
public interface PackageBudgetConsumeDAO {
    /**
     * 广告定向包 获取当日消耗
     *
     * @param advertId
     * @param pkgId
     * @param consumeDate
     * @return
     * @throws
     */
    Long getTodayConsumeByAdvertPkg(Long advertId, Long pkgId, String consumeDate);

    /**
     * 获取广告当日全部消耗数据
     * @param advertId
     * @param consumeDate
     * @return
     */
    List<PackageBudgetConsumeDO> getTodayTotalConsumeByAdvert(Long advertId, String consumeDate);

    /**
     * 获取广告当日消耗数据
     * @param advertId
     * @param consumeDate
     * @return
     */
    PackageBudgetConsumeDO getTodayConsumeByAdvert(Long advertId, String consumeDate);
}
