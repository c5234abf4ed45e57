/*
 * Declares the remote calls for balance change records: listing, counting and paging them with one
 * query object, fetching single records such as a first-login or credits-exchange entry, getting
 * estimated or yesterday's amounts, and fetching a consumer's records by kinds and time range.
 * Record kinds are passed as the BalanceRecordType enum in some calls and as a list of Integer
 * codes in getRecordByUserIdAndType.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.usercenter.api.common.PageDto;
import cn.com.talrevex.tuia.activity.usercenter.api.constant.BalanceRecordType;
import cn.com.talrevex.tuia.activity.usercenter.api.constant.BalanceType;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.YoutuiEstimateDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.BalanceRecordDto;
import cn.com.talrevex.tuia.adx.center.api.dto.consumer.req.BalanceRecordMove;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.req.BalanceRecordQueryDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.req.ContentReq;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.req.UserBalanceDetailReq;

import java.util.List;

/**
 * 余额变动记录远程调用服务
 */
@AdvancedFeignClient
public interface RemoteBalanceRecordService {

    List<BalanceRecordDto> list(BalanceRecordQueryDto balanceRecordQueryDto);

    Integer count(BalanceRecordQueryDto balanceRecordQueryDto);

    /**
     * The argument type comes from a different package than the other request types, and move and
     * move2 share that one parameter type.
     */
    Boolean move(BalanceRecordMove start);

    Boolean move2(BalanceRecordMove start);

    PageDto<BalanceRecordDto>  pageList(BalanceRecordQueryDto balanceRecordQueryDto);

    /**
     * 返回积分商城兑换记录
     * @param consumerId
     * @param innerOrderId
     * @param productId
     * @return
     */
    BalanceRecordDto getCreditsConsumeRecord(Long consumerId, String innerOrderId, String productId);

    /**
     * The third parameter, despite its name appId_consumerId, is a BalanceType and not an id.
     */
    BalanceRecordDto getFirstLoginRecord(Long consumerId, Long appId, BalanceType appId_consumerId);

    Long getYoutuiYesterdatIncome(Long consumerId);

    Long getEstimateAmount(Long consumerId);

    Long getEstimateAmountByContent(ContentReq obtainAmountReq);

    List<YoutuiEstimateDto> getEstimateList(Long consumerId);

    List<BalanceRecordDto> getBalanceDetail(UserBalanceDetailReq obtainBalanceDetailReq);

    BalanceRecordDto getFirstLoginRecordByType(Long recomenderId, Long appId, BalanceType appId_consumerId, BalanceRecordType type);

    BalanceRecordDto selectNewByRecordType(Long consumerId,BalanceRecordType balancerecordtype);

    /**
     * Both time bounds are plain strings, and this signature does not fix their format.
     */
    List<BalanceRecordDto> getRecordByUserIdAndType(Long ConsumerId, List<Integer> types, String startTime, String endTime);
}
