/*
 * Declares two totals, each returned as a Long: one keyed by account id and one by advert id.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * 今日已花费查询
 */
public interface AdvertConsumeCurrentService {
    Long getTotalFeeByAccountId(Long accountId)throws TuiaCoreException;

    Long getTotalFeeByAdvertId(Long advertId)throws TuiaCoreException;
}
