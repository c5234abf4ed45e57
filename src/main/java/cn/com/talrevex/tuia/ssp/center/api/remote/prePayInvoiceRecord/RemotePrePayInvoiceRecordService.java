package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.BaseCashBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordErrorDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordOrderDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord.PrePayInvoiceRecordReq;

import java.util.List;

/**
 * Remote client for prepaid invoicing. It covers two record families. PrePayInvoiceRecordDto
 * methods page, save, update, delete and list the records that link invoices to prepaid order
 * flows, including grouped lookups by media id or prepaid order id. BaseCashBillDto methods
 * verify, import, fetch, list and manually update the invoice bills themselves. verifyInvoices
 * reports problems as a list of error entries, while saveInvoices only answers with a Boolean. Id
 * lists are sent whole in one call. Signatures form the wire contract, so parameter and return
 * types must change on both sides at once.
 */
@AdvancedFeignClient
public interface RemotePrePayInvoiceRecordService {

     /**
      * 分页查询开票信息
      * @param prePayInvoiceRecordReq
      * @return
      */
     PageResultDto<PrePayInvoiceRecordDto> pagePrePayInvoiceRecord(PrePayInvoiceRecordReq prePayInvoiceRecordReq);

     /**
      * 保存开票信息
      * @param prePayInvoiceRecordDto
      * @return
      */
     Boolean savePrePayInvoiceRecord(PrePayInvoiceRecordDto prePayInvoiceRecordDto);

     /**
      * 更新开票信息
      * @param prePayInvoiceRecordDto
      * @return
      */
     Boolean updatePrePayInvoiceRecord(PrePayInvoiceRecordDto prePayInvoiceRecordDto);

     /**
      * 根据id删除发票信息
      * @param id
      * @return
      */
     Boolean deletePrePayInvoiceRecordById(Long id);

     /**
      * 查询发票明细
      * @param prePayInvoiceRecordReq
      * @return
      */
     List<PrePayInvoiceRecordDto> listPrePayInvoiceRecord(PrePayInvoiceRecordReq prePayInvoiceRecordReq);

     /**
      * 根据流水id获取开票信息
      *
      * @param prePayInvoiceRecordReq
      * @return
      */
     List<PrePayInvoiceRecordDto> listPrePayInvoiceRecordByParam(PrePayInvoiceRecordReq prePayInvoiceRecordReq);

     /**
      * 根据媒体id分组查询
      *
      * @param mediaIdList
      * @return PrePayInvoiceRecordDto list
      */
     List<PrePayInvoiceRecordDto> listAndGroupByMediaIds(List<Long> mediaIdList);

     /**
      * 根据预支付流水id批量查询发票已关联的数量
      *
      * @param prePayOrderIdList
      * @return
      */
     List<PrePayInvoiceRecordOrderDTO> listAndGroupByPrePayOrderIds(List<Long> prePayOrderIdList);

     /**
      * 查询时间段内的所有发票
      *
      * @param prePayInvoiceRecordReq
      * @return
      */
     List<PrePayInvoiceRecordOrderDTO> listPrePayInvoiceBeforeDate(PrePayInvoiceRecordReq prePayInvoiceRecordReq);
     /**
      * @desciption 根据参数查询，并分组
      *
      * @param prePayInvoiceRecordReq
      * @return
      */
     List<PrePayInvoiceRecordDto> listAndGroupByParam(PrePayInvoiceRecordReq prePayInvoiceRecordReq);

     /**
      * 校验发票信息
      *
      * @param baseCashBillList
      * @return
      */
     List<PrePayInvoiceRecordErrorDTO> verifyInvoices(List<BaseCashBillDto> baseCashBillList);

     /**
      * 导入发票信息
      *
      * @param baseCashBillList
      * @return
      */
     Boolean saveInvoices(List<BaseCashBillDto> baseCashBillList);


     /**
      * 查询发票信息
      * @param prePayInvoiceRecordReq
      * @return
      */
     BaseCashBillDto getInvoice(PrePayInvoiceRecordReq prePayInvoiceRecordReq);

     /**
      * 查询发票明细
      * @param prePayInvoiceRecordReq
      * @return
      */
     List<BaseCashBillDto> listInvoiceDetail(PrePayInvoiceRecordReq prePayInvoiceRecordReq);

     /**
      * 手动更新发票
      * @param dto
      * @return
      */
     Boolean updateInvoice(BaseCashBillDto dto);
}
