/*
 * Stores advert check records and reads them back by advert id, through named SQL statements on
 * the inherited session. The insert, selectByAdvertId and getCheckRecordByAdvertIdAndCheckType
 * methods catch any exception, log it and rethrow it as TuiaCoreException with code E0002001. The
 * two DTO queries let exceptions propagate unwrapped.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertsCheckRecordDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertsCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertsCheckRecordDAOImpl extends BaseDao implements AdvertsCheckRecordDAO {

    @Override
    public int insert(AdvertsCheckRecordDO checkRecordDO) throws TuiaCoreException {
        try {
            // Checker and contact are overwritten before every insert, so any values the caller
            // set on these fields are discarded, and the caller's own object is changed as well.
            checkRecordDO.setChecker("");
            checkRecordDO.setCheckerContact("");
            return getSqlSession().insert(getStatementNameSpace("insert"), checkRecordDO);
        } catch (Exception e) {
            logger.error("AdvertsCheckRecordDO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertsCheckRecordDO> selectByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertCheckRecordDAO.selectByAdvertId happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int getCheckRecordByAdvertIdAndCheckType(Long advertId, Integer checkType) throws TuiaCoreException {
        try {
            HashMap<String, Object> param = Maps.newHashMap();
            param.put("advertId", advertId);
            param.put("checkType", checkType);
            // The single result is cast to int, so the statement must yield one numeric value; a
            // cast or unboxing failure here is caught below and rethrown as TuiaCoreException like
            // any database error.
            return (int) getSqlSession().selectOne(getStatementNameSpace("getCheckRecordByAdvertIdAndCheckType"), param);
        } catch (Exception e) {
            logger.error("AdvertCheckRecordDAO.getCheckRecordByAdvertIdAndCheckType happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertsCheckRecordDto> getCountGroupByAdvertId(List<Long> ids) {
        // Results come back as DTOs rather than DOs, and the id list is handed to the statement as
        // it is.
        return getSqlSession().selectList(getStatementNameSpace("getCountGroupByAdvertId"), ids);
    }

    @Override
    public List<AdvertsCheckRecordDto> getCheckRecordByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("getCheckRecordByAdvertId"), advertId);
    }
}
