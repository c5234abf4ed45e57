/*
 * Declares a single query that turns a ReqAdvertOrientPackageConsumeDto into a list of consumption
 * rows for advert orient packages, and may fail with TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertOrientPackageConsumeService {
    List<RspAdvertOrientPackageConsumeDto> selectAdvertOrientPackageConsumeDay(ReqAdvertOrientPackageConsumeDto reqAdvertOrientPackageConsumeDto) throws TuiaCoreException;
}
