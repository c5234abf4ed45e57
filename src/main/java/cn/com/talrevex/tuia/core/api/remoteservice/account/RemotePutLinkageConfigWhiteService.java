package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.account.PutLinkageConfigWhiteDTO;
import cn.com.talrevex.tuia.core.api.dto.account.PutLinkageConfigWhiteFormDTO;
import cn.com.talrevex.tuia.core.api.dto.account.PutLinkageConfigWhiteQueryDTO;

import java.util.List;

/**
* 信息流支持白名单接口
*
*/
@AdvancedFeignClient
public interface RemotePutLinkageConfigWhiteService {

    /**
     * 信息流支持白名单详情接口
     *
     * @param id
     * @return PutLinkageConfigWhiteDTO
     */
    PutLinkageConfigWhiteDTO queryById(Long id);

    /**
    * 信息流支持白名单列表查询接口
    *
    * @param dto
    * @return List<PutLinkageConfigWhiteDTO>
    */
    List<PutLinkageConfigWhiteDTO> queryList(PutLinkageConfigWhiteQueryDTO dto);

    /**
     * 信息流支持白名单数量查询
     *
     * @param dto
     * @return long
     */
    long queryCount(PutLinkageConfigWhiteQueryDTO dto);

    /**
     * 信息流支持白名单保存接口,新增或编辑
     *
     * @param form
     * @return int
     */
    int save(PutLinkageConfigWhiteFormDTO form);

    /**
     * 信息流支持白名单删除接口
     *
     * @param id
     * @return Integer
     */
    Integer delete(Long id);
}
