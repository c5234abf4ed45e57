/*
 * Exposes paging, adding, removing and fetching of privilege adverts as remote calls, delegating
 * every one to PrivilegeAdvertBO. Results are wrapped in a success DubboResult. Only
 * TuiaCoreException is caught, logged with the request and turned into a failure by
 * exceptionFailure. Any other exception leaves the method uncaught.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.api.remoteservice.RemotePrivilegeAdvertService;
import cn.com.talrevex.tuia.core.biz.bo.advert.PrivilegeAdvertBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePrivilegeAdvertServiceImpl extends RemoteBaseService implements RemotePrivilegeAdvertService {

    @Autowired
    private PrivilegeAdvertBO privilegeAdvertBO;

    /**
     * The request object is logged as is, so its toString decides what appears in the log on
     * failure.
     */
    @Override
    public DubboResult<PageDto<PrivilegeAdvertDto>> pageQuery(ReqPageQueryPrivilegeAdvert reqPageQueryPrivilegeAdvert) {
        try {
            return DubboResult.successResult(privilegeAdvertBO.pageQuery(reqPageQueryPrivilegeAdvert));
        } catch (TuiaCoreException e) {
            // The catch logs only the request; the exception itself goes to exceptionFailure.
            logger.info("privilegeAdvertBO.pageQuery error , the param=[{}]",reqPageQueryPrivilegeAdvert);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the BO's Boolean for the add; add and remove both take just the advert id.
     */
    @Override
    public DubboResult<Boolean> add(Long advertId) {
        try {
            return DubboResult.successResult(privilegeAdvertBO.add(advertId));
        } catch (TuiaCoreException e) {
            logger.info("privilegeAdvertBO.add error , the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> remove(Long advertId) {
        try {
            return DubboResult.successResult(privilegeAdvertBO.remove(advertId));
        } catch (TuiaCoreException e) {
            logger.info("privilegeAdvertBO.remove error , the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the BO's PrivilegeAdvertDto for the id inside a success result.
     */
    @Override
    public DubboResult<PrivilegeAdvertDto> getById(Long advertId) {
        try {
            return DubboResult.successResult(privilegeAdvertBO.getById(advertId));
        } catch (TuiaCoreException e) {
            logger.info("privilegeAdvertBO.getById error , the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }
}
