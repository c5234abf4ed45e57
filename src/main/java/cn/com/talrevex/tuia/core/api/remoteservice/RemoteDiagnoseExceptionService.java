/*
 * Declares a remote client contract for advert consume exceptions: a detail list and its count for
 * a DiagnoseExceptionRequest, plus a single lookup by advert id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertConsumeExceptionDto;
import cn.com.talrevex.tuia.core.api.dto.DiagnoseExceptionRequest;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDiagnoseExceptionService {

    List<AdvertConsumeExceptionDto> getConsumeExceptionDetail(DiagnoseExceptionRequest request);

    AdvertConsumeExceptionDto getConsumeExceptionByAdvertId(Long advertId);

    Integer getConsumeExceptionDetailCount(DiagnoseExceptionRequest req);

}
