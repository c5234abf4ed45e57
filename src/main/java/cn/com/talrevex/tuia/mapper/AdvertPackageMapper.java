package cn.com.talrevex.tuia.mapper;

import cn.com.talrevex.tuia.model.entity.AdvertPackageEntity;
import cn.com.talrevex.tuia.model.param.AdvertPackageParam;

import java.util.List;

/**
 * <p>
 * 产品版位-自定义广告位表 Mapper 接口
 * </p>
 *	后台创建投放筛选广告位
 */
public interface AdvertPackageMapper {
    /**
     * 查询投放包-自动投放的广告位列表
     * @param param
     * @return
     */
    List<AdvertPackageEntity> selectShowAdvertPackage(AdvertPackageParam param);

    /**
     * 分页查询预设OCPC的投放包
     *
     * @param param
     * @return
     */
    List<AdvertPackageEntity> pageQueryPresetOCPC(AdvertPackageParam param);
}
