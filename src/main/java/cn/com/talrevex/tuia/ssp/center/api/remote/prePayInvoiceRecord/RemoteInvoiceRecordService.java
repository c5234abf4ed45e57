/*
 * Declares a remote service contract for invoice records, with no implementation or state of its
 * own. Callers can page through invoice information filtered by submitter, invoice date and
 * status, and can separately page through the tracking records for an invoice number. Review
 * results and circulation records are written through the two Boolean-returning calls. A keyword
 * search returns id-and-name pairs for circulation departments and their owners. Each method takes
 * a single argument, and the interface imposes no call order.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.dto.InvoiceInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.dto.InvoiceTrackingDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.params.GainInvoiceParams;
import cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.params.GainInvoiceTrackingParams;
import cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.params.SavingCirculationParams;
import cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.params.SavingReviewResultParams;

import java.util.List;

@AdvancedFeignClient
public interface RemoteInvoiceRecordService {

    /**
     * 分页查询发票信息
     * @param gainInvoiceParams 分页查询参数(包含开票提交人, 开票日期, 开票状态)
     * @return 票信息
     */
    PageResultDto<InvoiceInfoDto> invoicePagination(GainInvoiceParams gainInvoiceParams);

    /**
     * 查询最新的跟踪记录
     * @param gainInvoiceTrackingParams 发票号
     * @return 最新的追踪记录
     */
    PageResultDto<InvoiceTrackingDto> invoiceTrackingPagination(GainInvoiceTrackingParams gainInvoiceTrackingParams);


    /**
     * 发票审核(采购)
     * @param savingReviewResultParams 审核结果
     * @return 审核
     */
    Boolean invoiceReview(SavingReviewResultParams savingReviewResultParams);

    /**
     * 保存发票流转记录
     * @param savingCirculationParams 流转参数
     * @return 是否成功
     */
    Boolean savingCirculationInfo(SavingCirculationParams savingCirculationParams);

    /**
     * 模糊匹配流转部门及负责人
     * @param fuzzyKey 查询关键字
     * @return
     */
    List<IdAndNameDto> fuzzySelectInfo(String fuzzyKey);

}
