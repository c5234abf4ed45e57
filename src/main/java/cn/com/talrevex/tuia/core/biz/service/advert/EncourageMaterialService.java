package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.EncourageMaterialDto;

import java.util.List;

/**
 * @description: 运营激励老虎机素材
 **/
public interface EncourageMaterialService {

    /**
     * 根据广告Id获取运营激励服务
     *
     * @param advertId
     * @return
     */
    List<EncourageMaterialDto> getEncourageMaterialByAdveertId(Long advertId);

    /**
     * 获取未审核的老虎机素材
     *
     * @param dto
     * @return
     */
    List<EncourageMaterialDto> getEncourageMaterialByMaterial(EncourageMaterialDto dto);

    /**
     * 修改运营激励投放
     *
     * @param dto
     * @return
     */
    Integer updateEncourageMaterial(EncourageMaterialDto dto);

    /**
     * 根据投放和素材Id 列表和类型获取激励内容信息
     *
     * @param lisIds
     * @return
     */
    List<EncourageMaterialDto> getEncourageMaterialByList(List<Long> lisIds, Integer type);

    /**
     * 根据抽奖ID 获取老虎机素材信息
     *
     * @param winIds
     * @return
     */
    List<EncourageMaterialDto> getEncourageMaterialByWinId(List<Long> winIds);

    EncourageMaterialDto getEncourageMaterialById(Long id);

    Boolean updateEncourageActiveStatus(Long id, Integer status);

    List<EncourageMaterialDto> findValidEncourageMaterialByAdvertId(Long advertId);
}
