/*
 * Serves the special-weight app list to remote callers. Listing copies the request into a search
 * condition, can narrow it to the apps under a tag, and turns the stored rows into DTOs with
 * combined tag names. When a search by app id finds nothing, listing can also offer that app as a
 * candidate to add. Adding parses a comma-separated id string and hands the ids to the service,
 * and deleting delegates directly. List and add failures are logged and returned as null instead
 * of being thrown.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.app.AddSpecialAppRequest;
import cn.com.talrevex.tuia.core.api.dto.app.AddSpecialAppResponse;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.app.SpecialAppDto;
import cn.com.talrevex.tuia.core.api.dto.app.SpecialAppListRequest;
import cn.com.talrevex.tuia.core.api.dto.app.SpecialAppListResponse;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteSpecialWeightAppService;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.SpecialWeightAppDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.app.SpecialWeightAppService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.biz.vo.app.SpecialAppListSearchCondition;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteSpecialWeightAppServiceImpl extends RemoteBaseService implements RemoteSpecialWeightAppService {
    @Resource
    private SpecialWeightAppService specialWeightAppService;
    @Resource
    private AppService appService;

    @Autowired
    private AppTagService appTagService;

    /**
     * Tag filter, total count and page rows all come from the same search condition, so the count
     * matches the filter. On an exception this logs and returns null.
     */
    @Override
    public SpecialAppListResponse listByCondition(SpecialAppListRequest specialAppListRequest) {
        try {
            SpecialAppListResponse response = new SpecialAppListResponse();
            SpecialAppListSearchCondition searchCondition = BeanUtils.copy(specialAppListRequest, SpecialAppListSearchCondition.class);
            // The tag filter applies only when both tagId and blockId are present; with just one
            // of them the search runs on the copied request fields alone. The resolved app ids are
            // then set on the condition's appIds.
            if (specialAppListRequest.getTagId() != null && specialAppListRequest.getBlockId() != null) {
                List<Long> appIds = appTagService.getAppIdsByTagId(specialAppListRequest.getTagId(), specialAppListRequest.getBlockId().intValue());
                searchCondition.setAppIds(appIds);
            }
            List<SpecialWeightAppDO> list = specialWeightAppService.listByCondition(searchCondition);
            List<SpecialAppDto> specialAppList = new ArrayList<>();
            response.setTotalCount(specialWeightAppService.countByCondition(searchCondition));
            // An empty result for an explicit app id can mean the app has no special-weight row
            // yet. If the app exists and has no such row, it is returned as toBeAddedApp. If it
            // already has a row, for example one excluded by the other filters, no app is
            // suggested.
            if(CollectionUtils.isEmpty(list)&&null!=specialAppListRequest.getAppId()){
                AppDO app = appService.selectByAppId(specialAppListRequest.getAppId());
                SpecialWeightAppDO specialWeightApp = specialWeightAppService.selectByAppId(specialAppListRequest.getAppId());
                if(null!=app&&specialWeightApp==null){
                    SpecialAppDto dto =new SpecialAppDto();
                    dto.setAppId(app.getAppId());
                    dto.setAppName(app.getAppName());
                    // Source code 0 gets the first fixed label and any other value gets the
                    // second; the same mapping is repeated for listed rows below.
                    dto.setSource(app.getAppSource().equals(0)?"兑吧":"推啊");
                    List<Long> appids = new ArrayList<>();
                    appids.add(dto.getAppId());
                    response.setToBeAddedApp(dto);
                }
            }
            // Tags are fetched once for all listed app ids and keyed by app id, so a row with no
            // entry in the map keeps tagName unset. An empty result list still runs this lookup,
            // just with an empty id list.
            List<Long> appIds = list.stream().map(SpecialWeightAppDO::getAppId).collect(Collectors.toList());
            Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
            list.forEach(e->{
                SpecialAppDto dto = new SpecialAppDto();
                dto.setAppId(e.getAppId());
                dto.setAppName(e.getAppName());
                AppTagDto appTagDto = appTagDtoMap.get(e.getAppId());
                if(appTagDto!=null){
                    // The displayed tag name joins the industry tag name and the flow tag name
                    // through StringTool.
                    dto.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
                }
                dto.setDeveloperId(e.getDeveloperId());
                dto.setSource(e.getAppSource()==0?"兑吧":"推啊");
                specialAppList.add(dto);
            });
            response.setList(specialAppList);

            return response;
        } catch (Exception e) {
            logger.error("RemoteSpecialWeightAppService.listByCondition error,the param=[{}]", specialAppListRequest);
        }
        return null;
    }

    @Override
    public AddSpecialAppResponse addSpecialWeightApp(AddSpecialAppRequest addSpecialAppRequest)  {
        try {
            // The ids arrive as one comma-separated string; "12,34" becomes [12, 34].
            // Long.parseLong accepts no spaces or empty pieces, so "12, 34" throws
            // NumberFormatException.
            String[] appIds = addSpecialAppRequest.getAppIds().split(",");
            List<Long> appIdList = new ArrayList<>();
            for (String appId : appIds) {
                appIdList.add(Long.parseLong(appId));
            }
            return specialWeightAppService.addSpecialWeightApp(appIdList);
        }catch (TuiaCoreException e){
            logger.error("RemoteSpecialWeightAppService.addSpecialWeightApp error,the param=[{}]", addSpecialAppRequest);
        }
        return null;
    }

    @Override
    public Boolean deleteSpecialWeightApp(Long appId)  {
        // There is no try/catch, so any exception from the delegate reaches the caller directly.
        return specialWeightAppService.deleteByAppId(appId);
    }
}
