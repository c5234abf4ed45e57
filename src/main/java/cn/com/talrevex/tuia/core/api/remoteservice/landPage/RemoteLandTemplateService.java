package cn.com.talrevex.tuia.core.api.remoteservice.landPage;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.landPage.ReqLandTemplateDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.LandTemplateDataDto;

import java.util.List;

/**
 *
 * 落地页
 *
 */
@AdvancedFeignClient
public interface RemoteLandTemplateService {

    /**
     * 新增模版数据
     *
     * @param landTemplateDataDto
     */
     Integer insertLandTemplate(LandTemplateDataDto landTemplateDataDto);

    /**
     * 更新模版数据
     *
     * @param landTemplateDataDto
     */
     Integer updateLandTemplate(LandTemplateDataDto landTemplateDataDto);

    /**
     * 查找模板数据
     *
     * @param tuiaReqLandTemplateDto
     */
     List<LandTemplateDataDto> selectLandTemplate(ReqLandTemplateDto tuiaReqLandTemplateDto);
}
