package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.EncourageMaterialDto;

import java.util.List;

/**
 * Feign client for encourage materials. Each call is a remote round trip, so fetch a whole list
 * with a batch method rather than calling getEncourageMaterialById in a loop.
 */
@AdvancedFeignClient
public interface RemoteEncourageMaterialService {

    /**
     * 查找广告下的所有的素材
     *
     * @param advertId
     * @return
     */
    List<EncourageMaterialDto> getEncourageMaterialByAdveertId(Long advertId);
    /**
     * 修改EncourageMaterial的记录
     * @param encourageMaterial
     * @return
     */
    Integer updateEncourageMaterial(EncourageMaterialDto encourageMaterial);

    /**
     * @param ids
     * @param type
     * @return
     */
    List<EncourageMaterialDto> getEncourageMaterialByList(List<Long> ids, Integer type);

    /**
     * Takes a list of ids and has no type argument, unlike getEncourageMaterialByList.
     */
    List<EncourageMaterialDto> getEncourageMaterialByWinId(List<Long> ids);
    /**
     * @param encourageMaterial
     * @return
     */
    List<EncourageMaterialDto> getEncourageMaterialByMaterial(EncourageMaterialDto encourageMaterial);

    /**
     * @param id 素材包id
     * @return 素材包对象
     */
    EncourageMaterialDto getEncourageMaterialById(Long id);

    /**
     * 更新素材包的状态信息
     * @param id  素材包id
     * @param status 对应的状态
     * @return true/false
     */
    Boolean updateEncourageActiveStatus(Long id,Integer status);

    /**
     * 根据广告id获取激励素材包信息
     * @param advertId 广告id
     * @return 有效的激励素材包列表
     */
    List<EncourageMaterialDto> findValidEncourageMaterialByAdvertId(Long advertId);
}
