/*
 * Records appointment info and queries it with paging-style filters. Request and query DTOs are
 * copied by property into the DO or `BaseQuery` types the DAO expects. Results are copied back
 * into response objects.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.QueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppointmentInfo;
import cn.com.talrevex.tuia.core.biz.dao.advert.AppointmentInfoDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AppointmentInfoDO;
import cn.com.talrevex.tuia.core.biz.qo.BaseQuery;
import cn.com.talrevex.tuia.core.biz.service.advert.AppointmentInfoService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppointmentInfoServiceImpl implements AppointmentInfoService {

    @Autowired
    private AppointmentInfoDao appointmentInfoDao;

    @Override
    public Boolean insertAppointmentInfo(ReqAppointmentInfo reqAppointmentInfo) throws TuiaCoreException {
        // True only when the DAO reports exactly one inserted row.
        return appointmentInfoDao.insertAppointmentInfo(BeanUtils.copy(reqAppointmentInfo, AppointmentInfoDO.class)) == 1;
    }

    @Override
    public List<RspAppointmentInfo> selectAppointmentInfo(QueryDto queryDto) throws TuiaCoreException {
        // The `QueryDto` is copied into a `BaseQuery` for the DAO, and each returned row is copied
        // into a `RspAppointmentInfo`.
        return BeanUtils.copyList(appointmentInfoDao.selectAppointmentInfo(BeanUtils.copy(queryDto, BaseQuery.class)), RspAppointmentInfo.class);
    }

    @Override
    public Integer selectAppointmentInfoCount(QueryDto queryDto) throws TuiaCoreException {
        // Uses the same `QueryDto`-to-`BaseQuery` copy as the list query, so both apply the same
        // filter when given the same `QueryDto`.
        return appointmentInfoDao.selectAppointmentInfoCount(BeanUtils.copy(queryDto, BaseQuery.class));
    }
}
