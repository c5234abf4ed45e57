/*
 * Declares the service over material specifications. One ReqMaterialSpecificationDto drives both a
 * list of RspMaterialSpecificationDto results and the matching count. Single specifications are
 * deleted or fetched by Long id, and creation reuses the request type used for querying.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqMaterialSpecificationDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspMaterialSpecificationDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;

import java.util.List;

public interface MaterialSpecificationService {

    List<RspMaterialSpecificationDto> getMaterialSpecificationList(ReqMaterialSpecificationDto dto)throws TuiaMediaException;

    int getMaterialSpecificationAmount(ReqMaterialSpecificationDto dto)throws TuiaMediaException;

    Boolean deleteMaterialSpecification(Long id)throws TuiaMediaException;

    Boolean addMaterialSpecification(ReqMaterialSpecificationDto dto)throws TuiaMediaException;

    RspMaterialSpecificationDto getMaterialSpecificationDetail(Long id)throws TuiaMediaException;
}
