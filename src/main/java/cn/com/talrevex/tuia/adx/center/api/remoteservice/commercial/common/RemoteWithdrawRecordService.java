/*
 * Declares remote reads and writes of withdrawal records, exchanged as WithdrawRecordDto and
 * looked up either by a user id or by a CommercialUserReq; none of the operations declares a
 * checked exception.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.common;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.CommercialUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance.WithdrawRecordDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWithdrawRecordService {


    List<WithdrawRecordDto> selectByUserId(Long id);


    int insert(WithdrawRecordDto record);


    int update(WithdrawRecordDto record);

    List<WithdrawRecordDto> selectBy(CommercialUserReq commercialUserReq);


}
