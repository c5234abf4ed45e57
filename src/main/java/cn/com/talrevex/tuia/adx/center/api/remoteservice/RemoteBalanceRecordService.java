/*
 * Remote contract for balance records: list and count take the same BalanceRecordQueryDto, so one
 * filter yields both rows and their total, while pageList returns them together in a PageDto. The
 * other calls move records or fetch a single record by user and date strings, or by consumer, slot
 * and BalanceType.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.constant.BalanceType;
import cn.com.talrevex.tuia.adx.center.api.dto.consumer.BalanceRecordDto;
import cn.com.talrevex.tuia.adx.center.api.dto.consumer.req.BalanceRecordMove;
import cn.com.talrevex.tuia.adx.center.api.dto.consumer.req.BalanceRecordQueryDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteBalanceRecordService {

    List<BalanceRecordDto> list(BalanceRecordQueryDto queryDto);

    Integer count(BalanceRecordQueryDto queryDto);

    Boolean move(BalanceRecordMove balanceRecordMove);

    PageDto<BalanceRecordDto> pageList(BalanceRecordQueryDto queryDto);

    BalanceRecordDto getCreditsConsumeRecord(Long userId, String beginDateStr, String endDateStr);

    BalanceRecordDto getFirstLoginRecord(Long consumerId, Long slotId, BalanceType firstEnterMarket);
}
