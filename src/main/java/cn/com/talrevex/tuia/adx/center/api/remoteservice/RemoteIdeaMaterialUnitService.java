package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.MaterialUnitDTO;

import java.util.List;

/**
 * @desc: 媒体推送信息-相关接口定义
 * 创意和位置的关系
 */
@AdvancedFeignClient
public interface RemoteIdeaMaterialUnitService{

    /**
     * 根据创意id查询已上传的单元素材，不管该单元是否已审核
     * @param resourceIdeaId 创意id
     * @return 单元素材列表
     */
    List<MaterialUnitDTO> selectByIdeaId(Long resourceIdeaId);

    /**
     * 根据创意id查询已经在审核中的单元素材
     * @param resourceIdeaId 创意id
     * @return 单元素材列表
     */
    List<MaterialUnitDTO> selectAuditByIdeaId(Long resourceIdeaId);

    /**
     * 根据创意id列表查询已上传的单元素材，不管该单元是否已审核
     * @param resourceIdeaIds 创意id
     * @return 单元素材列表
     */
    List<MaterialUnitDTO> selectByIdeaIds(List<Long> resourceIdeaIds);

    /**
     * 根据创意id列表查询已上传的单元素材，不管该单元是否已审核,专用于大数据同步
     * @param resourceIdeaIds 创意id
     * @return 单元素材列表
     */
    List<MaterialUnitDTO> selectByIdeaIdsToBigData(List<Long> resourceIdeaIds);

    /**
     * 获取所有下发dpa模板的创意
     * @return 单元素材列表
     */
    List<MaterialUnitDTO> selectDpaIdeas();

    /**
     * 根据创意id和单元id获取已经上传的单元素材信息
     * @param resourceIdeaId 创意id
     * @param unitId 单元id
     * @return 单元素材信息
     */
    MaterialUnitDTO selectByUnitId(Long resourceIdeaId, Long unitId);

    /***
     * 获取算法创意
     */
    List<MaterialUnitDTO> selectAlgIdeaList();







}
