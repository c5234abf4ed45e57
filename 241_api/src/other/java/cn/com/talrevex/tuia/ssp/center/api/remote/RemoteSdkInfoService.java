/*
 * Remote contract fetching the list of SdkInfoDto entries for one slot id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.SdkInfoDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteSdkInfoService {
    DubboResult<List<SdkInfoDto>> getSdkInfo(Long slotId);
}
