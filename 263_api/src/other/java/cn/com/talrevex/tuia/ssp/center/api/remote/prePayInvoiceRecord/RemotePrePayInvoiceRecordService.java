package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordReq;

import java.util.List;

/**
 * @Description   预付款申请开票记录服务接口
 **/
@AdvancedFeignClient
public interface RemotePrePayInvoiceRecordService {

    /**
     * @Param [req]
     * 分页查询预付款申请开票记录
     * @return cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto<cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto>
     **/
    PageResultDto<PrePayInvoiceRecordDto> pagePrePayInvoiceRecord(PrePayInvoiceRecordReq req);

    /**
     * @Param [prePayInvoiceRecordDto]
     * 保存预付款申请开票记录
     * @return java.lang.Boolean
     **/
    Boolean savePrePayInvoiceRecord(PrePayInvoiceRecordDto prePayInvoiceRecordDto);

    /**
     * @Param [prePayInvoiceRecordRecordDto]
     * 更新预存款申请开票记录
     * @return java.lang.Boolean
     **/
    Boolean updatePrePayInvoiceRecord(PrePayInvoiceRecordDto prePayInvoiceRecordRecordDto);

    /**
     * @Param [id]
     * 逻辑删除预存款申请开票记录
     * @return java.lang.Boolean
     **/
    Boolean deletePrePayInvoiceRecordById(Long id);

    /**
     * 查询预付款申请开票记录列表
     * @return java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto>
     */
    List<PrePayInvoiceRecordDto> listPrePayInvoiceRecord(PrePayInvoiceRecordReq req);

    /**
     * 根据条件查询预付款申请开票记录
     * @return java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto>
     */
    List<PrePayInvoiceRecordDto> listPrePayInvoiceRecordByParam(PrePayInvoiceRecordReq req);

    /**
     * 根据媒体id集合分组查询媒体id，媒体申请总金额,媒体已审核申请总金额
     * @return java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto>
     */
    List<PrePayInvoiceRecordDto> listAndGroupByMediaIds(List<Long> mediaIds);
}
