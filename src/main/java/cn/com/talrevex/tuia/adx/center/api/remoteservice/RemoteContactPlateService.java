/*
 * Remote contract for alliance records: paged listing filtered by id, host and slot, add and
 * update, physical and logical delete, and single-record lookups by id, host or slot. Only
 * relateHost wraps its result in DubboResult.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ContactPlateDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @Description 联盟信息 远程调用
 */
@AdvancedFeignClient
public interface RemoteContactPlateService {

    /**
     * 分页查询联盟列表
     *
     * @param id       联盟id
     * @param host     媒体host
     * @param slot     广告位slot
     */
    PageDto<ContactPlateDto> getPageList(int pageNo, int pageSize, Long id, String host, String slot);

    /**
     * 添加联盟
     */
    Boolean addContactPlate(ContactPlateDto contactPlateDto);

    /**
     * 修改联盟
     */
    Boolean updateContactPlate(ContactPlateDto contactPlateDto);

    /**
     * 根据id删除联盟 mysql
     */
    Boolean deleteContactPlate(Long id);

    /**
     * 根据id删除联盟 mysql（逻辑删除）
     */
    Integer deleteLogicContactPlate(Long id, Long editorId);

    /**
     * 根据媒体host查询联盟，是唯一的
     */
    ContactPlateDto getContactPlateByHost(String host);

    /**
     * 根据广告位slot查询联盟，是唯一的
     */
    ContactPlateDto getContactPlateBySlot(String slot);

    /**
     * Returns a DubboResult-wrapped list for an id and host pair, unlike the bare lookups around
     * it.
     */
    DubboResult<List<ContactPlateDto>> relateHost(Long talrevexId, String host);


    ContactPlateDto getById(Long id);


    /**
     * Also looks up by host, like getContactPlateByHost, and returns the same ContactPlateDto
     * type.
     */
    ContactPlateDto getDtoByHost(String host);

}
