package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordOrderDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordReq;

import java.util.List;

/**
 * @description 预付开票记录接口
 **/
@AdvancedFeignClient
public interface RemotePrePayInvoiceRecordService {

    /**
     * 分页查询预付开票信息
     * @param req 预付开票信息请求对象
     * @return cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto<cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto>
     **/
    PageResultDto<PrePayInvoiceRecordDto> pagePrePayInvoiceRecord(PrePayInvoiceRecordReq req);

    /**
     * 保存预付开票信息
     * @param prePayInvoiceRecordDto 预付开票信息
     * @return java.lang.Boolean
     **/
    Boolean savePrePayInvoiceRecord(PrePayInvoiceRecordDto prePayInvoiceRecordDto);

    /**
     * 更新预付开票信息
     * @param prePayInvoiceRecordDto 预付开票信息
     * @return java.lang.Boolean
     **/
    Boolean updatePrePayInvoiceRecord(PrePayInvoiceRecordDto prePayInvoiceRecordDto);

    /**
     * 删除预付开票信息
     * @param id 预付开票信息主键
     * @return java.lang.Boolean
     **/
    Boolean deletePrePayInvoiceRecordById(Long id);

    /**
     * 查询预付开票信息
     * @param req 查询请求
     * @return java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto>
     **/
    List<PrePayInvoiceRecordDto> listPrePayInvoiceRecord(PrePayInvoiceRecordReq req);

    /**
     * @description 根据预付订单ids和媒体ids批量查询预付开票信息
     * @return java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto>
     **/
    List<PrePayInvoiceRecordDto> listPrePayInvoiceRecordByParam(PrePayInvoiceRecordReq req);

    /**
     * @description 通过媒体ids批量查询预付开票信息
     * @param mediaIds 媒体ids
     * @return java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto>
     **/
    List<PrePayInvoiceRecordDto> listAndGroupByMediaIds(List<Long> mediaIds);

    /**
     * 根据预付订单ids批量查询预付开票信息
     * @param prePayOrderIds 预付订单ids
     * @return java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordOrderDTO>
     **/
    List<PrePayInvoiceRecordOrderDTO> listAndGroupByPrePayOrderIds(List<Long> prePayOrderIds);

    /**
     * 根据时间条件查询预付开票信息
     * @param req 查询请求
     * @return java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordOrderDTO>
     **/
    List<PrePayInvoiceRecordOrderDTO> listPrePayInvoiceBeforeDate(PrePayInvoiceRecordReq req);
}
