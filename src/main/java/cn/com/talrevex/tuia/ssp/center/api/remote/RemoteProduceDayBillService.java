package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProduceDayBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDailyByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDataByPage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * 日账单
 */
@AdvancedFeignClient
public interface RemoteProduceDayBillService {

    /**
     * 批量插入
     * @return
     */
    DubboResult<Integer> batchInsert(List<ProduceDayBillDto> produceDayBillDtoList) ;

    /**
     * 获取日账单信息（根据时间、广告位）
     * @param reqSlotStatDailyByPage
     * @return
     */
    List<ProduceDayBillDto> selectDayBill(ReqSlotStatDailyByPage reqSlotStatDailyByPage);

    /**
     * 通过广告位id和天获取一个表单
     * @param slotId
     * @param appId
     * @param formatDate
     */
    ProduceDayBillDto selectProduceDayBill(Long slotId, Long appId, Date formatDate);

    /**
     * 修改日账单
     * @param produceDayBillDto
     */
    Boolean updateProduceDayBill(ProduceDayBillDto produceDayBillDto);

    /**
     * 创建或更新日账单
     * @param produceDayBillDto
     */
    void saveProduceDayBill(ProduceDayBillDto produceDayBillDto);

    /**
     * 查询未适配的数据
     * @param dateList
     * @param slotIdList
     * @return
     */
    List<ProduceDayBillDto> select4UnAdaptable(List<Date> dateList, List<Long> slotIdList);

    /**
     * 根据日期和广告位id查询适配
     * @param startDate
     * @param formatDate
     * @param slotIdList
     * @return
     */
    List<ProduceDayBillDto> selectListByDateAndSlotId(String startDate, String formatDate, List<Long> slotIdList);

    /**
     * 查询待上传的广告位
     * @param formatDate
     * @param formatDate1
     * @param appType
     * @param slotIds
     * @return
     */
    List<ProduceDayBillDto> selectNotUploadedSlot(String formatDate, String formatDate1, String appType, List<Long> slotIds);

    /**
     * Takes one ReqSlotStatDataByPage in place of the separate date strings, app type and slot id
     * list that selectNotUploadedSlot takes. Like that method, it returns the matching day bills
     * as a list. The other queries here pass dates in two ways: as Date in selectProduceDayBill
     * and select4UnAdaptable, and as strings in the rest.
     */
    List<ProduceDayBillDto> selectNotUploadedSlotByReq(ReqSlotStatDataByPage reqSlotStatDataByPage);
}
