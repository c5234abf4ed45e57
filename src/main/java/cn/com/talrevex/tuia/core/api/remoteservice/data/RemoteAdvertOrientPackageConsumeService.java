/*
 * Declares one remote query for package consume rows. It is marked as a Feign client through
 * AdvancedFeignClient yet still returns DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.data;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageConsumeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Paging travels inside ReqAdvertOrientPackageConsumeDto, and the result is a plain List with no
 * total count beside it.
 */
@AdvancedFeignClient
public interface RemoteAdvertOrientPackageConsumeService {

    /**
     * 查询消耗数据（带分页）
     * @param req 查询条件
     * @return 数据
     */
    DubboResult<List<RspAdvertOrientPackageConsumeDto>> selectOrientPackageConsumeByPage(ReqAdvertOrientPackageConsumeDto req);
}
