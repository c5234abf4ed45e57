/*
 * Declares three remote account and app data queries. All take the same AccountAppDataReq and
 * return the same list type, differing only by method name.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.AccountAppDataReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AccpuntAppDataDto;

import java.util.List;

/**
 * 账户数据接口
 */
@AdvancedFeignClient
public interface RemoteAccountAppDataService {

    public List<AccpuntAppDataDto> selectAccountAppData(AccountAppDataReq req);

    public List<AccpuntAppDataDto> selectAPPData(AccountAppDataReq req);

    public List<AccpuntAppDataDto> selectAccountData(AccountAppDataReq req);

}
