package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AdvNewReportDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.AdvTagCreateDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqNewAdvCount;

import java.util.List;

/**
 * 广告新增情况表
 */
@AdvancedFeignClient
public interface RemoteAdvNewReportService {

    /**
     * 插入新增广告主
     * 
     * @param advNewReportDto
     */
    boolean saveAdvNewReport(AdvNewReportDto advNewReportDto);

    /**
     * 批量查询方向包下的子包下是否有新增广告主
     * 
     * @param tagLst
     */
    List<AdvTagCreateDto> checkHaveAdv(List<AdvTagCreateDto> tagLst);

    /**
     * 查询指定方向包下上次媒体登录的时间之后的所有待审核新增广告主的id
     *
     * @param dto
     * @return
     */
    List<AdvNewReportDto> getListByTagGECreate(AdvTagCreateDto dto);

    /**
     * 查询这些方向包的新增广告数量总和
     */
    Integer getNewAdvCountByTagCodes(ReqNewAdvCount reqNewAdvCount);
    
    /**
     * 上报广告更换标签
     * @param advertId
     * @param oldTagCode
     * @param newTagCode
     * @return
     */
    boolean reportAdvertTagChange(Long advertId,String oldTagCode,String newTagCode);
    
    /**
     * 上报广告删除
     * @param advertIds
     * @return
     */
    boolean reportAdvertDelete(List<Long> advertIds);
}
