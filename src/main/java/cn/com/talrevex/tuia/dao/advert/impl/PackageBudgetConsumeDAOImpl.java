/*
 * Reads one day's package-budget consumption for an advert, keyed by a date string: a single Long
 * total for one advert package, a list of records, and a single record. Each method puts its
 * arguments into a small parameter map whose keys must match the statement's names. Any exception
 * is logged and turned into TuiaException with code E0100001, keeping the cause.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advert.PackageBudgetConsumeDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.PackageBudgetConsumeDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PackageBudgetConsumeDAOImpl extends TuiaBaseDao implements PackageBudgetConsumeDAO {

    @Override
    public Long getTodayConsumeByAdvertPkg(Long advertId, Long advertPackageId, String curDate) throws TuiaException {
        try {
            // Capacity 3 holds the three entries without resizing, because it rounds up to a table
            // of 4 with a threshold of 3.
            Map<String, Object> param = new HashMap<>(3);
            param.put("advertId",advertId);
            param.put("advertPackageId", advertPackageId);
            param.put("curDate", curDate);
            // The type witness fixes selectOne's result type as Long, and a null result is
            // returned unchanged.
            return this.getSqlSession().<Long>selectOne(this.getStamentNameSpace("getTodayConsumeByAdvertPkg"), param);
        } catch (Exception e) {
            logger.error("getTodayConsumeByAdvertPkg happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public List<PackageBudgetConsumeDO> getTodayTotalConsumeByAdvert(Long advertId, String curDate) throws TuiaException {
        try {
            // With capacity 2 the table starts at size 2 with a threshold of 1, so the second put
            // resizes it once. The number is only a sizing hint.
            Map<String, Object> param = new HashMap<>(2);
            param.put("advertId",advertId);
            param.put("curDate", curDate);
            return this.getSqlSession().selectList(this.getStamentNameSpace("getTodayTotalConsumeByAdvert"), param);
        } catch (Exception e) {
            logger.error("getTodayTotalConsumeByAdvert happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public PackageBudgetConsumeDO getTodayConsumeByAdvert(Long advertId, String curDate) throws TuiaException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("advertId",advertId);
            param.put("curDate", curDate);
            return this.getSqlSession().selectOne(this.getStamentNameSpace("getTodayConsumeByAdvert"), param);
        } catch (Exception e) {
            logger.error("getTodayConsumeByAdvert happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}
