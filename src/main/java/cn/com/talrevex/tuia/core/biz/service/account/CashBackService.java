package cn.com.talrevex.tuia.core.biz.service.account;

import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;

import java.util.Date;
import java.util.List;

/**
 * Cash-back bookkeeping for advert consumption. recordCashBackConsume expects consumeFee after
 * discount.
 */
public interface CashBackService {
    /**
     * 返现信息处理
     * @param advertId 广告ID
     * @param consumeAccountId 消耗账户ID
     * @param consumeFee 消耗折扣后的费用
     */
    void recordCashBackConsume(Long advertId ,Long consumeAccountId , Long consumeFee, Integer advertType);

    /**
     * Reads day-level cash-back statistics for one date, the given accounts and one advert type.
     */
    List<CashBackStatisticsDayDO> get(Date date, List<Long> accountIds, Integer advertType);

    /**
     * 根据发展者ID，重算每天的返现，根据发展者id
     * @param day      发散结束时间
     * @param promoterIds 推广者列表
     * @param freezeTime   截止发散时间
     */
    Long recalculateTotalBack(Date day, List<Long> promoterIds, Integer freezeTime);

}
