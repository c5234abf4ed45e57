/*
 * Keeps issue counts for plan periods. It inserts count rows, updates them either by a count per
 * plan period or from a whole object, and reads one count or a batch keyed by period type and
 * current period time string. The insert stamps creation and modification times before writing,
 * and the single-count read turns a missing result into zero. The single-row methods log any
 * failure and rethrow it as TuiaException E0100001, while the batch read lets exceptions
 * propagate.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advert.PeriodIssueCountDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.PeriodIssueCountDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("periodIssueCountDAO")
public class PeriodIssueCountDAOImpl extends TuiaBaseDao implements PeriodIssueCountDAO {

    @Override
    public int insertPeriodIssueCount(PeriodIssueCountDO t) throws TuiaException {
        try {
            // Both timestamps come from one Date, so a new row's gmtCreate and gmtModified are
            // equal. The caller's object is mutated before the insert runs, so the stamps stay set
            // even if the insert throws.
            t.setGmtCreate(new Date());
            t.setGmtModified(t.getGmtCreate());
            return this.getSqlSession().insert(this.getStamentNameSpace("insertPeriodIssueCount"), t);
        } catch (Exception e) {
            logger.error("PeriodIssueCountDAOImpl insertPeriodIssueCount happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public int updatePeriodIssueCount(Long planPeriodId, int addCount) throws TuiaException {
        try {
            Map<Object, Object> param = new HashMap<Object, Object>(2);
            param.put("planPeriodId", planPeriodId);
            // addCount is boxed to Integer and passed as is, and nothing here rejects zero or
            // negative values.
            param.put("addCount", addCount);
            return this.getSqlSession().update(this.getStamentNameSpace("updatePeriodIssueCount"), param);
        } catch (Exception e) {
            logger.error("PeriodIssueCountDAOImpl updatePeriodIssueCount happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public Long selectPeriodIssueCount(Long periodId, String periodType, String curPeriodTime) throws TuiaException {
        try {
            Map<String, Object> map = Maps.newHashMapWithExpectedSize(3);
            map.put("periodId", periodId);
            map.put("periodType", periodType);
            map.put("curPeriodTime", curPeriodTime);
            // The statement id is selectPeriodCount, which differs from the method name.
            Long count = this.getSqlSession().selectOne(this.getStamentNameSpace("selectPeriodCount"), map);
            // A null result is replaced by 0L, so callers always get a number. For example, a
            // period with no stored count for curPeriodTime reads as 0.
            if (count != null) {
                return count;
            }
            return 0l;
        } catch (Exception e) {
            logger.error("PeriodIssueCountDAOImpl selectPeriodIssueCount happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public int updatePeriodIssueCount(PeriodIssueCountDO t) throws TuiaException {
        try {
            // This overload sends the whole object to the updatePeriodIssueCountDto statement and,
            // unlike the insert, sets no timestamp here.
            return this.getSqlSession().update(this.getStamentNameSpace("updatePeriodIssueCountDto"), t);
        } catch (Exception e) {
            logger.error("PeriodIssueCountDAOImpl updatePeriodIssueCount happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public List<PeriodIssueCountDO> selectPeriodIssueCountList(List<Long> periodIds, String periodType,
                                                               String curPeriodTime) {
        // There is no empty-list guard here, so an empty or null periodIds is passed through to
        // the statement as is.
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(3);
        map.put("periodIds", periodIds);
        map.put("periodType", periodType);
        map.put("curPeriodTime", curPeriodTime);
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectPeriodIssueCountList"), map);
    }
}
