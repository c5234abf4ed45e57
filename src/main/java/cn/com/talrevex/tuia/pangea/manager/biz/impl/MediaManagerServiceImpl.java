/*
 * Decides whether the current SSO admin may see a paged query's data and, when the answer is yes,
 * narrows the query to the media and app ids that admin may see. dataRoleCheck loads the admin's
 * group through hasManagerIds, then sends the request to isNoSuper or isSuper based on group
 * leadership and the RoleSuperAuth power. Both paths turn manager ids into media ids through the
 * remote manager service, and media ids into app ids through the remote app service. They then
 * write the ids into the request by reflection, so the caller's request object is changed in
 * place.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.domain.dto.AdminGroupInfoDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminGroupService;
import cn.com.talrevex.sso.api.tool.RequestTool;
import cn.com.talrevex.sso.api.tool.SystemInfo;
import cn.com.talrevex.sso.api.web.power.AdminPowerCacheService;
import cn.com.talrevex.tuia.pangea.manager.biz.service.BaseService;
import cn.com.talrevex.tuia.pangea.manager.biz.service.media.MediaCacheService;
import cn.com.talrevex.tuia.pangea.manager.biz.service.media.MediaManagerService;
import cn.com.talrevex.tuia.pangea.manager.common.constants.ErrorCode;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQuery;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqStatHourlySort;
import cn.com.talrevex.tuia.ssp.center.api.dto.cachdto.AdminGroupCachDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaAppBackendService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaManagerBackendService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MediaManagerServiceImpl extends BaseService implements MediaManagerService {
    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private MediaCacheService mediaCacheService;

    @Autowired
    private RemoteAdminGroupService remoteAdminGroupService;

    @Autowired
    private RemoteMediaAppBackendService remoteMediaAppBackendService;
    @Autowired
    private RemoteMediaManagerBackendService remoteMediaManagerBackendService;

    @Autowired
    private AdminPowerCacheService adminPowerCacheService;


    /**
     * 权限常量
     */
    private static final String ROLE_SUPER_AUTH = "RoleSuperAuth";



    /**
     * 判断该用户是否拥有权限
     *
     * @param req 请求类
     * @param managerId 媒体方id
     * @return 返回true表示拥有权限，false表示无权查看或不处理
     * @throws MediaManagerException
     */
    @Override
    public boolean dataRoleCheck(Object req,Long managerId) throws MediaManagerException {
        //如果不是分页查询则不处理
        if(!((req instanceof BaseQueryDto) || (req instanceof ReqPageQuery) || (req instanceof ReqStatHourlySort))){
            // Only the three paged query types are restricted; for any other object the check
            // reports no permission and the request is left untouched.
            return false;
        }
        //获取sso管理员信息
        AdminDto adminDto = RequestTool.getAdmin();

        //查询分组信息
        AdminGroupCachDto adminGroupCachDto = this.hasManagerIds(adminDto.getId());
        // For a leader with a group this holds every group member's admin id; otherwise it holds
        // only the caller's own id, as filled in by hasManagerIds.
        List<Long> managerIds = adminGroupCachDto.getManagerIds();

        //普通人员的数据权限或者是普通组长
        if(adminGroupCachDto.getLeader() || !adminPowerCacheService.hasPower(adminDto.getId(),ROLE_SUPER_AUTH)){
            // A group leader always takes the restricted path, even with RoleSuperAuth, so a
            // leader sees only the group's managers and anyone without the power sees only their
            // own data.
            return this.isNoSuper(req,managerId,managerIds);
        }else if(adminPowerCacheService.hasPower(adminDto.getId(), ROLE_SUPER_AUTH)){
            //拥有超级权限
            return this.isSuper(req,managerId);
        }
        return false;
    }

    /**
     * 普通人员的数据权限处理逻辑
     *
     * @param req
     * @param managerId
     * @param managerIds
     * @return
     * @throws MediaManagerException
     */
    private boolean isNoSuper(Object req, Long managerId, List<Long> managerIds) throws MediaManagerException {
        //普通人员的权限，只拥有自己的数据
        //判断前端传过来的媒体方Id是否不在当前运营人员的群组中，true表示不在群组中，即没有数据权限
        if (this.doCheckManagerId(managerId, managerIds)) {
            //不在群组中，运营人员无权查看
            return false;
        }
        // Example: with managerIds [5, 7], a requested managerId 9 returns false above, 7 narrows
        // the request to manager 7 alone, and null narrows it to both 5 and 7.
        if (Objects.nonNull(managerId)) {
            this.setMediaIdsAndAppIds(req, Lists.newArrayList(managerId));
        } else {
            this.setMediaIdsAndAppIds(req, managerIds);
        }
        return true;
    }

    /**
     * True only when a specific manager was requested and that manager is outside the allowed
     * list; a null managerId always passes, and an empty allowed list rejects every non-null id.
     */
    private boolean doCheckManagerId(Long managerId, List<Long> managerIds) {
      return null!=managerId && !managerIds.contains(managerId) ;
    }

    /**
     * 给请求类里面的managerMediaIds和managerAppIds赋值
     *
     * @param req
     * @param managerIds
     * @throws MediaManagerException
     */
    private void setMediaIdsAndAppIds(Object req, List<Long> managerIds) throws MediaManagerException {
        // listAppIdsByManagerIds does its own media-id lookup, so on this path the remote manager
        // service is queried twice for the same ids.
        List<Long> appIds = this.listAppIdsByManagerIds(managerIds);
        List<Long> mediaIds = this.listMediaIdsByManagerIds(managerIds);
        this.setmediaIdsAndAppIds(req,mediaIds,appIds);
    }
    /**
     * 根据managerIds获取媒体Id列表
     *
     * @param managerIds
     * @return
     * @throws MediaManagerException
     */
    @Override
    public List<Long> listMediaIdsByManagerIds(List<Long> managerIds) throws MediaManagerException {
        // One media id is added per returned DTO, in the order the remote service gives them;
        // duplicates are kept.
        List<MediaManagerDto> results = remoteMediaManagerBackendService.listByManagerIds(managerIds);
        List<Long> mediaIds = Lists.newArrayList();
        results.forEach(dto -> mediaIds.add(dto.getMediaId()));
        return mediaIds;
    }
    /**
     * Writes through public setManagerMediaIds(List) and setManagerAppIds(List) found by
     * reflection, so the request class must declare both. An empty or null list skips its setter
     * and leaves the request's earlier value in place. Any reflection failure, such as a missing
     * method or an exception inside the setter, becomes MediaManagerException with E9999999.
     */
    private void setmediaIdsAndAppIds(Object req, List<Long> mediaIds, List<Long> appIds) throws MediaManagerException {
        try {
            if (!CollectionUtils.isEmpty(mediaIds)) {
                req.getClass().getMethod("setManagerMediaIds", List.class).invoke(req, mediaIds);
            }
            if (!CollectionUtils.isEmpty(appIds)) {
                req.getClass().getMethod("setManagerAppIds", List.class).invoke(req, appIds);
            }
        } catch (Exception e){
            throw new MediaManagerException(ErrorCode.E9999999);
        }
    }


    /**
     * 根据managerIds获取应用的Id列表
     *
     * @param managerIds
     * @return
     * @throws MediaManagerException
     */
    @Override
    public List<Long> listAppIdsByManagerIds(List<Long> managerIds) throws MediaManagerException {
        // With no media ids the remote app service is not called and an empty list is returned.
        List<Long> mediaIds = this.listMediaIdsByManagerIds(managerIds);
        List<Long> appIds = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(mediaIds)) {
            DubboResult<List<IdAndNameDto>> dubboResult = remoteMediaAppBackendService.selectAppIdsByMediaIds(mediaIds);
            this.doTuiaMediaException(dubboResult, "MediaManagerServiceImpl.listAppIdByManagerId");
            dubboResult.getResult().forEach(dto -> appIds.add(dto.getId()));
        }
        return appIds;
    }


    /**
     * 获取当前用户所有拥有的管理员Id
     *
     * @param adminId
     * @return
     */
    private AdminGroupCachDto hasManagerIds(Long adminId) {
        AdminGroupCachDto adminGroupCachDto = mediaCacheService.selectAdminGropCachById(adminId);
        // On a cache miss the caller becomes a non-leader whose only manager id is their own.
        if (Objects.isNull(adminGroupCachDto)) {
            AdminGroupCachDto initAdminGroupCachDto = new AdminGroupCachDto();
            initAdminGroupCachDto.setManagerIds(Lists.newArrayList(adminId));
            initAdminGroupCachDto.setLeader(Boolean.FALSE);
            return initAdminGroupCachDto;
        }
        // Only a leader with a known group gets the whole group: the member admin ids come from
        // the SSO group service for this system id and replace the cached list.
        if (adminGroupCachDto.getLeader() && Objects.nonNull(adminGroupCachDto.getGroupId())) {
            List<AdminGroupInfoDto> adminGroupDtoList = remoteAdminGroupService.findGroupAdminInfo(adminGroupCachDto.getGroupId(), SystemInfo.getThisSystemId());
            adminGroupCachDto.setManagerIds(adminGroupDtoList.stream().map(AdminGroupInfoDto::getAdminId).collect(Collectors.toList()));
            return adminGroupCachDto;
        }
        // Any other cached entry, including a leader without a group id, is reduced to the
        // caller's own id.
        adminGroupCachDto.setManagerIds(Lists.newArrayList(adminId));
        //个人数据权限
        return adminGroupCachDto;
    }

    /**
     * 用于效验appId判断appId是否存在当前运营人员中，目前始终返回false
     *
     * @param managerId
     * @param appIds
     * @return false
     */
    @Override
    public boolean checkAppIds(Long managerId, List<Long> appIds) {
        return false;
    }


    /**
     * 拥有超级权限时的数据权限处理逻辑
     *
     * @param req
     * @param managerId
     */
    private boolean isSuper(Object req, Long managerId) throws MediaManagerException {
        // A given managerId narrows even a super user's query to that one manager's media and
        // apps; without one, no id lists are written.
        if (Objects.nonNull(managerId)) {
            this.setMediaIdsAndAppIds(req, Lists.newArrayList(managerId));
        }
        try {
            // Only BaseQueryDto and ReqPageQuery get the superPermission flag, so a
            // ReqStatHourlySort passes with no flag set. A failure here is only logged, and the
            // method still returns true.
            if(req instanceof BaseQueryDto){
                BaseQueryDto baseQueryDto=(BaseQueryDto)req;
                baseQueryDto.setSuperPermission(Boolean.TRUE);
            }
            if(req instanceof ReqPageQuery){
                ReqPageQuery reqPageQuery=(ReqPageQuery)req;
                reqPageQuery.setSuperPermission(Boolean.TRUE);
            }
        }catch (Exception e){
            e.printStackTrace();
            logger.error("赋值失败");
        }

        //其他数据直接不处理
        return true;
    }

}
