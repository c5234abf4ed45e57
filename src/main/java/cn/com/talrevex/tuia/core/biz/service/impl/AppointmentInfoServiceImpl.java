/*
 * Spring service that hands appointment requests straight to the injected DAO. Inserts report
 * success as a boolean, and queries return the DAO's list unchanged. Beyond the DAO reference
 * there is no state, so the two calls can be made in any order.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppointmentInfo;
import cn.com.talrevex.tuia.core.biz.dao.AppointmentInfoDao;
import cn.com.talrevex.tuia.core.biz.service.AppointmentInfoService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Description: 消息预约服务
 */
@Service
public class AppointmentInfoServiceImpl implements AppointmentInfoService {
    @Autowired
    private AppointmentInfoDao appointmentInfoDao;

    @Override
    public Boolean insertAppointmentInfo(ReqAppointmentInfo reqAppointmentInfo) throws TuiaCoreException {
        // True only when the DAO reports exactly one inserted row; a count of zero or more than
        // one yields false.
        return appointmentInfoDao.insertAppointmentInfo(reqAppointmentInfo
        )==1;
    }

    @Override
    public List<RspAppointmentInfo> selectAppointmentInfo(ReqAppointmentInfo reqAppointmentInfo) throws TuiaCoreException {
        return appointmentInfoDao.selectAppointmentInfo(reqAppointmentInfo);
    }

}
