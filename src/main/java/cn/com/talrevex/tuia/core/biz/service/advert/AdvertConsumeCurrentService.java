package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * 类描述：当前账户消耗表逻辑
 *
 */
public interface AdvertConsumeCurrentService {

    /**
     * 根据账户id,查询此账户消耗的总金额
     * @param accountId
     * @return
     */
    Long getTotalFeeByAccountId(Long accountId) throws TuiaCoreException;


    /**
     * 根据广告id,查询此广告消耗的总金额
     * @param advertId
     * @return
     */
    Long getTotalFeeByAdvertId(Long advertId) throws TuiaCoreException;

}
