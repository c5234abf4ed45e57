package cn.com.talrevex.tuia.mapper;

import cn.com.talrevex.tuia.model.entity.AdvertEntity;
import cn.com.talrevex.tuia.model.param.AdvertParam;

import java.util.List;

/**
 * <p>
 * 计费模型(投放包) Mapper 接口
 * </p>
 *
 */
public interface AdvertMapper {
    /**
     * 根据条件查询
     * @param params
     * @return
     */
    List<AdvertEntity> selectByParam(AdvertParam params);

    /**
     * 查询各个默认投放组合计划总数（投放管理首页）
     * @return
     */
    List<AdvertEntity> selectAdvertCountDefPackage();

    /**
     * 查询互动广告默认内容数
     * @return
     */
    List<AdvertEntity> selectHdAdvertCountDefMaterial();

    /**
     * 查询必须选择一个创意的投放
     * @return
     */
    List<AdvertEntity> selectShowEveryMustOneMaterial();

    /**
     * 计算单个投放下面各个媒体投放数量
     * @param param entityId
     * @return
     */
    List<AdvertEntity> selectAdvertCountResourceTag(AdvertParam param);

    /**
     * 计算单个投放下面各个行业投放数量
     * @param param entityId
     * @return
     */
    List<AdvertEntity> selectAdvertCountTradeTag(AdvertParam param);

    /**
     * 筛选出有效的投放id
     */
    List<Long> filterValidAdvertId(List<Long> averageAdvertIds);


}
