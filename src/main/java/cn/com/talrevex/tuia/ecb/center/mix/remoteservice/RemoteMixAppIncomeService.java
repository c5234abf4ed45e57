/*
 * Declares app and slot day-income calls: a batch query by request, a batch update, a single save
 * (the only call declaring BizException), and two lookups that return a Long for one app or one
 * slot on a given Date.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixAppDayIncomeDto;
import cn.com.talrevex.tuia.ecb.center.mix.req.AppIncomeReq;

import java.util.Date;
import java.util.List;

/**
 * @Descriptoin 媒体收益相关服务类
 **/
@AdvancedFeignClient
public interface RemoteMixAppIncomeService {


    List<MixAppDayIncomeDto> selectAppDayIncomeByAppIds(AppIncomeReq appIncomeReq);

    Boolean updateBatchAppDayIncome(List<MixAppDayIncomeDto> updateIncome);

    Boolean saveAppDayIncome(MixAppDayIncomeDto appDayIncomeDto) throws BizException;

    Long queryAppDayIncomeCache(Long appId, Date nowDate);

    Long querySlotDayIncomeCache(Long slotId, Date date);
}
