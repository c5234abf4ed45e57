/*
 * Declares calls to create, update, delete and list material groups. A group is created from a
 * name and a remark and later addressed by its Long id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialGroupDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * The update call takes the same name and remark as save, plus the id of the group to change.
 */
@AdvancedFeignClient
public interface RemoteMaterialGroupService {

    /**
     * 新建素材分组接口
     */
    DubboResult<Boolean> saveMaterialGroup(String groupName,String remark);

    /**
     * 修改素材分组接口
     */
    DubboResult<Boolean> updateMaterialGroup(String groupName,String remark,Long id);

    /**
     * 删除素材分组接口
     */
    DubboResult<Boolean> delMaterialGroup(Long id);

    /**
     * 获取所有可用素材分组接口
     */
    DubboResult<List<MaterialGroupDto>> listAll();
}
