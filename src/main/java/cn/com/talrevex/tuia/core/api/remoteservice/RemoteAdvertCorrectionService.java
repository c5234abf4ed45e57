package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCorrectionDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertConsumerCorrectionDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告主级矫正系数
 */
public interface RemoteAdvertCorrectionService {

    /**
     * 更新广告主在指定时间点的矫正系数
     * @param reqAdvertCorrectionDto
     * @return
     */
    DubboResult<Boolean> updateConsumerCorrections(ReqAdvertCorrectionDto reqAdvertCorrectionDto);

    /**
     * 获取广告主在指定时间的点的矫正系数
     * @param reqAdvertCorrectionDto
     * @return
     */
    DubboResult<Set<Date>> getConsumerCorrections(ReqAdvertCorrectionDto reqAdvertCorrectionDto);

    /**
     * Returns one BigDecimal per advert id, keyed in a map, over beginDate to endDate.
     * getAdvertCurDateCorrection returns a list of DTOs for the same kind of range.
     */
    DubboResult<Map<Long,BigDecimal>> getAdvertCorrection(List<Long> advertIds,Date beginDate,Date endDate);

    /**
     * @param advertIds
     * @param bDate
     * @param eDate
     * @return
     */
    DubboResult<List<AdvertConsumerCorrectionDto>> getAdvertCurDateCorrection(List<Long> advertIds, Date bDate, Date eDate);
}
