package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PopularGroupDto;
import cn.com.talrevex.tuia.adx.center.api.req.PopularGroupPageReq;

import java.util.List;

/**
 * insert, update and deleteById declare BizException, while status changes and queries do not.
 */
@AdvancedFeignClient
public interface RemotePopularGroupService {
    /**
     * @DESC:新增推广组
     * @param dto 要新增的实体
     * @return boolean
     */
    boolean insert(PopularGroupDto dto) throws BizException;

    /**
     * 更新推广组
     *
     * @param dto 要改的实体
     */
    boolean update(PopularGroupDto dto) throws BizException;

    /**
     * 根据查询条件分页查询
     *
     * @param pageReq 分页对象
     * @return 返回分页查询数据列表
     */
    PageDto<PopularGroupDto> pageQuery(PopularGroupPageReq pageReq);

    /**
     * 查询所有T组
     */
    List<PopularGroupDto> getAll();

    /**
     * 根据id更改推广组状态
     * @param id 推广组id
     * @param switchState 状态
     */
    boolean changeSwitchStateById(Long id, Integer switchState);

    /**
     * 根据Id查询推广组
     *
     * @param id 要查的id
     * @return 单个推广组实体
     */
    PopularGroupDto selectById(Long id);

    /**
     * 根据id删除T组,单元素材,单元，计划，创意
     *
     * @param id 推广组id
     */
    void deleteById(Long id) throws BizException;

    /**
     * 根据查询条件查询媒体类型列表
     * @param pageReq 页面查询条件
     * @return 媒体id列表
     */
    List<Integer> selectAdxTypeByParam(PopularGroupPageReq pageReq);

    /**
     * 根据id模糊查询T组列表
     * @param adxType id
     * @param name name
     * @param adxTypeList 媒体id集合
     * @return T组列表
     */
    List<PopularGroupDto> selectPageByAdxType(Long adxType, String name, List<Integer> adxTypeList);

    /**
     * 根据媒体对象查询T组id集合
     * @param adxTypeList 媒体组集合
     * @return t组id集合
     */
    List<Long> selectByAdxTypes(List<Integer> adxTypeList);
}
