/*
 * Stores and reads check records for adverts, passing lists, single ids or a map of advertIds and
 * checkType to named statements. The list lookups return an empty list without touching the
 * database when there are no ids to ask about. The single-advert methods and insert wrap any
 * failure into TuiaCoreException E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

/**
 * 创意审核记录DAO实现类
 *
 */
@Repository("advertCheckRecordDAO")
public class AdvertCheckRecordDAOImpl extends BaseDao implements AdvertCheckRecordDAO {

    /**
     * A null or empty list yields ListUtils.EMPTY_LIST, a shared unmodifiable list, so callers
     * must copy the result before adding to it.
     */
    @Override
    public List<AdvertCheckRecordDto> selectByAdvertIds(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)){
            return ListUtils.EMPTY_LIST;
        }else {
            return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIds"),advertIds);
        }
    }

    /**
     * Both ids and checkType are required, and the result is an immutable empty list if either is
     * missing. Otherwise they travel in one map under the keys advertIds and checkType, the names
     * the statement reads.
     */
    @Override
    public List<AdvertCheckRecordDto> selectLatestByAdvertIdsAndType(List<Long> advertIds, Integer checkType) {
        if (CollectionUtils.isEmpty(advertIds)||checkType==null){
            return Collections.emptyList();
        }else {
            Map<String,Object> paramMap = Maps.newHashMap();
            paramMap.put("advertIds",advertIds);
            paramMap.put("checkType",checkType);
            return getSqlSession().selectList(getStatementNameSpace("selectLatestByAdvertIdsAndType"),paramMap);
        }
    }

    @Override
    public List<AdvertCheckRecordDto> selectByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * selectOne yields a boxed value that is unboxed to int on return. A null result would fail
     * that unboxing inside the try and come back as TuiaCoreException.
     */
    @Override
    public int selectCheckedTimes(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStatementNameSpace("selectCheckedTimes"), advertId);
        } catch (Exception e) {
            logger.error("selectCheckedTimes happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    /**
     * Overwrites checker and checkerContact on the passed DTO with empty strings before inserting.
     * Values the caller set for those two fields are never stored, and the caller's object is
     * changed. Returns the insert count.
     */
    @Override
    public int insert(AdvertCheckRecordDto t) throws TuiaCoreException {
        try {
            t.setChecker("");
            t.setCheckerContact("");
            return getSqlSession().insert(getStatementNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AdvertCheckRecordDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
