/*
 * Translates remote DTOs to domain objects and queries, and translates results back, mostly
 * through BeanTranslateUtil. Writes and today's-row lookups go to
 * AccountFinanceStatisticsDayService, which also serves list, gatherList, queryAccountIds and
 * count. Consume and balance summaries come from AccountFinanceRecordBO. Reconciliation paging and
 * export come from AccountFinanceBalanceRecordBO, after two yyyy-MM-dd strings are parsed into
 * dates. The query-building methods each copy a different subset of request fields, so a filter
 * set on the request is applied only where that method copies it.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountFinanceStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.finance.BalanceRecordSummaryDataDto;
import cn.com.talrevex.tuia.core.api.dto.finance.ConsumeRecordSummaryDataDto;
import cn.com.talrevex.tuia.core.api.dto.finance.FinanceReconciliationSearchConditionDto;
import cn.com.talrevex.tuia.core.api.dto.finance.ReconciliationDataResponse;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountFinanceStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.bo.finance.AccountFinanceBalanceRecordBO;
import cn.com.talrevex.tuia.core.biz.bo.finance.AccountFinanceRecordBO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.vo.finance.FinanceReconciliationSearchCondition;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Remote facade for daily account finance statistics and reconciliation data. Error handling
 * differs per method: some return DubboResult failures, some swallow errors, and the query methods
 * let exceptions propagate.
 */
@RestController
public class RemoteAccountFinanceStatisticsDayServiceImpl extends RemoteBaseService implements RemoteAccountFinanceStatisticsDayService {

    /**
     * Serves insert, update, the today lookups, list, gatherList, queryAccountIds and count.
     */
    @Autowired
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;
    /**
     * Source of the consume and balance summary totals.
     */
    @Autowired
    private AccountFinanceRecordBO accountFinanceRecordBO;
    /**
     * Backs both reconciliation methods, by page and for export.
     */
    @Resource
    private AccountFinanceBalanceRecordBO accountFinanceBalanceRecordBO;

