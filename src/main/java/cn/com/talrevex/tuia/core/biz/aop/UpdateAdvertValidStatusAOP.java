/*
 * Wraps every AdvertDAOImpl method and, for four methods that change valid status, records each
 * advert's status change. It reads the current status before the DAO call, lets the call proceed,
 * then writes an AdvertValidStatusEditMessage as JSON to StatusChangLog with the advert id, old
 * status and new status. Errors while reading or logging are caught and only warned, so they
 * neither block the DAO call nor change its return value. Exceptions from the DAO call itself
 * still reach the caller, and any other DAOImpl method simply proceeds.
 */
package cn.com.talrevex.tuia.core.biz.aop;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.message.AdvertValidStatusEditMessage;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.log.StatusChangLog;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Aspect
@Order(1)
@Component
public class UpdateAdvertValidStatusAOP {

    @Autowired
    private AdvertDAO advertsDAO;

    @Resource
    private ExecutorService executorService;

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Pointcut("execution(* cn.com.talrevex.tuia.core.biz.dao.impl.advert.AdvertDAOImpl.*(..))") 
    private void anyMethod(){}


    @Around("anyMethod()")
    public Object doBasicProfiling(ProceedingJoinPoint pjp) throws Throwable {
        String daoMethodName = pjp.getSignature().getName();
        try {
            if ("updateValidStatus".equals(daoMethodName)) {
                return exeUpdateValidStatus(pjp);
            }
            if ("delete".equals(daoMethodName)) {
                return exeDelete(pjp);
            }
            if ("updateValidStatusByIds".equals(daoMethodName)) {
                return exeUpdateValidStatusByIds(pjp);
            }
            if ("updateListValidStatus".equals(daoMethodName)) {
                return exeUpdateListValidStatus(pjp);
            }
        } catch (Exception e) {
            logger.warn("make edit updateAdvertValidStatus  log  error", e);
            throw e;
        }
        return pjp.proceed();
    }

    private Object exeUpdateValidStatus(ProceedingJoinPoint pjp) throws Throwable {
        Integer srcValidStatus = null;
        Object[] args = pjp.getArgs();
        Long advertId = null;
        try {
            advertId = getAdvertId(args);
            // Reads the old status before the update runs. If the lookup throws or returns null,
            // the exception is only logged and srcValidStatus stays null.
            srcValidStatus = advertsDAO.selectById(advertId).getValidStatus();
        } catch (Exception e) {
            logger.warn("exeUpdateValidStatus before  error args[{}]=" + args, e);
        }
        Object object = pjp.proceed();
        Integer newValidStatus = null;
        try {
            // A first argument that is not exactly a Long leaves advertId null, and then no change
            // is logged.
            if (advertId == null) {
                return object;
            }
            // The new status is the second argument; if that argument has another type, the
            // message carries null.
            newValidStatus = getAdvertValidStatus(args);
            StatusChangLog.log(JSONObject.toJSONString(new AdvertValidStatusEditMessage(advertId, srcValidStatus, newValidStatus)));
        }catch(Exception e){
            logger.warn("exeUpdateValidStatus send msg error args[{}]=" + advertId, srcValidStatus, newValidStatus, e);
        }
        return object;
    }

    private Object exeDelete(ProceedingJoinPoint pjp) throws Throwable {
        Object[] args = pjp.getArgs();
        Integer srcValidStatus = null;
        Long advertId = null;
        try {
            advertId = getAdvertId(args);
            srcValidStatus = advertsDAO.selectById(advertId).getValidStatus();
        } catch (Exception e) {
            logger.warn("exeUpdateValidStatus before  error args[{}]=" + args, e);
        }
        Object object = pjp.proceed();
        // Delete logs a fixed new status of 2 instead of reading one from the arguments.
        Integer newValidStatus = 2;
        try {
            if (advertId == null) {
                return object;
            }
            StatusChangLog.log(JSONObject.toJSONString(new AdvertValidStatusEditMessage(advertId, srcValidStatus, newValidStatus)));
        }catch(Exception e){
            logger.warn("exeDelete send msg error args[{}]=" + advertId, srcValidStatus, newValidStatus, e);
        }
        return object;
    }

