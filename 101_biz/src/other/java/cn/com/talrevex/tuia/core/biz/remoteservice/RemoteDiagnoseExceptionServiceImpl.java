/*
 * Serves remote queries for advert consumption-exception records. The detail and count methods
 * prepare the request the same way: an advert name, if given, is resolved to advert ids, and both
 * dates are passed through DateUtils.getDayDate before the DAO is queried. Detail rows are then
 * converted one by one by DiagnoseExceptionService, and null results are dropped. The
 * single-advert lookup builds its own request covering only the current day and copies the record
 * into a DTO. Both request-taking methods change the caller's request object in place.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertConsumeExceptionDto;
import cn.com.talrevex.tuia.core.api.dto.DiagnoseExceptionRequest;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteDiagnoseExceptionService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.DiagnoseExceptionDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeExceptionDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.DiagnoseExceptionService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteDiagnoseExceptionServiceImpl extends RemoteBaseService implements RemoteDiagnoseExceptionService {

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private DiagnoseExceptionDAO diagnoseExceptionDAO;

    @Autowired
    private DiagnoseExceptionService diagnoseExceptionService;

    @Override
    public List<AdvertConsumeExceptionDto> getConsumeExceptionDetail(DiagnoseExceptionRequest diagnoseExceptionRequest) {

        List<AdvertConsumeExceptionDto> advertConsumeExceptionDtos = new ArrayList<>();
        String advertName = diagnoseExceptionRequest.getAdvertName();
        // 先根据广告计划名称查广告计划id
        if(StringUtils.isNotBlank(advertName)){
            List<Long> advertIds = advertDAO.getAdvertIdsByAdvertName(advertName);
            // This replaces any advertIds the caller already set, so a non-blank name takes
            // precedence over ids supplied directly.
            diagnoseExceptionRequest.setAdvertIds(advertIds);
        }
        Date startDate = diagnoseExceptionRequest.getStartDate();
        Date endDate = diagnoseExceptionRequest.getEndDate();
        // The adjusted dates are written back into the caller's request, so the caller sees the
        // changed values after the call.
        diagnoseExceptionRequest.setStartDate(DateUtils.getDayDate(startDate));
        diagnoseExceptionRequest.setEndDate(DateUtils.getDayDate(endDate));
        List<AdvertConsumeExceptionDO> advertConsumeExceptionDOS = diagnoseExceptionDAO.getConsumeExceptionDetail(diagnoseExceptionRequest);
        //转换数据
        advertConsumeExceptionDOS.stream().forEach(bo -> {
            AdvertConsumeExceptionDto advertConsumeExceptionDto = diagnoseExceptionService.convertDataToResult(bo);
            // A row whose conversion returns null is skipped, so the returned list can be shorter
            // than the DAO result.
            if(null != advertConsumeExceptionDto){
                advertConsumeExceptionDtos.add(advertConsumeExceptionDto);
            }
        });

        return advertConsumeExceptionDtos;
    }


    @Override
    public AdvertConsumeExceptionDto getConsumeExceptionByAdvertId(Long advertId) {
        DiagnoseExceptionRequest diagnoseExceptionRequest = new DiagnoseExceptionRequest();
        Date curDate = new Date();
        diagnoseExceptionRequest.setAdvertId(advertId);
        // The window runs from the start to the end of the current day, based on the server clock
        // at call time.
        diagnoseExceptionRequest.setStartDate(DateUtils.getDayStartTime(curDate));
        diagnoseExceptionRequest.setEndDate(DateUtils.getDayEndTime(curDate));
        AdvertConsumeExceptionDO advertConsumeExceptionDO = diagnoseExceptionDAO.getConsumeExceptionDetailByAdvertId(diagnoseExceptionRequest);
        // The DAO record is copied into the API DTO type, and that copy is returned as is.
        AdvertConsumeExceptionDto advertConsumeExceptionDto = BeanTranslateUtil.translateObject(advertConsumeExceptionDO, AdvertConsumeExceptionDto.class);
        return advertConsumeExceptionDto;
    }

    @Override
    public Integer getConsumeExceptionDetailCount(DiagnoseExceptionRequest diagnoseExceptionRequest) {
        String advertName = diagnoseExceptionRequest.getAdvertName();
        // 先根据广告计划名称查广告计划id
        if(StringUtils.isNotBlank(advertName)){
            List<Long> advertIds = advertDAO.getAdvertIdsByAdvertName(advertName);
            diagnoseExceptionRequest.setAdvertIds(advertIds);
        }
        Date startDate = diagnoseExceptionRequest.getStartDate();
        Date endDate = diagnoseExceptionRequest.getEndDate();
        // This preparation must stay the same as in getConsumeExceptionDetail, or the count will
        // stop matching the size of the detail list for the same request.
        diagnoseExceptionRequest.setStartDate(DateUtils.getDayDate(startDate));
        diagnoseExceptionRequest.setEndDate(DateUtils.getDayDate(endDate));

        return diagnoseExceptionDAO.getConsumeExceptionCount(diagnoseExceptionRequest);
    }

}
