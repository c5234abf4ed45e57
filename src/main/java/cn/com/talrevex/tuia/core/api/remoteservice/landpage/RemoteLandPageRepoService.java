package cn.com.talrevex.tuia.core.api.remoteservice.landpage;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;

import java.util.List;

/**
 * 落地页库，落地页升审
 */
@AdvancedFeignClient
public interface RemoteLandPageRepoService {

    /**
     * 根据广告主ID获取所有落地页
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDto> queryLandPageList(Long advertId);

    /**
     * 新增单个落地页
     * @param rtLandPage
     * @return
     */
    Long addLandPage(AdvertPromoteTestDto rtLandPage) throws BizException;

    /**
     * Takes the land page id, not the advertiser id used by the query methods. Failure is reported
     * through BizException rather than only through the boolean result.
     */
    boolean deleteLandPage(Long id) throws BizException;

    /**
     * 根据广告主ID获取审核通过的落地页
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDto> queryCheckPassLandPage(Long advertId);


    /**
     * Unlike the other queries keyed by advertId, this returns a single record instead of a list.
     */
    AdvertPromoteTestDto queryMainLandPageInfo(Long advertId);

    /**
     * 获取所有推广落地页，错误状态的推广落地页自动推荐
     * @param advertId
     * @return
     */
    List<AdvertPromoteTestDto> queryAllPromoteTesList(Long advertId);

    /**
     * 重新更新落地页审核状态
     * @param advertId
     * @param promoteTestId
     * @param isFirst
     * @return
     */
    Boolean againEnterReview(Long advertId, Long promoteTestId, Boolean isFirst) throws BizException;

    /**
     * 设置算法开关状态
     *
     * @param advertId           广告id
     * @param landPageId         落地页id
     * @param algorithmSupported 是否支持算法合适
     * @return
     */
    boolean updateAlgorithmSupportedStatus(Long advertId, Long landPageId, Integer algorithmSupported);

}
