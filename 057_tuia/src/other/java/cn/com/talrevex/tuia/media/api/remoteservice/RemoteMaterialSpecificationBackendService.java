/*
 * Declares the remote contract for material specifications. It covers paged listing, detail reads
 * and deletion by id, creation from a request DTO, directing a specification to media apps through
 * an Integer direct flag, and reading back the media apps it is directed to.
 */
package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqMaterialSpecificationDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspMaterialSpecificationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteMaterialSpecificationBackendService {

    DubboResult<PageResultDto<RspMaterialSpecificationDto>> getMaterialSpecificationList(ReqMaterialSpecificationDto reqMaterialSpecificationDto);

    DubboResult<Boolean> deleteMaterialSpecification(Long id);

    DubboResult<RspMaterialSpecificationDto> getMaterialSpecificationDetail(Long id);

    DubboResult<Boolean> addMaterialSpecification(ReqMaterialSpecificationDto reqMaterialSpecificationDto);

    DubboResult<Boolean> msDirectToMediaApp(Long msId, List<Long> mediaAppId, Integer direct);

    DubboResult<List<MediaAppDto>> getMsDirectedMediaApp(Long msId);
}
