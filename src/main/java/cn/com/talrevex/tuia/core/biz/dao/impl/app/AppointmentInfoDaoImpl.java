/*
 * Persists appointment records through one insert, plus a list and a count that take the same
 * BaseQuery. Each failure is logged and rethrown as TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.advert.AppointmentInfoDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AppointmentInfoDO;
import cn.com.talrevex.tuia.core.biz.qo.BaseQuery;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("appointmentInfoDao")
public class AppointmentInfoDaoImpl extends BaseDao implements AppointmentInfoDao {


    /**
     * The record object itself is the statement parameter, and the insert count from the session
     * is returned.
     */
    @Override
    public int insertAppointmentInfo(AppointmentInfoDO reqAppointmentInfo) throws TuiaCoreException {
        try{
            return getSqlSession().insert(getStatementNameSpace("insertAppointmentInfo"),reqAppointmentInfo);
        }catch (Exception e){
            logger.error("AppointmentInfoDaoImpl.insertAppointmentInfo happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    /**
     * The BaseQuery is handed to the statement unchanged, so whatever fields it sets decide what
     * the statement sees.
     */
    @Override
    public List<AppointmentInfoDO> selectAppointmentInfo(BaseQuery baseQuery) throws TuiaCoreException {
        try{
            return  getSqlSession().selectList(getStatementNameSpace("selectAppointmentInfo"),baseQuery);
        }catch (Exception e){
            logger.error("AppointmentInfoDaoImpl.selectAppointmentInfo happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Accepts the same BaseQuery type as selectAppointmentInfo, so one query object can yield both
     * a result list and its total. The Integer comes back as the session returns it.
     */
    @Override
    public Integer selectAppointmentInfoCount(BaseQuery baseQuery) throws TuiaCoreException {
        try{
            return  getSqlSession().selectOne(getStatementNameSpace("selectAppointmentInfoCount"),baseQuery);
        }catch (Exception e){
            logger.error("AppointmentInfoDaoImpl.selectAppointmentInfo happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
