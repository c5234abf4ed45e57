/*
 * Reads daily advert material statistics from the statistics database, as a count and as a row
 * list, on the same AdvertMaterialStatisticsEntity. Both methods skip the query when the entity
 * lacks a start or end date. Any exception is logged and turned into a TuiaCoreException with
 * ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertMaterialStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertMaterialStatisticsEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialStatisticsDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

@Repository
public class DwAdvertMaterialStatisticsDayDAOImpl  extends BaseDao implements DwAdvertMaterialStatisticsDayDAO {


    @Override
    public int countAdvertMaterialData(AdvertMaterialStatisticsEntity entity) throws TuiaCoreException{
        try{
            // The date check sits inside the try, so a null entity raises NullPointerException
            // here, which is logged and rethrown as TuiaCoreException.
            if(entity.getStartDate() == null || entity.getEndDate() == null){
                return 0;
            }
            // The Object result is cast to int through unboxing. A null result throws
            // NullPointerException, which the catch below wraps.
            return (int) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("countAdvertMaterialData"),entity);
        }catch (Exception e){
            logger.error("DwAdvertMaterialStatisticsDayDAOImpl.countAdvertMaterialData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialStatisticsDO> selectAdvertMaterialData(AdvertMaterialStatisticsEntity entity) throws TuiaCoreException {
        try {
            if(entity.getStartDate() == null || entity.getEndDate() == null){
                // Returns a new mutable empty ArrayList, so callers may add to it.
                return Lists.newArrayList();
            }
            return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertMaterialData"), entity);
        } catch (Exception e) {
            logger.error("DwAdvertMaterialStatisticsDayDAOImpl.selectAdvertMaterialData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


}
