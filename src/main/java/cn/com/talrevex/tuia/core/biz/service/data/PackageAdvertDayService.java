package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 每天广告产品消耗ser
 */
public interface PackageAdvertDayService {

    /**
     * 根据条件查询符合条件的条数
     */
    Integer selectAmount(ReqPackageAdvertDayDto reqDto) throws TuiaCoreException;

    /**
     * 根据条件查询
     */
    List<PackageAdvertDayDto> selectList(ReqPackageAdvertDayDto reqDto) throws TuiaCoreException;
}
