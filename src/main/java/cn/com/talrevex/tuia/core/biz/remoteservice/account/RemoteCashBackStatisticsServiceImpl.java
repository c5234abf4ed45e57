/*
 * Serves cash-back daily statistics through a Spring REST controller. Each method copies the
 * caller's filter fields from the request DTO into a new query object, sends it to the
 * daily-statistics DAO and returns the result. List results are converted row by row into response
 * DTOs. The injected DAO is the only state, and calls need no particular order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.account;

import cn.com.talrevex.tuia.core.api.dto.req.account.CashBackStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.CashBackStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteCashBackStatisticsService;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.qo.account.CashBackStatisticsQuery;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteCashBackStatisticsServiceImpl implements RemoteCashBackStatisticsService {

    /**
     * Injected by Spring, and the only field. All three methods read it and never reassign it.
     */
    @Resource
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;

    /**
     * Uses the same filters as list but no paging or ordering, so it counts every matching row
     * rather than one page.
     */
    @Override
    public int count(CashBackStatisticsQueryDto queryDto) {
        // A new query object on each call keeps one request's filters from reaching another. A
        // null queryDto throws a NullPointerException on the next line.
        CashBackStatisticsQuery cashBackStatisticsQuery = new CashBackStatisticsQuery();
        cashBackStatisticsQuery.setAccountIds(queryDto.getAccountIds());
        cashBackStatisticsQuery.setStartDate(queryDto.getStartDate());
        cashBackStatisticsQuery.setEndDate(queryDto.getEndDate());
        cashBackStatisticsQuery.setEffectiveMainType(queryDto.getEffectiveMainType());
        return cashBackStatisticsDayDAO.count(cashBackStatisticsQuery);
    }

    @Override
    public List<CashBackStatisticsDayDto> list(CashBackStatisticsQueryDto queryDto) {
        CashBackStatisticsQuery cashBackStatisticsQuery = new CashBackStatisticsQuery();
        cashBackStatisticsQuery.setAccountIds(queryDto.getAccountIds());
        cashBackStatisticsQuery.setStartDate(queryDto.getStartDate());
        cashBackStatisticsQuery.setEndDate(queryDto.getEndDate());
        // Row start and page size are passed through unchanged, so any page-to-offset arithmetic
        // is up to the caller.
        cashBackStatisticsQuery.setRowStart(queryDto.getRowStart());
        cashBackStatisticsQuery.setPageSize(queryDto.getPageSize());
        // The order-by clause is passed through exactly as the caller gave it.
        cashBackStatisticsQuery.setOrderByClause(queryDto.getOrderByClause());
        cashBackStatisticsQuery.setEffectiveMainType(queryDto.getEffectiveMainType());

        // The DAO's rows are copied into CashBackStatisticsDayDto objects, one per row.
        return BeanTranslateUtil.translateListObject(cashBackStatisticsDayDAO.list(cashBackStatisticsQuery),
                CashBackStatisticsDayDto.class);
    }

    /**
     * Only accounts and dates are copied. Effective main type, paging and ordering are not set
     * here, so they stay at the query's defaults.
     */
    public List<CashBackStatisticsDayDto> gatherList(CashBackStatisticsQueryDto queryDto) {
        // As in the other methods, the query object is rebuilt here rather than shared.
        CashBackStatisticsQuery cashBackStatisticsQuery = new CashBackStatisticsQuery();
        cashBackStatisticsQuery.setAccountIds(queryDto.getAccountIds());
        cashBackStatisticsQuery.setStartDate(queryDto.getStartDate());
        cashBackStatisticsQuery.setEndDate(queryDto.getEndDate());

        // Calls the DAO's gatherList query rather than list, then converts its rows the same way
        // list does.
        return BeanTranslateUtil.translateListObject(cashBackStatisticsDayDAO.gatherList(cashBackStatisticsQuery),
                CashBackStatisticsDayDto.class);
    }
}
