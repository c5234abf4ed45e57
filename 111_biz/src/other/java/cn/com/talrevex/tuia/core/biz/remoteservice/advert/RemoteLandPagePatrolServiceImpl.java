/*
 * Exposes landing page comparison records to remote callers. Listing and saving go through
 * LandPagePatrolBO, while updates go straight to AdvertPageConstrastService. Each method wraps its
 * return value in a successful DubboResult. Any exception is turned into the result built by the
 * inherited exceptionFailure, so callers get a result object rather than a thrown exception.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLandPagePatrolService;
import cn.com.talrevex.tuia.core.biz.bo.advert.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPageConstrastService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteLandPagePatrolServiceImpl extends RemoteBaseService implements RemoteLandPagePatrolService {


    @Autowired
    private LandPagePatrolBO landPagePatrolBO;
    @Autowired
    private AdvertPageConstrastService advertPageConstrastService;


    @Override
    public DubboResult<List<AdvertPageContrastDto>> selectVaildList() {
        try{
            return  DubboResult.successResult(landPagePatrolBO.selectVaildList());
        }catch(Exception e){
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer>  saveConstrast(AdvertPageContrastDto record){
        try{
            return  DubboResult.successResult(landPagePatrolBO.saveConstrast(record));
        }catch(Exception e){
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer>  updateConstrast(AdvertPageContrastDto record){
        try{
            // The DTO is copied with BeanUtils into an AdvertPageContrastEntity because the
            // service's updateByAdvertId takes the entity type, and its Integer result is returned
            // unchanged.
            return  DubboResult.successResult(advertPageConstrastService.updateByAdvertId(BeanUtils.copy(record,AdvertPageContrastEntity.class)));
        }catch(Exception e){
            return exceptionFailure(e);
        }
    }
}
