/*
 * Declares storing and querying appointment records, with one ReqAppointmentInfo type serving as
 * both the insert payload and the query filter.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppointmentInfo;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * AppointmentInfoService
 */
public interface AppointmentInfoService {
    Boolean insertAppointmentInfo(ReqAppointmentInfo req)throws TuiaCoreException;

    List<RspAppointmentInfo> selectAppointmentInfo(ReqAppointmentInfo req)throws TuiaCoreException;
}
