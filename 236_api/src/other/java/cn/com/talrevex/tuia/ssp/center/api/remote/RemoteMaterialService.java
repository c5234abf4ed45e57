/*
 * Declares calls for material records. insert returns the new Long id, update and delete return a
 * Boolean, and the list, count and lookup calls filter by group, name, user, type or id.
 * countByParam shares groupId, name and userId with listByPage, but takes a type in place of the
 * ordering and page arguments.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialToActDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * listByMd5 takes a whole MaterialDto rather than single fields, and list4Act takes its group ids
 * as one String.
 */
@AdvancedFeignClient
public interface RemoteMaterialService {

    /**
     * 新建素材接口
     */
    DubboResult<Long> insert(MaterialDto dto);

    /**
     * 修改素材接口
     */
    DubboResult<Boolean> update(MaterialDto dto);

    /**
     * 删除素材接口
     */
    DubboResult<Boolean> delete(Long id);

    /**
     * 根据条件获取素材列表
     */
    DubboResult<List<MaterialDto>> listByPage(Long groupId, String name, Long userId, String orderBy, String sortBy, Integer pageNo);


    /**
     * 根据素材名称/素材类型获取素材Id列表
     */
    DubboResult<List<Long>> listIdByParam(String name, String type);

    /**
     * 根据条件获取素材总数量
     */
    DubboResult<Integer> countByParam(Long groupId, String name, Long userId, String type);

    /**
     * 投放计划选择素材列表接口
     */
    DubboResult<List<MaterialToActDto>> list4Act(Long materialId, String materialGroupIdStr, String materialName, String type, Long activityId);

    /**
     * 获取素材列表，用以校验素材是否重复
     */
    DubboResult<List<MaterialDto>> listByMd5(MaterialDto dto);

    /**
     * 获取素材byId
     */
    DubboResult<MaterialDto> selectById(Long materialId);

}
