/*
 * Serves recharge-record queries over the remote service interface by turning the caller's query
 * DTO into an internal query and handing it to the recharge-record service. Each of list, count
 * and selectSummaryData builds that query the same way: a generic bean copy, then the start and
 * end dates set explicitly, then a recharge type widened into a list of balance record types.
 * list2 simply reuses list. The class holds no state beyond the injected service.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.finance.RechargeRecordSummaryDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountRechargeRecordQueryDto;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountRechargeRecordBackendService;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountRechargeRecordQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAccountRechargeRecordBackendServiceImpl extends RemoteBaseService implements RemoteAccountRechargeRecordBackendService {

    /**
     * Injected service that runs every query built here; no method in this class touches storage
     * itself.
     */
    @Resource
    private AccountRechargeRecordService accountRechargeRecordService;

    @Override
    public List<AccountRechargeRecordDto> list(AccountRechargeRecordQueryDto queryDto) {
        // Generic bean copy from the request DTO; the dates are then set from the request
        // directly, so the query carries the caller's values.
        AccountRechargeRecordQuery query = BeanTranslateUtil.translateObject(queryDto, AccountRechargeRecordQuery.class);
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        // When a recharge type is given, it is expanded into the balance record types it covers
        // and the single recordType is cleared, so only the list carries the type; when it is
        // null, both are left as copied.
        if (queryDto.getRecordType() != null) {
            query.setRecordTypeList(BalanceRecordType.getRecordTypeListByRechargeType(queryDto.getRecordType()));
            query.setRecordType(null);
        }
        // Each service result is translated into an API DTO, preserving the service's order.
        return BeanTranslateUtil.translateListObject(accountRechargeRecordService.list(query), AccountRechargeRecordDto.class);
    }

    /**
     * 查询：与 list 同样的条件和结果
     */
    @Override
    public List<AccountRechargeRecordDto> list2(AccountRechargeRecordQueryDto queryDto) {
        return list(queryDto);
    }

    @Override
    public int count(AccountRechargeRecordQueryDto queryDto) {
        // Builds the query exactly as list does, so count and list send the service an identically
        // built query for the same request.
        AccountRechargeRecordQuery query = BeanTranslateUtil.translateObject(queryDto, AccountRechargeRecordQuery.class);
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        if (queryDto.getRecordType() != null) {
            query.setRecordTypeList(BalanceRecordType.getRecordTypeListByRechargeType(queryDto.getRecordType()));
            query.setRecordType(null);
        }
        return accountRechargeRecordService.count(query);
    }

    @Override
    public RechargeRecordSummaryDataDto selectSummaryData(AccountRechargeRecordQueryDto req) {
        // Same query construction as list and count, so the summary is taken over the same filter.
        AccountRechargeRecordQuery query = BeanTranslateUtil.translateObject(req, AccountRechargeRecordQuery.class);
        query.setStartDate(req.getStartDate());
        query.setEndDate(req.getEndDate());
        if (req.getRecordType() != null) {
            query.setRecordTypeList(BalanceRecordType.getRecordTypeListByRechargeType(req.getRecordType()));
            query.setRecordType(null);
        }
        return accountRechargeRecordService.selectSummaryData(query);
    }
}
