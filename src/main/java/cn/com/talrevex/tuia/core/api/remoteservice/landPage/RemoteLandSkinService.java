/*
 * Declares an interface with three operations on land skin records: insert and update each take a
 * LandSkinDto and return an Integer, and the query returns a list.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.landPage;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.landPage.ReqLandSkinDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.LandSkinDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLandSkinService {

    Integer insertLandSkin(LandSkinDto landSkinDto);

    Integer updateLandSkin(LandSkinDto landSkinDto);

    /**
     * Callers pass a ReqLandSkinDto and get back a List of LandSkinDto.
     */
    List<LandSkinDto> selectLandSkin(ReqLandSkinDto  reqLandSkinDto);

}
