/*
 * Declares remote landing-page operations: inserting a page, resolving an id from an id and url,
 * counting all pages, and reading diagnosis results in batches that start at a given id and hold
 * at most a limit.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.land;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLandPageService {

    /**
     * 插入落地页
     */
    int insert(LandPageDto landPageDto);

    /**
     * 获取landPage
     */
    Long getId(Long id, String url);

    /**
     * 获取页面总数
     */
    Long count();


    /**
     * 分页获取页面诊断结果
     */
    List<LandPageDiagnosisResultDto> listDiagnosisResult(long beginId, int limit);

}
