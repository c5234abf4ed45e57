/*
 * Declares a remote service contract for tag links on a resource, keyed by a resource id plus a
 * newOld flag. Reads take a single id or a list of ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.tag;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.MakeTagDto;

import java.util.List;

/**
 * Only insertOrUpdateMakeTag declares BizException; updateMakeTag and deleteMakeTag return an
 * Integer instead.
 */
@AdvancedFeignClient
public interface RemoveMakeTagService {

    /**
     * 获取标签关联信息
     * @return
     */
    MakeTagDto getMakeTag(Long resourceId,Integer newOld);

    /**
     * 智能标签相关的关联数据
     * @return
     */
    List<MakeTagDto> listMakeTag(List<Long> resourceIds,Integer newOld);

    /**
     * 插入关联信息
     * @param makeTag
     * @return
     */
    Integer insertOrUpdateMakeTag(MakeTagDto makeTag) throws BizException;

    /**
     * 根据id修改
     * @return
     */
    Integer updateMakeTag(MakeTagDto makeTag);

    /**
     * 删除智能标签
     * @return
     */
    Integer deleteMakeTag(Long resourceId,Integer newOld);

}