    private Object exeUpdateListValidStatus(ProceedingJoinPoint pjp) throws Throwable {
        Object[] args = pjp.getArgs();
        List<ValidAdvert> desList = null;
        List<AdvertDto> adverts = null;
        try {
            // Only an exact ArrayList passes this check. Any other List type leaves desList null,
            // so the call proceeds with nothing logged.
            if (args != null && args.length > 0 && args[0].getClass() == ArrayList.class) {
                desList = (List<ValidAdvert>) args[0];
                List<Long> advertIds = new ArrayList<Long>(desList.size());
                for (ValidAdvert a : desList) {
                    advertIds.add(a.getAdvertId());
                }
                adverts = advertsDAO.selectListByIds(advertIds);
            }
        } catch (Exception e) {
            logger.warn("exeUpdateAdvertValidStatus before  error args[{}]=" + args, e);
        }
        Object object = pjp.proceed();
        try {
            if (CollectionUtils.isEmpty(desList) || CollectionUtils.isEmpty(adverts)) {
                return object;
            }
            for (AdvertDto a : adverts) {
                for (ValidAdvert avs : desList) {
                    // Unboxed subtraction compares the id values, not the Long references. The
                    // break gives one message per advert, using the first matching entry, even
                    // when desList repeats an id. Adverts the lookup did not return get no
                    // message.
                    if (avs.getAdvertId() - a.getId() == 0) {
                        StatusChangLog.log(JSONObject.toJSONString(new AdvertValidStatusEditMessage(a.getId(), a.getValidStatus(), avs.getValidStatus())));
                        break;
                    }
                }
            }
        }catch(Exception e){
            logger.warn("exeUpdateListValidStatus send msg error args[{}]=" + desList, e);
        }
        return object;
    }

    private Object exeUpdateValidStatusByIds(ProceedingJoinPoint pjp) throws Throwable {
        Object[] args = pjp.getArgs();
        List<AdvertDto> adverts = null;
        try {
            // Takes the ids from the first argument. The lookup runs before the update, so each
            // message pairs that prior status with the new one.
            adverts = advertsDAO.selectListByIds(getList(args));
        } catch (Exception e) {
            logger.warn("exeUpdateAdvertValidStatus before  error args[{}]=" + args, e);
        }
        Object object = pjp.proceed();
        try {
            if (CollectionUtils.isEmpty(adverts)) {
                return object;
            }
            // Every advert in the batch gets the same new status, taken from the second argument.
            Integer newStatus = getAdvertValidStatus(args);
            for (AdvertDto a : adverts) {
                StatusChangLog.log(JSONObject.toJSONString(new AdvertValidStatusEditMessage(a.getId(), a.getValidStatus(), newStatus)));
            }
        }catch(Exception e){
            logger.warn("exeUpdateValidStatusByIds send msg error args[{}]=" + args, e);
        }
        return object;
    }

    private Long getAdvertId(Object[] args) {
        // This is an exact class check. A null first argument throws here, and callers catch that
        // inside their pre-step try.
        if (args != null && args.length > 0 && args[0].getClass() == Long.class) {
            return (Long) args[0];
        }
        return null;
    }

    private List<Long> getList(Object[] args) {
        // Unlike the ArrayList check in exeUpdateListValidStatus, any List passes here, and a null
        // first argument just yields null.
        if (args != null && args.length > 0 && args[0] instanceof List) {
            return (List<Long>) args[0];
        }
        return null;
    }

    private Integer getAdvertValidStatus(Object[] args) {
        if (args != null && args.length >= 2 && args[1].getClass() == Integer.class) {
            return (Integer) args[1];
        }
        return null;
    }
}
