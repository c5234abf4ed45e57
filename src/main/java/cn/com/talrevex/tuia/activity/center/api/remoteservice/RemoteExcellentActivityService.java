package cn.com.talrevex.tuia.activity.center.api.remoteservice;

import cn.com.talrevex.tuia.ssp.center.api.dto.ExcellentActivityDto;

import java.util.Date;

/**
 * @Description:优秀活动关联service接口类
 */
public interface RemoteExcellentActivityService {

    /**
     * @Description 根据时间查询优秀活动
     * @param gmtCreate
     * @return ExcellentActivityDto
     */
    ExcellentActivityDto listExcellentActivityByGmtCreate(Date gmtCreate);
}
