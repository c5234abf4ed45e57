/*
 * Exposes privilege-app management through PrivilegeAppBO: a paged query, adding or removing one
 * app, switching all apps on or off, and looking up one app. Each method wraps the BO's return
 * value with DubboResult.successResult. Only TuiaCoreException is caught; it is logged at info
 * level and passed to exceptionFailure, which comes from RemoteBaseService, and other exceptions
 * propagate. The BO already returns DTO types, so no conversion happens here.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.api.remoteservice.RemotePrivilegeAppService;
import cn.com.talrevex.tuia.core.biz.bo.app.PrivilegeAppBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 媒体权益管理service实现
 *
 */
@RestController
public class RemotePrivilegeAppServiceImpl extends RemoteBaseService implements RemotePrivilegeAppService {

    /**
     * This is the only collaborator, and every method makes exactly one call on it.
     */
    @Autowired
    private PrivilegeAppBO privilegeAppBO;

    @Override
    public DubboResult<PageDto<PrivilegeAppDto>> pageQuery(ReqPageQueryPrivilegeApp query){
        try{
            // The PageDto is built by the BO from the query, and this method adds no paging logic
            // of its own.
            return DubboResult.successResult(privilegeAppBO.pageQuery(query));
        }catch(TuiaCoreException e){
            logger.info("privilegeAppBO.pageQuery error,the param=[{}]",query);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> add(Long appId){
        try{
            // The Boolean is whatever the BO reports for the add, and remove below follows the
            // same pattern.
            return DubboResult.successResult(privilegeAppBO.add(appId));
        }catch(TuiaCoreException e){
            logger.info("privilegeAppBO.add error,the appId=[{}]",appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> remove(Long appId){
        try{
            return DubboResult.successResult(privilegeAppBO.remove(appId));
        }catch(TuiaCoreException e){
            logger.info("privilegeAppBO.remove error,the appId=[{}]",appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> turnOffAll(){
        try{
            // turnOffAll and turnOnAll take no arguments, so each acts on whatever set the BO
            // covers.
            return DubboResult.successResult(privilegeAppBO.turnOffAll());
        }catch(TuiaCoreException e){
            logger.info("privilegeAppBO.turnOffAll error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> turnOnAll(){
        try{
            return DubboResult.successResult(privilegeAppBO.turnOnAll());
        }catch(TuiaCoreException e){
            logger.info("privilegeAppBO.turnOnAll error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PrivilegeAppDto> getById(Long appId){
        try{
            return DubboResult.successResult(privilegeAppBO.getById(appId));
        }catch(TuiaCoreException e){
            // Unlike add and remove, this failure log omits the appId.
            logger.info("privilegeAppBO.getById error");
            return exceptionFailure(e);
        }
    }
}
