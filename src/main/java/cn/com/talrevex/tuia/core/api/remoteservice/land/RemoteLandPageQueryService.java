package cn.com.talrevex.tuia.core.api.remoteservice.land;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;

import java.util.List;

/**
 * getId and count return boxed Long values. listDiagnosisResult takes primitives, so null
 * arguments fail on unboxing at the caller.
 */
@AdvancedFeignClient
public interface RemoteLandPageQueryService {

    /**
     * 搜索时插入着陆页
     * @param landPageDto
     * @return
     */
    int insert(LandPageDto landPageDto);

    /**
     * 根据广告id和url查询着陆页
     * @param advertId
     * @param url
     * @return
     */
    Long getId(Long advertId, String url);

    /**
     * 检索着陆页的数量
     * @return
     */
    Long count();

    /**
     * 根据arrivalId查询诊断结果列表
     * @param arrivalId
     * @param pageSize
     * @return
     */
    List<LandPageDiagnosisResultDto> listDiagnosisResult(long arrivalId, int pageSize);


    List<Long> findAllIdByAdvertIds(List<Long> advertIds);

    List<LandPageDiagnosisResultDto> listResultByIds(List<Long> idList);
}
