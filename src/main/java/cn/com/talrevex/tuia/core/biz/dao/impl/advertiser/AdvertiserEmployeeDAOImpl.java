/*
 * Reads and writes advertiser-employee links, each carrying a role id, through mapped SQL
 * statements. Scalar arguments are packed into HashMaps under the shared key constants, so the
 * statements see them as advertiserId, employeeId, roleId and advertiserIds. insert and
 * updateEmployee also add a nowTime taken at call time. Most methods log any exception and rethrow
 * TuiaCoreException with ErrorCode.E0002001, but getEmployeesIdByIsBind and unBindEmployee do not.
 * deleteList, selectAdvertiserNum and selectEmployeeIds skip the query when their list is null or
 * empty.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserEmployeeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

/**
 * 广告主-营销人员关联关系表 dao
 */
@Repository("advertiserEmployeeDAO")
public class AdvertiserEmployeeDAOImpl extends BaseDao implements AdvertiserEmployeeDAO {

    /**
     * Parameter map keys used by the methods below. Each must match the property name that the
     * mapped statement reads.
     */
    private static final String ADVERTISER_ID = "advertiserId";
    private static final String EMPLOYEE_ID = "employeeId";
    private static final String ROLE_ID = "roleId";
    private static final String ADVERTISER_IDS = "advertiserIds";

    @Override
    public int insert(long advertiserId,long employeeId,long roleId)throws TuiaCoreException {
        try {
            Map<String,Object> param=new HashMap<>(3);
            param.put(ADVERTISER_ID,advertiserId);
            param.put(EMPLOYEE_ID,employeeId);
            param.put(ROLE_ID,roleId);
            // nowTime holds the application's current time when the call is made, for the
            // statement to use.
            param.put("nowTime",new Date());
            return getSqlSession().insert(getStatementNameSpace("insert"), param);
        } catch (Exception e) {
            logger.error("AdvertiserEmployeeDAOImpl.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public List<AdvertiserEmployeeDO> selectByEmployeesId(long employeesId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectByEmployeesId"), employeesId);
        } catch (Exception e) {
            logger.error("AdvertiserEmployeeDAOImpl.selectByEmployeesId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateEmployee(long advertiserId,long employeeId, long roleId) throws TuiaCoreException {
        try {
            Map<String,Object> param=new HashMap<>(3);
            param.put(ADVERTISER_ID,advertiserId);
            param.put(EMPLOYEE_ID,employeeId);
            param.put(ROLE_ID,roleId);
            // Builds the same four parameters as insert. The returned int is the affected-row
            // count, 0 when no row matched.
            param.put("nowTime",new Date());
            return getSqlSession().update(getStatementNameSpace("updateEmployee"), param);
        } catch (Exception e) {
            logger.error("AdvertiserEmployeeDAOImpl.updateEmployee happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectByAdvertiserIdAndEmployeesId(long advertiserId, long employeeId, Long roleId) throws TuiaCoreException {
        try {
            Map<String,Object> param=new HashMap<>(2);
            param.put(ADVERTISER_ID,advertiserId);
            param.put(EMPLOYEE_ID,employeeId);
            // roleId is a Long and may be null. It goes into the map as is, so the statement
            // decides how a null role is handled.
            param.put(ROLE_ID,roleId);

            // The cast result is unboxed to int. A null from the statement throws
            // NullPointerException inside the try and surfaces as TuiaCoreException.
            return (Integer)getSqlSession().selectOne(getStatementNameSpace("selectByAdvertiserIdAndEmployeesId"), param);
        } catch (Exception e) {
            logger.error("AdvertiserEmployeeDAOImpl.selectByAdvertiserIdAndEmployeesId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Long selectEmployeeId(Long advertiserId, Long roleId) throws TuiaCoreException {
        try {
            Map<String,Object> param=new HashMap<>(2);
            param.put(ADVERTISER_ID,advertiserId);
            param.put(ROLE_ID,roleId);

            // The cast passes through whatever the statement yields, so a missing row reaches the
            // caller as a value, not an exception.
            return (Long)getSqlSession().selectOne(getStatementNameSpace("selectEmployeeId"), param);
        } catch (Exception e) {
            logger.error("AdvertiserEmployeeDAOImpl.selectEmployeeId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int deleteList(List<Long> ids) throws TuiaCoreException {

        try {
            // A null or empty list returns 0 before reaching the database. This is the same count
            // a delete of nothing would report.
            if(CollectionUtils.isEmpty(ids)){
                return 0;
            }

            return getSqlSession().delete(getStatementNameSpace("deleteList"), ids);
        } catch (Exception e) {
            logger.error("AdvertiserEmployeeDAOImpl.deleteList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<IdAndCount> selectAdvertiserNum(List<Long> operatorIds) throws TuiaCoreException {

        try {
            if(CollectionUtils.isEmpty(operatorIds)){
                // ListUtils.EMPTY_LIST is a shared unmodifiable list, so the result for empty
                // input must not be changed.
                return ListUtils.EMPTY_LIST;
            }

            return getSqlSession().selectList(getStatementNameSpace("selectAdvertiserNum"), operatorIds);
        } catch (Exception e) {
            logger.error("AdvertiserEmployeeDAOImpl.selectAdvertiserNum happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectEmployeeIds(List<Long> aderIds,Long roleId) throws TuiaCoreException {
        try {
            if(CollectionUtils.isEmpty(aderIds)){
                return ListUtils.EMPTY_LIST;
            }

            Map<String,Object> param=new HashMap<>(2);
            // The id list and the role go into one map because the statement takes a single
            // parameter object.
            param.put(ADVERTISER_IDS,aderIds);
            param.put(ROLE_ID,roleId);

            return getSqlSession().selectList(getStatementNameSpace("selectEmployeeIds"), param);
        } catch (Exception e) {
            logger.error("AdvertiserEmployeeDAOImpl.selectEmployeeIdS happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getEmployeesIdByIsBind(List<Long> employeeIds) {
        // Has no empty-list guard or exception wrapping, unlike the methods above. A null or empty
        // list goes straight to the statement, and any failure propagates unwrapped.
        return getSqlSession().selectList(getStatementNameSpace("getEmployeesIdByIsBind"), employeeIds);
    }


    @Override
    public boolean unBindEmployee(Long id, Long roleId) {
        Map<String,Object> param=new HashMap<>(2);
        param.put(ADVERTISER_ID,id);
        param.put(ROLE_ID,roleId);
        // Returns true when at least one row matching id and roleId was deleted, and false when
        // none matched.
        return getSqlSession().delete(getStatementNameSpace("unBindEmployee"), param)>0;
    }
}
