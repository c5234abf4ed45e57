/*
 * Exposes coupon upload records to remote callers by translating between CouponUpldRecordDto and
 * CouponUpldRecordDO around calls to CouponUpldRecordService. Each method returns a successful
 * DubboResult when it completes normally. Any exception is logged at info level with the call's
 * arguments and turned into the inherited exceptionFailure result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.CouponUpldRecordDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteCouponUpldRecordService;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.CouponUpldRecordService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteCouponUpldRecordServiceImpl extends RemoteBaseService implements RemoteCouponUpldRecordService {
    @Autowired
    private CouponUpldRecordService couponUpldRecordService;

    @Override
    public DubboResult<Integer> insert(CouponUpldRecordDto record) {
        try{
            // The DTO is translated into the domain object before insert, and the service's
            // Integer result is returned as is.
            return  DubboResult.successResult(couponUpldRecordService.insert(BeanTranslateUtil.translateObject(record,CouponUpldRecordDO.class)));
        }catch(Exception e){
            logger.info("RemoteCouponUpldRecordService.insert error ,param record=[{}]", record);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<CouponUpldRecordDto> selectByPrimaryKey(Long id) {
        try{
            // The record found by id is translated to a DTO for the reply. The translation sits
            // inside the try, so a failure there also yields a failure result.
            CouponUpldRecordDO couponUpldRecord = couponUpldRecordService.selectById(id);
            return  DubboResult.successResult ( BeanTranslateUtil.translateObject(couponUpldRecord, CouponUpldRecordDto.class));
        }catch(Exception e){
            logger.info("RemoteCouponUpldRecordService.selectByPrimaryKey error ,param id=[{}]", id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateStatus(Long id, Integer status,Long batchId,Long advertId) {
        try{
            // The service's boolean becomes 1 or 0. advertId is passed before batchId, the reverse
            // of this method's parameter order, so keep both argument lists aligned when changing
            // either signature.
            return  DubboResult.successResult(couponUpldRecordService.updateById(id,status,advertId,batchId)?1:0); }
        catch(Exception e){
            logger.info("RemoteCouponUpldRecordService.updateStatus error ,param id=[{}],status=[{}],batchId=[{}],advertId=[{}]", id,status,batchId,advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据批次idcode查询投放记录
     * @param batchId
     * @return
     */
    @Override
    public DubboResult<CouponUpldRecordDto> selectByBatchId(Long batchId) {
        try{
            // Looks up by batch id and translates the DO to a DTO, the same way selectByPrimaryKey
            // does.
            CouponUpldRecordDO couponUpldRecord = couponUpldRecordService.selectByBatchId(batchId);
            return DubboResult.successResult(BeanTranslateUtil.translateObject(couponUpldRecord,CouponUpldRecordDto.class));
        }catch (Exception e){
            logger.info("RemoteCouponUpldRecordService.selectByBatchId error ,param batchId=[{}]", batchId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> getAmountByNameAndAdvertId(String name, Long advertId){
        try{
            // getAmount receives name and advertId in the same order as this method, and its
            // Integer result is returned unchanged.
            return DubboResult.successResult(couponUpldRecordService.getAmount(name,advertId));
        }catch (Exception e){
            logger.info("RemoteCouponUpldRecordService.updateStatus error ,param name=[{}],advertId=[{}]", name,advertId);
            return exceptionFailure(e);
        }
    }
}
