/*
 * Inserts appointment requests and searches them, passing the ReqAppointmentInfo object straight
 * through as the parameter of the SQL statement named after each method. Failures, including a
 * null request in the search, are logged and rethrown as TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppointmentInfo;
import cn.com.talrevex.tuia.core.biz.dao.AppointmentInfoDao;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 预约表新增与查询服务
 *
 */
@Repository("appointmentInfoDao")
public class AppointmentInfoDaoImpl extends BaseDao implements AppointmentInfoDao {

	@Override
    public int insertAppointmentInfo(ReqAppointmentInfo reqAppointmentInfo) throws TuiaCoreException {
        try {
            // The insert statement binds the request object's fields directly.
            return getSqlSession().insert(getStamentNameSpace("insertAppointmentInfo"), reqAppointmentInfo);
        } catch (Exception e) {
            logger.error("AppointmentInfoDaoImpl.insertAppointmentInfo happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

	@Override
    public List<RspAppointmentInfo> selectAppointmentInfo(ReqAppointmentInfo reqAppointmentInfo) throws TuiaCoreException {
        try {
            // A search with company name, contact and contact phone all blank (null, empty or
            // whitespace) returns the shared empty list without a query; any one filled field,
            // such as companyName "abc" with the rest null, runs it.
            if(StringUtils.isBlank(reqAppointmentInfo.getCompanyName())
                    && StringUtils.isBlank(reqAppointmentInfo.getLinkman())
                    && StringUtils.isBlank(reqAppointmentInfo.getLinkmanPhone())){
               return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(getStamentNameSpace("selectAppointmentInfo"), reqAppointmentInfo);
        } catch (Exception e) {
            logger.error("AppointmentInfoDaoImpl.selectAppointmentInfo happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
