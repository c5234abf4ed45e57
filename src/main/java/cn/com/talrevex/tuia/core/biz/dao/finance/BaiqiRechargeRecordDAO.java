package cn.com.talrevex.tuia.core.biz.dao.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.BaiqiRechargeRecordDO;

/**
 * getByTradeNo returns null when no record has the given trade number.
 */
public interface BaiqiRechargeRecordDAO {
    /**
     * 记录一笔充值记录
     *
     * @param rechargeRecordDO
     * @return
     */
    int insert(BaiqiRechargeRecordDO rechargeRecordDO);

    /**
     * 根据 tradeNo 获取记录
     * @param baiqiTradeNo
     * @return
     */
    BaiqiRechargeRecordDO getByTradeNo(String baiqiTradeNo);
}
