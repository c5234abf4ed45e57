/*
 * Stores and reads time-period rows for an advert's packages. Insert and update build parameter
 * maps from separate values. Both replace a blank period type with the code of
 * AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_COUPON. Only selectByPackageIds and
 * selectDefaultPkgPeriodByAdvertId wrap failures in TuiaCoreException; the other methods let
 * session exceptions propagate.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPlanPeriodDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertPlanPeriodEntity;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;

@Repository("advertPlanPeriodDAO")
public class AdvertPlanPeriodDAOImpl extends BaseDao implements AdvertPlanPeriodDAO {

    @Override
    public int insert(Long advertId, String startHour, String endHour, Long periodValue,Long advertPackageId,String periodType) {
        // Capacity 6 fits the six entries, and each key is a parameter name the "insert" statement
        // reads.
        Map<String, Object> record = new HashMap<>(6);
        record.put("advertId", advertId);
        record.put("startHour", startHour);
        record.put("endHour", endHour);
        record.put("periodValue", periodValue);
        record.put("advertPackageId",advertPackageId);
        // A null, empty or whitespace-only periodType is replaced by the enum's code; any other
        // value, such as "DAY", is stored unchanged.
        record.put("periodType", StringUtils.isBlank(periodType)?AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_COUPON.getCode():periodType);
        return getSqlSession().insert(getStatementNameSpace("insert"), record);
    }

    @Override
    public List<AdvertPlanPeriodDto> selectByAdvertId(Long advertId, Long advertPackageId) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("advertId", advertId);
        map.put("advertPackageId",advertPackageId);
        // advertPackageId may be null; it is passed as is, and the mapping decides how a null
        // filters the rows.
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"), map);
    }

    @Override
    public int update(Long periodId, String startHour, String endHour, Long periodValue,String periodType) {
        // The row is addressed by periodId alone, since no advert or package id is sent, so this
        // update cannot move a period to another package.
        Map<String, Object> record =  new HashMap<>(5);
        record.put("periodId", periodId);
        record.put("startHour", startHour);
        record.put("endHour", endHour);
        record.put("periodValue", periodValue);
        // The blank-to-default rule from insert applies here as well, so updating with a blank
        // type resets the stored type to the default code instead of keeping the old one.
        record.put("periodType",StringUtils.isBlank(periodType)?AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_COUPON.getCode():periodType);
        return getSqlSession().update(getStatementNameSpace("update"), record);
    }

    @Override
    public int delete(Long periodId) {
        // The returned count is zero when no period has this id.
        return getSqlSession().delete(getStatementNameSpace("delete"), periodId);
    }

    @Override
    public List<AdvertPlanPeriodDto> selectByPackageIds(Long advertId, List<Long> packageIds) throws TuiaCoreException {
        try{
            // A null or empty packageIds returns an immutable empty list before any map is built
            // or any query runs.
            if (CollectionUtils.isEmpty(packageIds))
                return Collections.emptyList();
            Map<String,Object> map =  new HashMap<>(2);
            map.put("advertId", advertId);
            // The ids go under the key "list", and the statement run is "selectByPackageId", not
            // one named after the method.
            map.put("list",packageIds);
            return getSqlSession().selectList(getStatementNameSpace("selectByPackageId"),map);
        }catch (Exception e){
            logger.error("AdvertPlanPeriodDAOImpl.selectByPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AdvertPlanPeriodDto> selectDefaultPkgPeriodByAdvertId(Long advertId) throws TuiaCoreException {
        try{
            // The advert id is the only parameter, and failures are wrapped as E0002001.
            return getSqlSession().selectList(getStatementNameSpace("selectDefaultPkgPeriodByAdvertId"),advertId);
        }catch (Exception e){
            logger.error("AdvertPlanPeriodDAOImpl.selectDefaultPkgPeriodByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AdvertPlanPeriodDto> selectByQuery(AdvertPlanPeriodEntity query) {
        // The query entity is passed straight to the statement with no wrapping, so its fields act
        // as the filters the mapping defines.
        return getSqlSession().selectList(getStatementNameSpace("selectByQuery"), query);
    }
}
