/*
 * Declares remote reads and writes of MediaCompanyMsgDto, all wrapped in DubboResult. Insert and
 * update take the whole DTO and answer with a Boolean, while reads go by one company id or a list
 * of ids.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaCompanyMsgDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaCompanyMsgService {

    // 更新公司信息
    DubboResult<Boolean> updateCompanyMsg(MediaCompanyMsgDto mediaCompanyMsg);

    // 添加公司信息
    DubboResult<Boolean> insertCompanyMsg(MediaCompanyMsgDto mediaCompanyMsg);

    // 通过公司信息ID查询
    DubboResult<MediaCompanyMsgDto> selectCompanyMsgById(Long companyId);

    // 通过公司信息ID列表查询
    DubboResult<List<MediaCompanyMsgDto>> selectCompanyListMsgByIds(List<Long> companyMsgIds);

}
