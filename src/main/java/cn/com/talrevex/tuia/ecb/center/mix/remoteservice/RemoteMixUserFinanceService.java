/*
 * Declares remote finance calls for a mix user: paged withdrawal records and paged income records,
 * both queried with the same MixUserPageReq and both returned as a PageDTO, plus a deprecated call
 * that updates a user's cash income.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixUserCashRecordDTO;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixUserIncomeDTO;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixUserIncomeRecordDTO;
import cn.com.talrevex.tuia.ecb.center.mix.dto.PageDTO;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserPageReq;

/**
 * All three methods declare BizException, so callers must catch or pass on failures reported by
 * the remote side.
 */
@AdvancedFeignClient
public interface RemoteMixUserFinanceService {

    /**
     * 获取用户提现记录
     */
    PageDTO<MixUserCashRecordDTO> getUserCashRecords(MixUserPageReq pageReq) throws BizException;

    /**
     * 获取用户收益记录
     */
    PageDTO<MixUserIncomeRecordDTO> getUserIncome(MixUserPageReq pageReq) throws BizException;

    /**
     * 现金更新 更新用户收益
     */
    @Deprecated
    Boolean updateUserCash(MixUserIncomeDTO mixUserIncome) throws BizException;

}
