package cn.com.talrevex.tuia.ssp.center.api.remote.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.CanServeAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.meituan.request.ListingRequest;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.meituan.response.ResultResponse;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.enums.MaterialSwitchEnum;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.enums.ReviewTypeEnum;

import java.util.List;
import java.util.Map;

/**
 * Meituan integration calls. Sync, status refresh and listing return a ResultResponse, while
 * review submission and material switching return a plain boolean. The codes sent for review type
 * and material switch are fixed by ReviewTypeEnum (1, 2) and MaterialSwitchEnum (0, 1).
 * canServeAdvert returns a list, while visibleAdvert returns a map keyed by Long. Both take only a
 * material id.
 */
@AdvancedFeignClient
public interface RemoteMeituanService {
    /**
     * 同步
     * @return                              调用结果
     */
    ResultResponse sync();

    /**
     * 刷新状态
     * @return                              调用结果
     */
    ResultResponse refreshAllStatus();

    /**
     * 刷新状态 （单个）
     * @return                              调用结果
     */
    ResultResponse refreshStatus(Long id);

    /**
     * 上下线
     * @param request                       参数
     * @return                              调用结果
     */
    ResultResponse listingAdvert(ListingRequest request);

    /**
     * 对接美团-广告组计划提交图片素材审核
     * @param dto                           广告信息
     * @param typeEnum                      参照{@link ReviewTypeEnum}
     * @return                              审核结果
     */
    boolean submitReview(TagAdvertInfoDto dto, ReviewTypeEnum typeEnum);

    /**
     * 对接美团-在线/下线 美团素材
     * @param materialId                    素材id
     * @param materialSwitch                参照{@link MaterialSwitchEnum}
     * @return                              返回结果
     */
    boolean materialSwitch(Long materialId, MaterialSwitchEnum materialSwitch);

    /**
     * 选择广告
     * @param materialId                    素材id
     * @return                              投放广告
     */
    List<CanServeAdvertDto> canServeAdvert(Long materialId);

    /**
     * 选择广告
     * API 反馈状态 可正常投放 为账户在线 不支持暂不投放
     * @param materialId                    素材id
     * @return                              投放广告
     */
    Map<Long, TagAdvertInfoDto> visibleAdvert(Long materialId);

    /**
     * creativeId
     *
     * @param materialId                  素材id
     * @param advertId                    广告主id
     * @return                            结果
     */
    String selectByCreativeId(Long materialId, Long advertId);
}
