/*
 * Forwards coupon recovery log writes and queries from remote callers to CouponRecoveryService.
 * Query requests are translated with BeanTranslateUtil into a QueryCouponRecoveryLogEntity before
 * the call, and list results are translated back into DTOs. Boolean outcomes of writes are
 * reported as 1 or 0 inside a successful DubboResult. On any exception each method logs its
 * arguments at info level and returns the inherited exceptionFailure result instead of throwing.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqQueryCouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteCouponRecoveryService;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponRecoveryLogDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryCouponRecoveryLogEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.CouponRecoveryService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteCouponRecoveryServiceImpl extends RemoteBaseService implements RemoteCouponRecoveryService {


	@Autowired
	private CouponRecoveryService couponRecoveryService;

    /**
     * 新增回收日志
     * @param couponRecoveryLog
     * @return
     */
    @Override
    public DubboResult<Integer> insert(CouponRecoveryLogDto couponRecoveryLog) {
        try{
            // A true from the service becomes 1 and false becomes 0, so a rejected insert still
            // arrives as a successful result holding 0; only an exception yields a failure result.
            return DubboResult.successResult(couponRecoveryService.insert(couponRecoveryLog) ? 1 : 0);
        }catch (Exception e){
            logger.info("couponRecoveryService.insert error,couponRecoveryLog=[{}]",couponRecoveryLog);
            return exceptionFailure(e);
        }
    }

    /**
     * 更新
     * @param id
     * @param fileUrl
     * @param recoveryNum
     * @param status
     * @return
     */
    @Override
    public DubboResult<Integer> update(Long id, String fileUrl, int recoveryNum, Integer status) {
        try{
            // Same boolean-to-count mapping as insert, so a false from the service comes back as
            // success with value 0 and callers must check the value, not only the success flag.
            return DubboResult.successResult(couponRecoveryService.update(id,fileUrl,recoveryNum,status) ? 1 : 0 );
        }catch (Exception e){
            logger.info("couponRecoveryService.update error,id=[{}],fileUrl=[{}],recoveryNum=[{}],status=[{}]",id,fileUrl,recoveryNum,status);
            return exceptionFailure(e);
        }
    }

    /**
     * 查询回收日志总数
     * @param req
     * @return
     */
    @Override
    public DubboResult<Integer> selectLogAmount(ReqQueryCouponRecoveryLogDto req) {
        try{
            // The request is translated into QueryCouponRecoveryLogEntity, the same query type
            // selectLogs uses, so one request object can drive both the count and the list.
            return DubboResult.successResult(couponRecoveryService.selectLogAmount(BeanTranslateUtil.translateObject(req,QueryCouponRecoveryLogEntity.class)));
        }catch (Exception e){
            logger.info("couponRecoveryService.selectLogAmount error,ReqQueryCouponRecoveryLogDto=[{}]",req);
            return exceptionFailure(e);
        }
    }

    /**
     * 查询回收日志列表
     * @param req
     * @return
     */
    @Override
    public DubboResult<List<CouponRecoveryLogDto>> selectLogs(ReqQueryCouponRecoveryLogDto req) {
        try{
            // Two translations happen here: the request into the query entity, then the returned
            // CouponRecoveryLogDO list into CouponRecoveryLogDto objects for the reply.
            List<CouponRecoveryLogDO> logList = couponRecoveryService.selectLogs(BeanTranslateUtil.translateObject(req,QueryCouponRecoveryLogEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(logList,CouponRecoveryLogDto.class));
        }catch (Exception e){
            logger.info("couponRecoveryService.selectLogs error,req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectRecoveryStatus(Long advertId ,Long batchId){
        try{
            // The Integer status from the service is passed back without any mapping.
            return DubboResult.successResult(couponRecoveryService.selectRecoveryStatus(advertId,batchId));
        }catch (Exception e){
            logger.info("couponRecoveryService.selectRecoveryStatus error,advertId=[{}],batchId=[{}]",advertId,batchId);
            return exceptionFailure(e);
        }
    }
}
