package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPackageDto;

import java.util.List;

/**
 * Remote client. Each method is a remote call, so a signature change must be made on both sides
 * together. updateBatch takes the advert id separately from the list it updates.
 */
@AdvancedFeignClient
public interface RemoteAdvertPackageService {
    /**
     * 查询所有的打包素材
     * @return
     */
    List<AdvertPackageDto> selectAllAdvertPackage();

    /**
     * 批量插入
     * @param list
     * @return
     */
    int insertBatchAdvertPackage(List<AdvertPackageDto> list);

    /**
     * 根据广告id获取打包素材id
     * @param advertIds
     * @return
     */
    List<AdvertPackageDto> selectAdvertPackageByAdvertIds(List<Long> advertIds);

    /**
     * 根据id批量更新（暂时弃用）
     * @param list
     * @return
     */
    @Deprecated
    int updateBatchAdvertPackage(List<AdvertPackageDto> list);

    /**
     *  根据广告ids获取打包素材id
     * @param advertIds
     * @param type
     * @return
     */
    List<AdvertPackageDto> selectByAdvertIdsAndType(List<Long> advertIds, Integer type);

    /**
     * 根据素材类型获取打包素材id
     * @param type
     * @return
     */
    List<AdvertPackageDto> selectAdvertPackageByType(Integer type);

    /**
     * 根据广告id批量更新
     * @param list
     * @param advertId
     * @return
     */
    int updateBatch(List<AdvertPackageDto> list, Integer advertId);


}
