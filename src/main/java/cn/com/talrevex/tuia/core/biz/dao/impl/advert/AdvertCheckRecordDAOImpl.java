/*
 * Reads and writes advert check records through named statements on the default session. Some
 * lookups return an empty list up front when their input is missing. Some methods wrap failures as
 * TuiaCoreException with ErrorCode.E0002001, and the others let exceptions through. Queries with
 * more than one argument pack them into a map, and the statements read its keys by name.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertsCheckRecord;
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

@Repository("advertCheckRecordDAO")
public class AdvertCheckRecordDAOImpl extends BaseDao implements AdvertCheckRecordDAO {

    @Override
    public List<AdvertCheckRecordDto> selectByAdvertIds(List<Long> advertIds) {
        // A null or empty id list gets the immutable ListUtils.EMPTY_LIST and no query runs.
        if (CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByAdvertIds"), advertIds);
    }

    @Override
    public List<AdvertCheckRecordDto> selectLatestByAdvertIdsAndType(List<Long> advertIds, Integer checkType) {
        // A null check type also skips the query, and Collections.emptyList() is immutable as
        // well.
        if(CollectionUtils.isEmpty(advertIds) || checkType == null){
            return Collections.emptyList();
        }
        // The keys advertIds and checkType are the names the statement reads, so renaming one
        // breaks the query.
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("advertIds", advertIds);
        paramMap.put("checkType", checkType);
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectLatestByAdvertIdsAndType"), paramMap);
    }

    /**
     * 通过计划id查询审核记录
     */
    @Override
    public List<AdvertCheckRecordDto> selectByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 查询审核通过的次数
     */
    @Override
    public int selectCheckedTimes(Long advertId) throws TuiaCoreException {
        try {
            // The cast unboxes to int. A null result throws NullPointerException inside the try,
            // and that comes back to the caller as TuiaCoreException.
            return (Integer) this.getSqlSession().selectOne(this.getStatementNameSpace("selectCheckedTimes"), advertId);
        } catch (Exception e) {
            logger.error("selectCheckedTimes happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 审核发布投放计划后增加一条审核记录
     */
    @Override
    public int insert(AdvertCheckRecordDto t) throws TuiaCoreException {

        try {
            // The checker and its contact are overwritten with empty strings on the caller's
            // object t, so any values set there are lost, both in the row and in t.
            t.setChecker("");//审核人为空
            t.setCheckerContact("");
            return this.getSqlSession().insert(this.getStatementNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AdvertCheckRecordDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int queryPageCount(ReqAdvertsCheckRecord param) {
        // There is no catch here, so unboxing a null result throws NullPointerException straight
        // to the caller. queryPageList takes the same param for the matching rows.
        return (Integer) this.getSqlSession().selectOne(this.getStatementNameSpace("queryPageCount"), param);
    }

    @Override
    public List<AdvertCheckRecordDto> queryPageList(ReqAdvertsCheckRecord param) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("queryPageList"), param);
    }

    @Override
    public AdvertCheckRecordDto getLastPassByParam(Long advertId, String startDate){
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("advertId", advertId);
        // startDate is passed on as a String with no parsing or null check.
        paramMap.put("startDate", startDate);
        return (AdvertCheckRecordDto) getSqlSession().selectOne(getStatementNameSpace("getLastPassByParam"), paramMap);
    }

    @Override
    public AdvertCheckRecordDto getLastAdvertCheckRecord(Long advertId) {
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("advertId", advertId);
        // The cast on the selectOne result lets null through when no record matches.
        return (AdvertCheckRecordDto) this.getSqlSession().selectOne(this.getStatementNameSpace("getLastAdvertCheckRecord"), paramMap);
    }

    @Override
    public List<AdvertCheckRecordDto> getLastTwoPassByParam(Long advertId) {
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("advertId", advertId);
        // The advert id is wrapped in a map under advertId, the key the statement reads, even
        // though it is the only argument.
        return this.getSqlSession().selectList(this.getStatementNameSpace("getLastTwoPassByParam"), paramMap);
    }
}
