package cn.com.talrevex.tuia.core.biz.dao.media;

import cn.com.talrevex.tuia.core.api.dto.media.MediaAppBaseDto;
import cn.com.talrevex.tuia.core.api.dto.media.MediaAppInfoDto;

import java.util.List;

/**
 * Looks up media apps that adverts point at, either as target app or as app package. Each kind is
 * split by whether the app is put on.
 */
public interface MediaAdvertDAO {

    /**
     * 获取指向到媒介app已上架的广告目标应用
     * @param appId
     * @return
     */
    List<MediaAppBaseDto> getAdvertTargetAppIsPutOn(String appId);

    /**
     * 获取指向到媒介app未上架的广告目标应用
     * @param appId
     * @return
     */
    List<MediaAppBaseDto> getAdvertTargetAppIsNotPutOn(String appId);

    /**
     * 获取指向到媒介已上架的定向应用
     * @param appId
     * @return
     */
    List<MediaAppBaseDto> getAdvertAppPackageIsPutOn(String appId);

    /**
     * 获取指向到媒介app未上架的定向应用
     * @param appId
     * @return
     */
    List<MediaAppBaseDto> getAdvertAppPackageIsNotPutOn(String appId);

    /**
     * 获取广告对应定向相关的信息
     * @param advertIds
     * @return
     */
    List<MediaAppInfoDto> getAdvertOrientInfo(List<Long> advertIds);

    /**
     * 获取广告对应定向相关的信息总数
     * @param advertIds
     * @return
     */
    Integer getAdvertOrientInfoCount(List<Long> advertIds);

    /**
     * The targeted apps of each of the adverts, one row per advert and orientation package.
     */
    List<MediaAppBaseDto> getTargetAppIds(List<Long> advertIds);

    /**
     * Those of the adverts whose targeted app packages hold the app.
     */
    List<Long> getTargetPackageAdvertIds(List<Long> advertIds, String appId);
}
