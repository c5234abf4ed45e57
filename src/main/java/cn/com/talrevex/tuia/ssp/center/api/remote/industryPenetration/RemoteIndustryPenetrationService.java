package cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto.AppListing;
import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto.EnumListing;
import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto.GainCondition;
import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto.GainPaging;
import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto.IndustryListing;
import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto.MediaApplication;
import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto.MediaListing;
import cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto.PagingResult;

import java.util.List;

/**
 * 行业渗透率数据展现 接口
 *
 */
@AdvancedFeignClient
public interface RemoteIndustryPenetrationService {

    /**
     * 枚举列表
     */
    EnumListing enumListing() throws BizException;

    /**
     * 渠道类型 应用清单
     */
    List<AppListing> appListing() throws BizException;

    /**
     * 行业依据条件汇总
     */
    List<IndustryListing> industryListingByCondition(GainCondition condition) throws BizException;

    /**
     * 行业分页
     */
    PagingResult<IndustryListing> industryListing(GainPaging paging) throws BizException;

    /**
     * 媒体集合 以媒体为维度(分页)
     */
    PagingResult<MediaListing> mediaListing(GainPaging paging) throws BizException;

    /**
     * 行业 已完成对接数量
     */
    Integer industryAlreadyDockingCount(GainCondition condition) throws BizException;

    /**
     * 媒体详情
     * @param mediaId   媒体id
     * @param appCode   渠道
     */
    MediaApplication mediaDetail(Long mediaId,String appCode) throws BizException;

    /**
     * 推荐媒体名称(入驻模板 修改名称 > 否)
     */
    MediaApplication mediaMatch(Long type,String appCode) throws BizException;

    /**
     * 媒体信息入库
     */
    boolean mediaSaving(MediaApplication mediaApplication) throws BizException;

}
