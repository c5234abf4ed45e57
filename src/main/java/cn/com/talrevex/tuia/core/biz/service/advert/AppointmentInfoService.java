/*
 * Declares appointment info storage. It inserts from a ReqAppointmentInfo request, and reads
 * RspAppointmentInfo rows with a matching count method; both take the same QueryDto, so rows and
 * total share identical criteria.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.QueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppointmentInfo;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AppointmentInfoService {

    Boolean insertAppointmentInfo(ReqAppointmentInfo reqAppointmentInfo) throws TuiaCoreException;

    List<RspAppointmentInfo> selectAppointmentInfo(QueryDto queryDto) throws TuiaCoreException;

    Integer selectAppointmentInfoCount(QueryDto queryDto) throws TuiaCoreException;
}
