package cn.com.talrevex.tuia.core.api.remoteservice.qualification;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResourceDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteQualificationResourceService {

    /**
     * Takes no filter; selectQualificationResource below narrows the same result type by request.
     */
    List<QualificationResourceDto> selectAllQualificationResource();

    List<QualificationResourceDto> selectQualificationResource(ReqQualificationResourceDto req);
}
