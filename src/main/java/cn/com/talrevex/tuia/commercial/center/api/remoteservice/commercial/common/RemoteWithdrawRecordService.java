/*
 * Gives remote read and write access to withdrawal records. Records are inserted and updated as
 * WithdrawRecordDto and read back as lists, either by a bare userId or by a CommercialUserReq. A
 * separate query returns one PrettyWithdrawRecordDto.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.common;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.PrettyWithdrawRecordDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.WithdrawRecordDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req.PrettyWithdrawRecordQueryReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWithdrawRecordService {


    List<WithdrawRecordDto> selectByUserId(Long userId);

    int insert(WithdrawRecordDto dto);

    int update(WithdrawRecordDto dto);

    /**
     * Returns a single String for the user request instead of a record DTO.
     */
    String selectOrder(CommercialUserReq CommercialUserReq);

    List<WithdrawRecordDto> selectBy(CommercialUserReq CommercialUserReq);

    /**
     * This is the only method in the interface that declares BizException.
     */
    PrettyWithdrawRecordDto selectPrettyRecordByUserInfo(PrettyWithdrawRecordQueryReq queryReq) throws BizException;
}
