/*
 * Reads and writes per-day account finance statistics rows through MyBatis statements named by
 * getStamentNameSpace. It covers single and batch inserts, balance-in and balance-out updates,
 * lookups by account, type and day, paged queries, and agent-level sums and listings. Most methods
 * log a database failure and rethrow it as TuiaCoreException with ErrorCode.E0002001. batchInsert
 * and updateBalanceByConsumerCorrectionId have no such wrapper and let exceptions propagate
 * unchanged. The agent count and agent list methods build the same filter keys, so a page count
 * matches the listed rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.biz.dao.AccountFinanceStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

@Repository("accountFinanceStatisticsDayDAO")
public class AccountFinanceStatisticsDayDAOImpl extends BaseDao implements AccountFinanceStatisticsDayDAO {

    /**
     * Map key for the agent filter, shared by the agent count and agent list queries.
     * selectBalanceOutSumByAgent spells the same key literally.
     */
    private static final String AGENT_ID = "agentId";

    @Override
    public int insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) throws TuiaCoreException {
        try {
            // Only gmtCreate is stamped here. gmtModified is left as the caller set it.
            accountFinanceStatisticsDayDO.setGmtCreate(new Date());
            return this.getSqlSession().insert(this.getStamentNameSpace("insert"), accountFinanceStatisticsDayDO);
        } catch (Exception e) {
            logger.error("AccountFinanceStatisticsDayDAO.insert happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /** 批量插入统计数据表 */
    @Override
    public int batchInsert(List<AccountFinanceStatisticsDayDO> financeStatisticsDayDOS) {
        // There is no try/catch here, so a database error reaches the caller as the raw runtime
        // exception instead of TuiaCoreException.
        return this.getSqlSession().insert(this.getStamentNameSpace("batchInsert"), financeStatisticsDayDOS);
    }

    @Override
    public int updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException {
        try {
            return this.getSqlSession().update(this.getStamentNameSpace("updateBalanceOut"), accountFinanceStatisticsDay);
        } catch (Exception e) {
            logger.error("AccountFinanceStatisticsDayDAO.updateBalanceOut happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException {
        try {
            return this.getSqlSession().update(this.getStamentNameSpace("updateBalanceIn"), accountFinanceStatisticsDay);
        } catch (Exception e) {
            logger.error("AccountFinanceStatisticsDayDAO.updateBalanceIn happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    @Override
    public AccountFinanceStatisticsDayDO selectByTypeAndDate(Long accountId, Date date, int type) throws TuiaCoreException {
        try {
            Map<String,Object> param = new HashMap<>(3);
            param.put("accountId", accountId);
            param.put("type", type);
            // A null date falls back to midnight of the current day in the JVM default time zone.
            // For example, a call at 15:30 looks up the row for 00:00 of that day.
            param.put("date", date != null ? date : new DateTime().withTimeAtStartOfDay().toDate());
            // selectOne returns null when no row matches and throws when more than one does. The
            // second case is wrapped like any other failure.
            return  this.getSqlSession().selectOne(this.getStamentNameSpace("selectByTypeAndDate"), param);
        } catch (Exception e) {
            logger.error("AccountFinanceStatisticsDayDAO.selectByTypeAndDate happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAmountByPageQuery(ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        try {
            // The request object itself is the statement parameter. If the statement yields no
            // row, unboxing the null result into int throws NullPointerException, which the catch
            // wraps as TuiaCoreException.
            return  this.getSqlSession().selectOne(this.getStamentNameSpace("selectAmountByPageQuery"), req);
        } catch (Exception e) {
            logger.error("AccountFinanceStatisticsDayDAO.selectAmountByPageQuery happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        try {
            return  this.getSqlSession().selectList(this.getStamentNameSpace("selectListByPageQuery"), req);
        } catch (Exception e) {
            logger.error("AccountFinanceStatisticsDayDAO.selectListByPageQuery happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Long selectBalanceOutSumByAgent(Long agentId, Date date) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("agentId", agentId);
            // Unlike selectByTypeAndDate, a null date is passed through with no default. The Long
            // result may be null when nothing matches.
            param.put("date", date);

            return this.getSqlSession().selectOne(this.getStamentNameSpace("selectBalanceOutSumByAgent"), param);
        } catch (Exception e) {
            logger.error("selectBalanceOutSumByAgent happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /** 代理商流水统计 */
    @Override
    public Integer countFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws
            TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(6);
            // These five filters must stay identical to those in selectFinanceRecordListByAgent so
            // that the count and the listed page agree. The request type is sent under the key
            // recordType. A null req throws NullPointerException, which is caught and wrapped.
            param.put(AGENT_ID, agentId);
            param.put("email", req.getEmail());
            param.put("companyName", req.getCompanyName());
            param.put("recordType", req.getType());
            param.put("startTime", req.getStartTime());
            param.put("endTime", req.getEndTime());

            return this.getSqlSession().selectOne(this.getStamentNameSpace("countFinanceRecordListByAgent"), param);
        } catch (Exception e) {
            logger.error("countFinanceRecordListByAgent happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) {
        // There is no try/catch, so failures propagate unwrapped. Returns the updated row count.
        return this.getSqlSession().update(this.getStamentNameSpace("updateBalanceByConsumerCorrectionId"), accountFinanceStatisticsDay);
    }

    @Override
    public List<FinanceRecordDto> selectFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(8);
            param.put(AGENT_ID, agentId);
            param.put("email", req.getEmail());
            param.put("companyName", req.getCompanyName());
            param.put("recordType", req.getType());
            param.put("startTime", req.getStartTime());
            param.put("endTime", req.getEndTime());
            // rowStart and pageSize are the only keys added on top of the count query's filters.
            // Both are taken from the request unchanged.
            param.put("rowStart", req.getRowStart());
            param.put("pageSize", req.getPageSize());
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectFinanceRecordListByAgent"), param);
        } catch (Exception e) {
            logger.error("selectFinanceRecordListByAgent happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

}
