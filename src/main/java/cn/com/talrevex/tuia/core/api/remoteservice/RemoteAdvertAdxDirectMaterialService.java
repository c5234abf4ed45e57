package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialAdxDirectDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialCheckStatusDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;

import java.util.List;

/**
 * ADX直投素材
 */
@AdvancedFeignClient
public interface RemoteAdvertAdxDirectMaterialService {


    /**
     * 请求dsp接口AdxMaterialService 更新externalAuditId，审核状态
     * @param id
     * @param externalAuditId
     * @param auditStatus
     * @param remark 审核备注
     * @return
     */
    Boolean updateExternalAuditId(Long id,Long externalAuditId,Integer auditStatus,String remark);

    /**
     * 请求dsp接口AdxMaterialService 更新审核状态、备注
     * @param id
     * @param auditStatus
     * @param remark
     * @return
     */
    Boolean updateAuditStatus(Long id,Integer auditStatus,String remark);

    /**
     * 向dsp发请求入库供款素材 数据入库
     * @param materialDto
     * @param adxDirectMaterialDto
     * @return
     */
    Boolean insert(AdvertMaterialDto materialDto,AdvertMaterialAdxDirectDto adxDirectMaterialDto);

    /**
     * 向dsp发请求入库供款素材 更新
     * @param dspMaterialId
     * @param adxDirectMaterialDto
     * @return
     */
    Boolean update(Integer dspMaterialId,AdvertMaterialAdxDirectDto adxDirectMaterialDto);

    /**
     * 获取推送给DSP的素材信息
     * @param id
     * @return
     */
    AdvertMaterialAdxDirectDto findById(Long id);

    /**
     * 获取推送给DSP的素材信息
     * @param materialIds
     * @return
     */
    List<AdvertMaterialAdxDirectDto> findByMaterialIdList(List<Long> materialIds);

    /**
     * 获取推送给DSP的素材信息
     * @param materialId
     * @return
     */
    List<AdvertMaterialAdxDirectDto> findByAdxDirectMaterial(Long materialId);

    /**
     * 查询素材审核状态
     * @param auditIdList
     * @return
     */
    List<AdvertMaterialCheckStatusDto> findByAuditIdList(List<Long> auditIdList);


}
