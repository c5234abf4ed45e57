/*
 * Serves consumption-exception records for adverts: a filtered list, a matching count, and the
 * current day's record for a single advert. The list and count paths prepare the incoming request
 * in the same way before querying DiagnoseExceptionDAO. Each first turns a non-blank advert name
 * into advert ids through AdvertDAO, then rewrites both dates through DateUtils.getDayDate.
 * Because both paths share these steps, a count taken for a request lines up with the list fetched
 * for it. The request object is modified in place, so the caller sees the resolved ids and
 * rewritten dates after the call.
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

/**
 * 消耗异常类折线图详情
 */
@RestController
public class RemoteDiagnoseExceptionServiceImpl extends RemoteBaseService implements RemoteDiagnoseExceptionService {

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private DiagnoseExceptionDAO diagnoseExceptionDAO;

    @Autowired
    private DiagnoseExceptionService diagnoseExceptionService;

    /**
     * 条件过滤获取数据列表
     * @param diagnoseExceptionRequest 查询条件DTO
     * @return 广告列表 List<AdvertConsumeExceptionDto>
     */
    @Override
    public List<AdvertConsumeExceptionDto> getConsumeExceptionDetail(DiagnoseExceptionRequest diagnoseExceptionRequest) {

        List<AdvertConsumeExceptionDto> advertConsumeExceptionDtos = new ArrayList<>();

        String advertName = diagnoseExceptionRequest.getAdvertName();
        // A blank or null name leaves whatever advertIds the caller already set. A non-blank name
        // replaces those ids with the ids resolved from the name.
        if (StringUtils.isNotBlank(advertName)) {
            List<Long> advertIds = advertDAO.getAdvertIdsByAdvertName(advertName);
            diagnoseExceptionRequest.setAdvertIds(advertIds);
        }

        Date startDate = diagnoseExceptionRequest.getStartDate();
        Date endDate = diagnoseExceptionRequest.getEndDate();
        // The dates are overwritten on the caller's request, so passing the same request object a
        // second time feeds already-converted dates back into getDayDate.
        diagnoseExceptionRequest.setStartDate(DateUtils.getDayDate(startDate));
        diagnoseExceptionRequest.setEndDate(DateUtils.getDayDate(endDate));

        List<AdvertConsumeExceptionDO> advertConsumeExceptionDOS = diagnoseExceptionDAO.getConsumeExceptionDetail(diagnoseExceptionRequest);
        // Each row is converted by DiagnoseExceptionService.convertDataToResult and appended in
        // DAO order. The stream is sequential, so adding to the plain ArrayList from forEach keeps
        // that order.
        advertConsumeExceptionDOS.stream().forEach(bo->
                advertConsumeExceptionDtos.add(diagnoseExceptionService.convertDataToResult(bo))
            );
        return advertConsumeExceptionDtos;
    }

    /**
     * 获取当日的异常diagnose
     *
     * @param advertId
     */
    @Override
    public AdvertConsumeExceptionDto getConsumeExceptionByAdvertId(Long advertId){

        // A fresh request is built rather than reusing caller input. The window runs from
        // DateUtils.getDayStartTime to getDayEndTime of the current moment, unlike the list path,
        // which uses getDayDate.
        DiagnoseExceptionRequest diagnoseExceptionRequest = new DiagnoseExceptionRequest();
        Date curDate = new Date();
        diagnoseExceptionRequest.setAdvertId(advertId);
        diagnoseExceptionRequest.setStartDate(DateUtils.getDayStartTime(curDate));
        diagnoseExceptionRequest.setEndDate(DateUtils.getDayEndTime(curDate));

        AdvertConsumeExceptionDO advertConsumeExceptionDO = diagnoseExceptionDAO.getConsumeExceptionDetailByAdvertId(diagnoseExceptionRequest);
        // The single DO is copied field by field into the DTO through BeanTranslateUtil, and the
        // cast restores the DTO type.
        AdvertConsumeExceptionDto advertConsumeExceptionDto = (AdvertConsumeExceptionDto) BeanTranslateUtil.translateObject(advertConsumeExceptionDO, AdvertConsumeExceptionDto.class);

        return advertConsumeExceptionDto;
    }

    /**
     * 条件过滤获取数据总数
     * @param diagnoseExceptionRequest 查询条件DTO
     * @return 数量
     */
    @Override
    public Integer getConsumeExceptionDetailCount(DiagnoseExceptionRequest diagnoseExceptionRequest) {
        String advertName = diagnoseExceptionRequest.getAdvertName();
        if (StringUtils.isNotBlank(advertName)) {
            List<Long> advertIds = advertDAO.getAdvertIdsByAdvertName(advertName);
            diagnoseExceptionRequest.setAdvertIds(advertIds);
        }
        Date startDate = diagnoseExceptionRequest.getStartDate();
        Date endDate = diagnoseExceptionRequest.getEndDate();
        diagnoseExceptionRequest.setStartDate(DateUtils.getDayDate(startDate));
        diagnoseExceptionRequest.setEndDate(DateUtils.getDayDate(endDate));
        return diagnoseExceptionDAO.getConsumeExceptionCount(diagnoseExceptionRequest);
    }
}
