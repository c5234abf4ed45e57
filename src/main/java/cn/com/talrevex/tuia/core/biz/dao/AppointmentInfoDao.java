/*
 * Saves appointment records from a ReqAppointmentInfo and queries them with the same request type
 * as the filter, returning RspAppointmentInfo rows.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppointmentInfo;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AppointmentInfoDao {

	int insertAppointmentInfo(ReqAppointmentInfo appointment) throws TuiaCoreException;

	List<RspAppointmentInfo> selectAppointmentInfo(ReqAppointmentInfo appointment) throws TuiaCoreException;
}
