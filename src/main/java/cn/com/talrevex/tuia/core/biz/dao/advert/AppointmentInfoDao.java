/*
 * Declares storage of appointment info: one insert, and a query plus count that both take the same
 * BaseQuery, so a list and its count can be drawn from one query object.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AppointmentInfoDO;
import cn.com.talrevex.tuia.core.biz.qo.BaseQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AppointmentInfoDao {

    int insertAppointmentInfo(AppointmentInfoDO appointmentInfoDO) throws TuiaCoreException;

    List<AppointmentInfoDO> selectAppointmentInfo(BaseQuery baseQuery) throws TuiaCoreException;

    Integer selectAppointmentInfoCount(BaseQuery baseQuery) throws TuiaCoreException;
}
