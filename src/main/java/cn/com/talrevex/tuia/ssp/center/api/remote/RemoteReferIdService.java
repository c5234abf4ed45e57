package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReferIdDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SpecialAppDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 特殊媒体接口
 *
 */
@AdvancedFeignClient
public interface RemoteReferIdService {
	

	   /**
     * 功能描述: 调用dubbo对外新增
     *
     */
    DubboResult<Boolean> insertByList(List<ReferIdDto> list);

    /**
     * 功能描述: 删除对外
     *
     */
    DubboResult<Integer> delete(Long id);

    /**
     * 功能描述: 分页查询
     *
     */
    DubboResult<PageResultDto<ReferIdDto>> getListByParam(SpecialAppDto specialAppDto);

    //根据mediaId查询媒体是否为特殊媒体且返回类型
    DubboResult<List<ReferIdDto>> selectListByTypeAndId(List<Long> mediaIdList, Integer type);
}
