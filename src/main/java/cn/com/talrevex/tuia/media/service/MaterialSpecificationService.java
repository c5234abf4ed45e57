/*
 * Service contract for material specifications: a paged list with a matching count, add, delete, a
 * detail view, and two batch lookups keyed by id.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqMaterialSpecificationDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspMaterialSpecificationDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.MaterialSpecificationDO;

import java.util.List;
import java.util.Map;

/**
 * getMsNameByIds maps each id to its name only, while getMapByIds maps each id to the whole
 * MaterialSpecificationDO, so a caller that needs more than the name should use the latter. The
 * list and amount methods take the same request type, so pass one request to both for a consistent
 * total.
 */
public interface MaterialSpecificationService {

    /**
     * 创意内容规格列表根据计划类型显示不通内容
     * @param
     * @return List<RspMaterialSpecificationDto>
     */
    List<RspMaterialSpecificationDto> getMaterialSpecificationList(ReqMaterialSpecificationDto ReqMaterialSpecificationDto) throws TuiaMediaException;

    /**
     * 创意内容规格总数
     * @param
     * @return
     */
    int getMaterialSpecificationAmount(ReqMaterialSpecificationDto ReqMaterialSpecificationDto) throws TuiaMediaException;


    /**
     * 创意内容规格删除
     * @param
     * @return
     */
    Boolean deleteMaterialSpecification(Long id) throws TuiaMediaException;

    /**
     * 创意内容规格添加
     * @param
     * @return
     */
    Boolean addMaterialSpecification(ReqMaterialSpecificationDto ReqMaterialSpecificationDto) throws TuiaMediaException;

    /**
     * 查看创意内容规格详情
     * @param
     * @return RspMaterialSpecificationDto
     */
    RspMaterialSpecificationDto getMaterialSpecificationDetail(Long id) throws TuiaMediaException;

    /**
     * 通过ids查询类型名字
     * @param
     * @return Map<Long,String>
     */
     Map<Long,String> getMsNameByIds(List<Long> ids) throws TuiaMediaException;


    /*
    * 通过ids查询创意规格对象
    * @param
    * @return Map<Long,MaterialSpecificationDO>
    * */
    Map<Long, MaterialSpecificationDO> getMapByIds(List<Long> ids) throws TuiaMediaException;

}
