package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordOrderDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordReq;

import java.util.List;

/**
 * 预付款开票记录Service接口
 */
@AdvancedFeignClient
public interface RemotePrePayInvoiceRecordService {

    /**
    * 分页查询
    */
    PageResultDto<PrePayInvoiceRecordDto> pagePrePayInvoiceRecord(PrePayInvoiceRecordReq prePayInvoiceRecordReq);

    /**
    * 保存
    */
    Boolean savePrePayInvoiceRecord(PrePayInvoiceRecordDto prePayInvoiceRecordDto);

    /**
    * 修改
    */
    Boolean updatePrePayInvoiceRecord(PrePayInvoiceRecordDto prePayInvoiceRecordDto);

    /**
    * 删除对象
    */
    Boolean deletePrePayInvoiceRecordById(Long id);

    /**
    * 查询对象集合
    */
    List<PrePayInvoiceRecordDto> listPrePayInvoiceRecord(PrePayInvoiceRecordReq prePayInvoiceRecordReq);

    /**
     * 查询对象
     */
    List<PrePayInvoiceRecordDto> listPrePayInvoiceRecordByParam(PrePayInvoiceRecordReq prePayInvoiceRecordReq);
    /**
     * 根据mediaIds查询对应的开票信息
     */
    List<PrePayInvoiceRecordDto> listAndGroupByMediaIds(List<Long> mediaIds);

    /**
     * 根据prePayOrderIds查询对应的开票信息
     */

    List<PrePayInvoiceRecordOrderDTO> listAndGroupByPrePayOrderIds(List<Long> prePayOrderId);

}
