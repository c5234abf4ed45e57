package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordReq;

import java.util.List;

/**
 * Feign client; each call is remote. The write methods return a boxed Boolean for success, so
 * callers should not rely on an exception to detect failure. The paged query returns
 * PageResultDto, while both list queries return a plain List.
 */
@AdvancedFeignClient
public interface RemotePrePayInvoiceRecordService {

    /**
     * 分页查询开发证票管理记录列表
     *
     * @param invoiceRecordReq 开发证票管理记录查询条件
     * @return 开发证票管理记录列表
     */
    PageResultDto<PrePayInvoiceRecordDto> pagePrePayInvoiceRecord(PrePayInvoiceRecordReq invoiceRecordReq);

    /**
     * 保存开发证票管理记录
     *
     * @param recordDto 开发证票管理记录
     * @return 成功/失败
     */
    Boolean savePrePayInvoiceRecord(PrePayInvoiceRecordDto recordDto);

    /**
     * 更新开发证票管理记录
     *
     * @param recordDto 开发证票管理记录
     * @return 成功/失败
     */
    Boolean updatePrePayInvoiceRecord(PrePayInvoiceRecordDto recordDto);

    /**
     * 根据主键id删除开发证票管理记录
     *
     * @param id 开发证票管理记录主键id
     * @return 成功/失败
     */
    Boolean deletePrePayInvoiceRecordById(Long id);

    /**
     * 根据条件查询开发证票管理记录集合
     *
     * @param invoiceRecordReq 开发证票管理记录查询条件
     * @return 开发证票管理记录集合
     */
    List<PrePayInvoiceRecordDto> listPrePayInvoiceRecord(PrePayInvoiceRecordReq invoiceRecordReq);

    /**
     * 根据条件精确查询开发证票管理记录集合
     *
     * @param invoiceRecordReq 开发证票管理记录查询条件
     * @return 开发证票管理记录集合
     */
    List<PrePayInvoiceRecordDto> listPrePayInvoiceRecordByParam(PrePayInvoiceRecordReq invoiceRecordReq);
}