    @Override
    public DubboResult<Integer> addAccountFinanceStatisticsDay(AccountFinanceStatisticsDayDto accountFinanceStatisticsDay) {
        try {
            // The DTO is bean-copied into the domain type before insert, so only properties that
            // match by name reach the service.
            boolean result = accountFinanceStatisticsDayService.insert((AccountFinanceStatisticsDayDO) BeanTranslateUtil.translateObject(accountFinanceStatisticsDay,
                    AccountFinanceStatisticsDayDO.class));
            // The insert's boolean becomes 1 or 0 so the result is an Integer, as in
            // updateFinanceStatisticsDay.
            return DubboResult.successResult(result ? 1 : 0);
        } catch (Exception e) {
            logger.info("RemoteAccountFinanceStatisticsDayService.addAccountFinanceStatisticsDay error, param=[{}]", accountFinanceStatisticsDay);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AccountFinanceStatisticsDayDto> getFinanceStatisticsDay(Long accountId, int type) {
        try {
            // Looks up today's row, taken as the start of today in the JVM default time zone. The
            // main type is fixed to 1 here. getMainTypeFinanceStatisticsDay passes the caller's
            // value instead.
            AccountFinanceStatisticsDayDO financeStatisticsDayDO = accountFinanceStatisticsDayService.selectByTypeAndDate(accountId, DateTime.now()
                    .withTimeAtStartOfDay().toDate(), type, 1).stream().findFirst().orElse(null);
            // When no row matches, findFirst yields null and null is what gets handed to
            // translateObject.
            return DubboResult.successResult(BeanTranslateUtil.translateObject(financeStatisticsDayDO, AccountFinanceStatisticsDayDto.class));
        } catch (Exception e) {
            // The message names the service call, not this method, so look for selectByTypeAndDate
            // when tracing these failures.
            logger.info("accountFinanceStatisticsDayService.selectByTypeAndDate error,param accountId=[{}],type=[{}]", accountId, type);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AccountFinanceStatisticsDayDto> getMainTypeFinanceStatisticsDay(Long accountId, int type, Integer effectiveMainType) {
        try {
            // Same lookup as getFinanceStatisticsDay but with a caller-chosen main type and no
            // DubboResult wrapper.
            List<AccountFinanceStatisticsDayDO> financeStatisticsDayDOs = accountFinanceStatisticsDayService.selectByTypeAndDate(accountId, DateTime.now()
                    .withTimeAtStartOfDay().toDate(), type, effectiveMainType);
            return BeanTranslateUtil.translateListObject(financeStatisticsDayDOs, AccountFinanceStatisticsDayDto.class);
        } catch (Exception e) {
            logger.info("accountFinanceStatisticsDayService.getMainTypeFinanceStatisticsDay error,param accountId=[{}],type=[{}]" +
                    ", mainType=[{}]", accountId, type, effectiveMainType);
        }
        // Reached only after an exception. The caller gets an empty list, not null or a failure, so
        // an error looks like no rows.
        return new ArrayList<>();
    }

    @Override
    public List<AccountFinanceStatisticsDayDto> getMainTypeFinanceStatisticsDayByTypes(Long accountId, List<Integer> types, Integer effectiveMainType) {
        // Results are concatenated in the order of types. An empty list gives an empty result, and
        // a null list throws here, because nothing in this method catches it.
        List<AccountFinanceStatisticsDayDto> result = new ArrayList<>();
        for (Integer type : types) {
            // The per-type call swallows its own errors, so a failing type adds nothing while the
            // others still count. For example, with types [1, 2] and one row each, the result has
            // 2 rows, but only 1 if type 2 fails.
            result.addAll(getMainTypeFinanceStatisticsDay(accountId, type, effectiveMainType));
        }
        return result;
    }

    @Override
    public DubboResult<Integer> updateFinanceStatisticsDay(AccountFinanceStatisticsDayDto accountFinanceStatisticsDay) {
        try {
            // The update count from the service is returned unchanged, after the same bean copy as
            // the insert.
            Integer updateStatus = accountFinanceStatisticsDayService.updateFinanceStatisticsDay((AccountFinanceStatisticsDayDO) BeanTranslateUtil.translateObject(
                    accountFinanceStatisticsDay, AccountFinanceStatisticsDayDO.class));
            return DubboResult.successResult(updateStatus);
        } catch (Exception e) {
            logger.info("accountFinanceStatisticsDayService.updateFinanceStatisticsDay error,param accountFinanceStatisticsDay=[{}]", accountFinanceStatisticsDay);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AccountFinanceStatisticsDayDto> list(AccountFinanceStatisticsQueryDto queryDto) {
        // Copies every filter plus paging (rowStart, pageSize) and ordering. Like the other query
        // methods below, this one has no try block, so a null queryDto or a service error reaches
        // the caller.
        AccountFinanceStatisticsQuery query = new AccountFinanceStatisticsQuery();
        query.setRecordType(queryDto.getRecordType());
        query.setRecordTypeList(queryDto.getRecordTypeList());
        query.setAccountIds(queryDto.getAccountIds());
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        query.setRowStart(queryDto.getRowStart());
        query.setPageSize(queryDto.getPageSize());
        query.setOrderByClause(queryDto.getOrderByClause());
        query.setEffectiveMainType(queryDto.getEffectiveMainType());
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOList = accountFinanceStatisticsDayService.list(query);
        return BeanTranslateUtil.translateListObject(accountFinanceStatisticsDayDOList, AccountFinanceStatisticsDayDto.class);
    }

    @Override
    public List<AccountFinanceStatisticsDayDto> gatherList(AccountFinanceStatisticsQueryDto queryDto) {
        // Copies only record type, account ids and dates. A recordTypeList, paging, ordering or
        // effectiveMainType on the request has no effect here.
        AccountFinanceStatisticsQuery query = new AccountFinanceStatisticsQuery();
        query.setRecordType(queryDto.getRecordType());
        query.setAccountIds(queryDto.getAccountIds());
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOList = accountFinanceStatisticsDayService.gatherList(query);
        return BeanTranslateUtil.translateListObject(accountFinanceStatisticsDayDOList, AccountFinanceStatisticsDayDto.class);
    }

    @Override
    public ConsumeRecordSummaryDataDto selectConsumeRecordSummaryData(AccountFinanceStatisticsQueryDto queryDto) {
        // Copies the single record type but not recordTypeList, so a type list in the request does
        // not narrow the summary.
        AccountFinanceStatisticsQuery query = new AccountFinanceStatisticsQuery();
        query.setRecordType(queryDto.getRecordType());
        query.setAccountIds(queryDto.getAccountIds());
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        query.setEffectiveMainType(queryDto.getEffectiveMainType());
        return BeanTranslateUtil.translateObject(accountFinanceRecordBO.selectConsumeRecordSummaryData(query), ConsumeRecordSummaryDataDto.class);
    }

    @Override
    public List<Long> queryAccountIds(AccountFinanceStatisticsQueryDto queryDto) {
        // Copies filters and ordering but no paging, so the ids come from the whole filtered set.
        AccountFinanceStatisticsQuery query = new AccountFinanceStatisticsQuery();
        query.setRecordType(queryDto.getRecordType());
        query.setRecordTypeList(queryDto.getRecordTypeList());
        query.setAccountIds(queryDto.getAccountIds());
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        query.setOrderByClause(queryDto.getOrderByClause());
        query.setEffectiveMainType(queryDto.getEffectiveMainType());
        return accountFinanceStatisticsDayService.queryAccountIds(query);
    }

    @Override
    public BalanceRecordSummaryDataDto selectBalanceRecordSummaryData(AccountFinanceStatisticsQueryDto queryDto) {
        // The only query built here that carries accountType. The other query methods ignore that
        // field.
        AccountFinanceStatisticsQuery query = new AccountFinanceStatisticsQuery();
        query.setRecordType(queryDto.getRecordType());
        query.setAccountIds(queryDto.getAccountIds());
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        query.setAccountType(queryDto.getAccountType());
        query.setEffectiveMainType(queryDto.getEffectiveMainType());
        return BeanTranslateUtil.translateObject(accountFinanceRecordBO.selectBalanceRecordSummaryData(query), BalanceRecordSummaryDataDto.class);
    }

    @Override
    public int count(AccountFinanceStatisticsQueryDto queryDto) {
        // Copies the same filters as list except paging and ordering. This lets the total describe
        // every row that list can page through.
        AccountFinanceStatisticsQuery query = new AccountFinanceStatisticsQuery();
        query.setRecordType(queryDto.getRecordType());
        query.setRecordTypeList(queryDto.getRecordTypeList());
        query.setAccountIds(queryDto.getAccountIds());
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        query.setEffectiveMainType(queryDto.getEffectiveMainType());
        return accountFinanceStatisticsDayService.count(query);
    }

    @Override
    public ReconciliationDataResponse getReconciliationData(FinanceReconciliationSearchConditionDto searchConditionDto) {
        try {
            // A new SimpleDateFormat is built per call because instances are not thread-safe. Both
            // dates must be yyyy-MM-dd text. A null or unparseable string throws, and the method
            // then returns null.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            FinanceReconciliationSearchCondition searchCondition = new FinanceReconciliationSearchCondition();
            searchCondition.setAccountId(searchConditionDto.getAccountId());
            searchCondition.setAccountName(searchConditionDto.getAccountName());
            searchCondition.setAccountType(searchConditionDto.getAccountType());
            // SimpleDateFormat parses leniently by default and stops at the end of the pattern.
            // Out-of-range fields roll over into the next month or year, and trailing text after
            // the day is ignored, instead of failing.
            searchCondition.setEffectDate(sdf.parse(searchConditionDto.getEffectDate()));
            searchCondition.setExpireDate(sdf.parse(searchConditionDto.getExpireDate()));
            // Page size is always 10, whatever the caller sends. Only the page number comes from
            // the request.
            searchCondition.setPageSize(10);
            // The page number is passed on unchecked and is not converted.
            searchCondition.setPageNum(searchConditionDto.getPageNum());
            searchCondition.setEffectiveMainType(searchConditionDto.getEffectiveMainType());
            // The page is fetched by getReconciliationDataByPage. The export method builds the
            // same condition but calls export instead.
            return accountFinanceBalanceRecordBO.getReconciliationDataByPage(searchCondition);
        } catch (Exception e) {
            // Only the exception text is logged, with no stack trace or parameters. Any failure
            // leads to a null response.
            logger.error(e.toString());
        }
        return null;
    }

    @Override
    public ReconciliationDataResponse exportReconciliationData(FinanceReconciliationSearchConditionDto searchConditionDto) {
        try {
            // Builds the same search condition as getReconciliationData, including page size 10.
            // Keep the two in step.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            FinanceReconciliationSearchCondition searchCondition = new FinanceReconciliationSearchCondition();
            searchCondition.setAccountId(searchConditionDto.getAccountId());
            searchCondition.setAccountName(searchConditionDto.getAccountName());
            searchCondition.setAccountType(searchConditionDto.getAccountType());
            searchCondition.setEffectDate(sdf.parse(searchConditionDto.getEffectDate()));
            searchCondition.setExpireDate(sdf.parse(searchConditionDto.getExpireDate()));
            searchCondition.setPageSize(10);
            searchCondition.setPageNum(searchConditionDto.getPageNum());
            searchCondition.setEffectiveMainType(searchConditionDto.getEffectiveMainType());
            // Export receives the paged condition, with page size 10 and the caller's page number,
            // and not an unpaged one.
            return accountFinanceBalanceRecordBO.export(searchCondition);

        } catch (Exception e) {
            // Failures are handled the same way as in getReconciliationData: only the exception
            // text is logged, then the method returns null.
            logger.error(e.toString());
        }
        return null;
    }
}
