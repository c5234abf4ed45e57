/*
 * Declares the remote calls behind a media applying to run an advert. A media first applies, then
 * the advertiser's acceptance or refusal updates the package's orientation. Package, limit-app and
 * apply-detail lookups read the resulting state, and addAppToTargetApp adds apps to a package in
 * bulk.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.MediaAdvertApplyDetailDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowApplyDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMediaAdvertInterflowDto;

import java.util.List;

/**
 * 申请投放媒体接口
 */
@AdvancedFeignClient
public interface RemoteMediaAdvertInterflowService {
    /**
     * 向广告主申请投放某个广告
     *
     * @param reqMediaAdvertInterflowDto
     */
    void applyAdvertInfo(ReqMediaAdvertInterflowDto reqMediaAdvertInterflowDto);

    /**
     * 广告主拒绝或者赞成后更新广告包的定向信息
     *
     * @param rspMediaAdvertInterflowDto
     */
    void updateApplyAdvertInfo(RspMediaAdvertInterflowDto rspMediaAdvertInterflowDto);

    /**
     * 根据广告包的id查询具体信息
     *
     * @param packageid
     * @return
     */
    AdvertOrientationPackageDto getAdvertOrientionPackageById(Long packageid);

    /**
     * 查询广告包下限制流量包的应用
     *
     * @param advertId  广告id
     * @param packageId 广告包id
     * @return
     */
    List<AdvertLimitDto> getAdvertLimitList(Long advertId, Long packageId);

    /**
     * Same lookup as getAdvertLimitList, narrowed to the given app ids.
     */
    List<AdvertLimitDto> getAdvertLimitListByAppIds(Long advertId, Long packageId, List<Long> appIds);

    /**
     * 批量添加应用到定向包
     *
     * @param appIds    应用id集合
     * @param packageId 广告包id
     */
    Boolean addAppToTargetApp(List<Long> appIds, Long packageId);

    /**
     * 按照条件查询广告投放的状态
     *
     * @param rspMediaAdvertInterflowApplyDto 根据advertid和mediaid的就可以查询
     * @return
     */
    List<MediaAdvertApplyDetailDto> getApplyDetailByConditon(ReqMediaAdvertInterflowApplyDto rspMediaAdvertInterflowApplyDto);

    /**
     * Takes an offset as a string, while fixHistoryDate2 takes no arguments. Both return a
     * Boolean.
     */
    Boolean fixHistoryDate(String offset);

    Boolean fixHistoryDate2();

    /**
     * Returns void despite its getter-style name, so the caller receives no value from it.
     */
    void getValidAdvertId(List<ReqMediaAdvertInterflowDto> dtoList);
}
