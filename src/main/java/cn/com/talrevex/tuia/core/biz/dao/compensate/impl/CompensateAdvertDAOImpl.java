/*
 * Implements compensation-advert data access by sending every call as one mapped statement to the
 * statistics SQL session from the base DAO. Single-argument calls pass the value straight through,
 * while calls with two values wrap them in a small map whose keys the mapped statement reads by
 * name. Updates return the affected row count, so zero signals that no compensation id matched.
 */
package cn.com.talrevex.tuia.core.biz.dao.compensate.impl;

import cn.com.talrevex.tuia.core.api.param.CompensatePagingParam;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.compensate.CompensateAdvertDAO;
import cn.com.talrevex.tuia.core.biz.domain.compensate.CompensateAdvertDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class CompensateAdvertDAOImpl extends BaseDao implements CompensateAdvertDAO{

    private static final Logger log = LoggerFactory.getLogger(CompensateAdvertDAOImpl.class);

    @Override
    public List<CompensateAdvertDO> pagingList(CompensatePagingParam pagingParam) {
        // Uses a bare statement id, unlike the fully qualified ids further down; both forms must
        // resolve to a loaded mapping.
        return getStatisticsSqlSessionNew().selectList("pagingList", pagingParam);
    }

    @Override
    public int pagingCount(CompensatePagingParam pagingParam) {
        // selectOne yields a boxed count that is unboxed to int here, so a null result would throw
        // NullPointerException.
        return getStatisticsSqlSessionNew().selectOne("pagingCount", pagingParam);
    }

    @Override
    public int openSwitch(Long compensateId, Date openDate) {
        // Capacity 2 fits the two entries; the keys compensateId and openDate must match the names
        // used inside the openSwitch statement.
        Map<String, Object> map = new HashMap<>(2);
        map.put("compensateId", compensateId);
        map.put("openDate", openDate);
        return getStatisticsSqlSessionNew().update("openSwitch", map);
    }

    @Override
    public int closeSwitch(Long compensateId, Date endDate) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("compensateId", compensateId);
        map.put("endDate", endDate);
        return getStatisticsSqlSessionNew().update("closeSwitch", map);
    }

    @Override
    public CompensateAdvertDO selectById(Long compensateId) {
        return getStatisticsSqlSessionNew().selectOne("cn.com.talrevex.tuia.core.biz.dao.compensate.impl.CompensateAdvertDAOImpl.selectById",compensateId);
    }

    @Override
    public List<CompensateAdvertDO> selectByAdvertId(Long advertId) {
        return getStatisticsSqlSessionNew().selectList("cn.com.talrevex.tuia.core.biz.dao.compensate.impl.CompensateAdvertDAOImpl.selectByAdvertId",advertId);
    }

    @Override
    public int updateStatus(Long compensateId, Integer status) {
        Map<String,Object> map= new HashMap<>(2);
        map.put("compensateId", compensateId);
        // The status value goes under the key compensateStatus, not status, so the mapped
        // statement must read that name.
        map.put("compensateStatus",status);
        return getStatisticsSqlSessionNew().update("cn.com.talrevex.tuia.core.biz.dao.compensate.impl.CompensateAdvertDAOImpl.updateStatus",map);
    }

    @Override
    public CompensateAdvertDO selectByAdvertIdAndDate(Long advertId, String compensateDate) {
        Map<String,Object> map=new HashMap<>(2);
        map.put("advertId",advertId);
        map.put("compensateDate",compensateDate);
        // Passes the date as a string, so the caller decides its format before the lookup.
        return getStatisticsSqlSessionNew().selectOne("cn.com.talrevex.tuia.core.biz.dao.compensate.impl.CompensateAdvertDAOImpl.selectByAdvertIdAndDate",map);
    }
}
