/*
 * Stores third-party recharge records and their remarks through two DAOs, and reads records back
 * by id, by order number or by page. generateRechargeInfo inserts the record first, then reads its
 * id from the same DTO, so the remark row can link to it through rechargeId. Paged listing counts
 * rows first and writes the row offset into the query before listing. The status and remark
 * updates report success only when exactly one row changed.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRemarkDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.biz.dao.ThirdPaymentRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.ThirdPaymentRemarkDAO;
import cn.com.talrevex.tuia.core.biz.service.others.ThirdPartyPaymentService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 第三方支付服务
 */
@Service
public class ThirdPartyPaymentServiceImpl implements ThirdPartyPaymentService {

    /**
     * Handles recharge record rows: insert, lookups by id or order number, the paid-status update,
     * and the count and list queries.
     */
    @Autowired
    private ThirdPaymentRecordDAO thirdPaymentRecordDAO;

    /**
     * Handles remark rows, which generateRechargeInfo creates one per recharge record, keyed by
     * rechargeId.
     */
    @Autowired
    private ThirdPaymentRemarkDAO thirdPaymentRemarkDAO;


    /**
     * 生成充值记录
     */
    @Override
    public Boolean generateRechargeInfo(ThirdRechargeRecordDto thirdRechargeRecordDto) throws TuiaCoreException {
        //保存充值记录
        int recordCount = thirdPaymentRecordDAO.insert(thirdRechargeRecordDto);
        // Both inserts must affect exactly one row, otherwise E0402002 is thrown.
        if (recordCount != 1) {
            throw new TuiaCoreException(ErrorCode.E0402002);
        }

        //获取主键
        Long rechargeId = thirdRechargeRecordDto.getId();

        //根据主键生成充值备注信息
        ThirdRechargeRemarkDto remarkDto = new ThirdRechargeRemarkDto();
        // Every remark created here gets platform type 1 and no remark text; updateRemark sets the
        // text later, matching on rechargeId.
        remarkDto.setPlatformType(1);
        remarkDto.setRechargeId(rechargeId);

        int remarkCount = thirdPaymentRemarkDAO.insert(remarkDto);
        if (remarkCount != 1) {
            throw new TuiaCoreException(ErrorCode.E0402002);
        }

        // This line is reached only after both inserts succeed, so failures reach the caller as
        // exceptions rather than as false.
        return true;
    }

    @Override
    public ThirdRechargeRecordDto getRechargeOrderNumberById(Long rechargeId) throws TuiaCoreException {
        return thirdPaymentRecordDAO.selectOrderNumberById(rechargeId);
    }

    /**
     * 按订单号更新支付状态，恰好更新一条时返回true
     */
    @Override
    public Boolean doesUpdateRechargeStatusToPaidSuccess(String orderNumber) throws TuiaCoreException {
        // False covers both zero rows (no matching order number) and more than one row.
        return thirdPaymentRecordDAO.updatePayStatusByOrderNumber(orderNumber) == 1;
    }

    @Override
    public ThirdRechargeRecordDto getRecordByOrderNumber(String orderNumber) throws TuiaCoreException {
        return thirdPaymentRecordDAO.getRecordByOrderNumber(orderNumber);
    }

    /**
     * 充值记录
     */
    @Override
    public PageDto<ThirdRechargeRecordDto> getRechargeRecordList(ReqPageQueryThirdRechargeRecord query) throws TuiaCoreException {
        Integer totalCount = thirdPaymentRecordDAO.count(query);
        List<ThirdRechargeRecordDto> recordDtoList = new ArrayList<ThirdRechargeRecordDto>(0);
        // When the count is zero, the list query is skipped and an empty page is returned.
        if (totalCount > 0) {
            // Pages are 1-based. For example, page 3 with pageSize 20 starts at row 40.
            query.setRowStart(query.getPageSize() * (query.getCurrentPage() - 1));
            // The list query reads the rowStart just set, so the caller's query object is changed
            // by this call.
            recordDtoList = thirdPaymentRecordDAO.list(query);
        }
        // totalCount is the full match count, not the size of this page, and the page size is
        // passed alongside it.
        return new PageDto<ThirdRechargeRecordDto>(totalCount, recordDtoList, query.getPageSize());
    }

    @Override
    public Long getIdByOrderNumber(String orderNumber) throws TuiaCoreException {
        return thirdPaymentRecordDAO.getIdByOrderNumber(orderNumber);
    }

    @Override
    public boolean updateRemark(Long orderId, String remark) throws TuiaCoreException {
        ThirdRechargeRemarkDto thirdRechargeRemarkDto = new ThirdRechargeRemarkDto();
        // orderId is stored as the remark's rechargeId. The method returns true only when exactly
        // one row was updated.
        thirdRechargeRemarkDto.setRechargeId(orderId);
        thirdRechargeRemarkDto.setRemark(remark);
        return thirdPaymentRemarkDAO.updateRemarkByOrderNumber(thirdRechargeRemarkDto) == 1;
    }
}
