/*
 * Reads and writes advert check records through MyBatis. It offers lookups for several adverts or
 * for one advert, a count of checks for an advert, and an insert. Every method logs a failure and
 * rethrows it as TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository("advertCheckRecordDAO")
public class AdvertCheckRecordDAOImpl  extends BaseDao implements AdvertCheckRecordDAO {

    @Override
    public List<AdvertCheckRecordDto> selectByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        try {
            // A null or empty id list returns without running a query. The shared
            // ListUtils.EMPTY_LIST is unmodifiable, so callers must not add to it.
            if(CollectionUtils.isEmpty(advertIds))
                return ListUtils.EMPTY_LIST;
            // The id list itself is passed as the statement parameter.
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectByAdvertIds"), advertIds);
        } catch (Exception e) {
            logger.error("selectByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertCheckRecordDto> selectByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectCheckedTimes(Long advertId) throws TuiaCoreException {
        try {
            // A null result from selectOne cannot unbox to int. The resulting NullPointerException
            // is caught and wrapped like a database error.
            return this.getSqlSession().selectOne(this.getStamentNameSpace("selectCheckedTimes"), advertId);
        } catch (Exception e) {
            logger.error("selectCheckedTimes happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insert(AdvertCheckRecordDto t) throws TuiaCoreException {
        try {
            // Checker and checker contact are always overwritten with empty strings before the
            // insert, discarding any values the caller put on the DTO.
            t.setChecker("");
            t.setCheckerContact("");
            return this.getSqlSession().insert(this.getStamentNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AdvertCheckRecordDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
