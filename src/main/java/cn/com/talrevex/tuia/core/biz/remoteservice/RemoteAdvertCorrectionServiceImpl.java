/*
 * Exposes consumption corrections of adverts over Dubbo. updateConsumerCorrections unpacks the
 * request DTO into the operating account, advert, time window and correction price for
 * AdvertConsumerCorrectionBO. The two read methods hand their arguments to the same business
 * object and wrap its return in a success result. Only the update guards against an exception, and
 * only TuiaCoreRuntimeException.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCorrectionDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertCorrectionService;
import cn.com.talrevex.tuia.core.biz.bo.AdvertConsumerCorrectionBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteAdvertCorrectionServiceImpl extends RemoteBaseService implements RemoteAdvertCorrectionService {

    @Autowired
    private AdvertConsumerCorrectionBO advertConsumerCorrectionBO;

    @Override
    public DubboResult<Boolean> updateConsumerCorrections(ReqAdvertCorrectionDto advertCorrectionDto) {
        try {
            // The DTO is unpacked field by field; the business object receives the operator
            // account, advert id, begin and end time and correction price as separate arguments.
            advertConsumerCorrectionBO.updateConsumerCorrections(advertCorrectionDto.getOprationAccountId(), advertCorrectionDto.getAdvertId(),
                    advertCorrectionDto.getBeginTime(), advertCorrectionDto.getEndTime(), advertCorrectionDto.getCorrectionPrice());
        } catch (TuiaCoreRuntimeException e) {
            // The exception message becomes the failure text; any other runtime exception escapes
            // this method.
            return DubboResult.failResult(e.getMessage());
        }
        // Success is a constant true because the business object's update returns nothing that is
        // checked here.
        return DubboResult.successResult(true);
    }

    @Override
    public DubboResult<Set<Date>> getConsumerCorrections(ReqAdvertCorrectionDto advertCorrectionDto) {
        // Uses only the advert id and time window of the DTO; with no try block, any exception
        // from the business object reaches the Dubbo caller.
        return DubboResult.successResult(advertConsumerCorrectionBO.getConsumerCorrections(advertCorrectionDto.getAdvertId(),advertCorrectionDto.getBeginTime(),advertCorrectionDto.getEndTime()));
    }

    @Override
    public DubboResult<Map<Long, BigDecimal>> getAdvertCorrection(List<Long> advertIds, Date beginTime, Date endTime) {
        // Returns the business object's map from advert id to BigDecimal amount for the window,
        // wrapped as success without any exception handling.
        return DubboResult.successResult(advertConsumerCorrectionBO.getAdvertCorrection(advertIds,beginTime,endTime));
    }
}
