/*
 * Serves remote queries on earnest money balances and recharge records by copying fields from the
 * API query DTO into an internal query object and delegating to the two services. List results are
 * converted to API DTOs with BeanTranslateUtil. Each method picks its own subset of filter fields,
 * so the same DTO can produce different filters depending on the call. Exceptions are not caught
 * here and reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.earnestMoney;

import cn.com.talrevex.tuia.core.api.dto.earnestMoney.EarnestMoneyDto;
import cn.com.talrevex.tuia.core.api.dto.earnestMoney.EarnestMoneyRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.earnestMoney.EarnestMoneyRechargeRecordQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.earnestMoney.RemoteEarnestMoneyService;
import cn.com.talrevex.tuia.core.biz.qo.earnestMoney.EarnestMoneyRechargeRecordQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.earnestMoney.EarnestMoneyRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.earnestMoney.EarnestMoneyService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteEarnestMoneyServiceImpl extends RemoteBaseService implements RemoteEarnestMoneyService {

    @Autowired
    private EarnestMoneyService earnestMoneyService;

    @Autowired
    private EarnestMoneyRechargeRecordService earnestMoneyRechargeRecordService;

    /**
     * The filter copies account ids, main type, recharge type and end date but no start date, so
     * the total covers every matching record up to the end date.
     */
    @Override
    public Long getTotalAmount(EarnestMoneyRechargeRecordQueryDto queryDto) {
        EarnestMoneyRechargeRecordQuery query =new EarnestMoneyRechargeRecordQuery();
        query.setAccountIds(queryDto.getAccountIds());
        query.setEffectiveMainType(queryDto.getEffectiveMainType());
        query.setRechargeType(queryDto.getRechargeType());
        query.setEndDate(queryDto.getEndDate());
        // The service may return null, for example when no record matches; that case becomes 0L so
        // callers always get a number.
        return Optional.ofNullable(earnestMoneyRechargeRecordService.getTotalAmount(query)).orElse(0L);
    }

    /**
     * Uses every filter field plus rowStart and pageSize, so only one page of records is returned.
     */
    @Override
    public List<EarnestMoneyRechargeRecordDto> rechargeRecordList(EarnestMoneyRechargeRecordQueryDto queryDto) {
        EarnestMoneyRechargeRecordQuery query =new EarnestMoneyRechargeRecordQuery();
        query.setAccountIds(queryDto.getAccountIds());
        query.setEffectiveMainType(queryDto.getEffectiveMainType());
        query.setRechargeType(queryDto.getRechargeType());
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        query.setRowStart(queryDto.getRowStart());
        query.setPageSize(queryDto.getPageSize());
        return BeanTranslateUtil.translateListObject(earnestMoneyRechargeRecordService.list(query),EarnestMoneyRechargeRecordDto.class);
    }

    /**
     * The account id list is passed straight to the service, and its result is mapped one-to-one
     * onto EarnestMoneyDto objects.
     */
    @Override
    public List<EarnestMoneyDto> listByAccountIds(List<Long> accountIds) {
        return BeanTranslateUtil.translateListObject(earnestMoneyService.listByAccountIds(accountIds),EarnestMoneyDto.class);
    }

    /**
     * Applies the same filters as rechargeRecordList but no paging fields, so it counts every
     * match and can give the total for that paged list.
     */
    @Override
    public Integer rechargeRecordCount(EarnestMoneyRechargeRecordQueryDto queryDto) {
        EarnestMoneyRechargeRecordQuery query =new EarnestMoneyRechargeRecordQuery();
        query.setAccountIds(queryDto.getAccountIds());
        query.setEffectiveMainType(queryDto.getEffectiveMainType());
        query.setRechargeType(queryDto.getRechargeType());
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        return earnestMoneyRechargeRecordService.count(query);
    }

    /**
     * Sets neither recharge type nor start date. The service's map is returned unchanged, without
     * the zero default that getTotalAmount applies.
     */
    @Override
    public Map<Long, Long> getAmount(EarnestMoneyRechargeRecordQueryDto queryDto) {
        EarnestMoneyRechargeRecordQuery query =new EarnestMoneyRechargeRecordQuery();
        query.setAccountIds(queryDto.getAccountIds());
        query.setEffectiveMainType(queryDto.getEffectiveMainType());
        query.setEndDate(queryDto.getEndDate());
        return earnestMoneyRechargeRecordService.getAmount(query);
    }

}
