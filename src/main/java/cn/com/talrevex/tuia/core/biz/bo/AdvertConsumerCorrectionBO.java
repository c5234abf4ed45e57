package cn.com.talrevex.tuia.core.biz.bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Consumption corrections per advert over a date range. getAdvertCorrection returns a BigDecimal
 * per advert ID, although updateConsumerCorrections takes the amount as Long. No method declares a
 * checked exception.
 */
public interface AdvertConsumerCorrectionBO {


    /**
     * 更新消耗纠正
     * @param advertId  广告
     * @param advertisersId  广告主ID--日志用
     * @param startDate  扣费开始区间
     * @param endDate    扣费结束区间
     * @param amount
     */
    public void updateConsumerCorrections(Long advertId,Long advertisersId,Date startDate,Date endDate,Long amount) ;

    /**
     * 获取需要的更改的时间
     * @param advertId   广告ID
     * @param startDate  更改后的扣费区间
     * @param endDate    更改后的扣费区间
     */
    Set<Date> getConsumerCorrections(Long advertId, Date startDate, Date endDate);


    /**
     * 查询消耗
     * @param advertIds   多个广告
     * @param startDate   起始时间
     * @param endDate     结束时间
     * @return
     */
    public Map<Long,BigDecimal> getAdvertCorrection(List<Long> advertIds,Date startDate,Date endDate);

}
