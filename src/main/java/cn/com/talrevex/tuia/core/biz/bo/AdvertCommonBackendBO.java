package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;

/**
 * 广告中心单元，提供公共功能
 */
public interface AdvertCommonBackendBO {

    /**
     * 获取广告有效状态
     * 方法主要供广告状态跟随预算、定向包状态、客户状态、广告计划等各项状态时判断有效状态
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    int getValidStatus(Long advertId) throws TuiaCoreException;

    /**
     * 监测上线时间
     *
     * @param launchDate
     * @param now
     * @return
     */
    boolean isNotLaunchDate(Date launchDate, Date now);

    /**
     * 监测是否库存不足
     *
     * @param advertId
     * @return true 库存不足
     * @throws TuiaCoreException
     */
    boolean isStockShortage(Long advertId) throws TuiaCoreException;

    /**
     * 监测是否客户预算不足
     *
     * @param advertId
     * @return true 预算不足
     * @throws TuiaCoreException
     */
    boolean isAccountBudgetShortage(Long advertId, Long advertiserId, Long consumeAmount) throws TuiaCoreException;

    /**
     * 监测是否广告预算不足
     *
     * @param advertId
     * @return true 预算不足
     * @throws TuiaCoreException
     */
    boolean isAdvertBudgetShortage(Long advertId, Long advertiserId, Long consumeAmount) throws TuiaCoreException;


    /**
     * 刷新广告状态到刷新队列
     *
     * @param advertId    广告id
     * @param validStatus 广告状态
     * @throws TuiaCoreException
     */
    void refreshAdvertStatus(Long advertId, Integer validStatus) throws TuiaCoreException;


}
