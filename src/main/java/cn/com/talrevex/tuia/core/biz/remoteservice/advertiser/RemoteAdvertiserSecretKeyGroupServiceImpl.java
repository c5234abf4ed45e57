/*
 * Exposes advertiser secret key group operations as a REST controller: paged query, list all,
 * fetch by id, list a group's keys, insert and update. Each method hands its argument straight to
 * the injected AdvertiserSecretKeyGroupService and returns that result unchanged. Any Exception is
 * caught and logged, and a fallback is returned instead of an error, so a caller cannot tell a
 * failure from an empty result. The fallbacks are an empty page, an empty list, null, 0L and 0.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAdvertiserSecretKeyGroupService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserSecretKeyGroupService;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 公开秘钥组远程服务
 */
@RestController
public class RemoteAdvertiserSecretKeyGroupServiceImpl implements RemoteAdvertiserSecretKeyGroupService {

    private static final Logger logger = LoggerFactory.getLogger(RemoteAdvertiserSecretKeyGroupServiceImpl.class);

    /**
     * The only collaborator and the only instance state; every method delegates to it, so the
     * controller's behaviour follows whatever this service does.
     */
    @Autowired
    private AdvertiserSecretKeyGroupService advertiserSecretKeyGroupService;

    /**
     * @param param 分页参数
     * @return 分页结果
     * @Description: 公开秘钥组分页查询接口
     */
    @Override
    public PageDto<AdvertiserSecretKeyGroupDto> queryPage(ReqAdvertiserSecretKeyGroupDto param) {
        // A failure falls through to the empty page below, so callers get the same shape as a
        // query with no matches.
        try {
            return advertiserSecretKeyGroupService.queryPage(param);
        } catch (Exception e) {
            // The request is rendered as JSON text so its fields appear in the log line; the
            // exception goes last, so SLF4J logs its stack trace.
            logger.error("invoke RemoteAdvertiserSecretKeyGroupServiceImpl.queryPage error! param = {}",
                    JSON.toJSONString(param), e);
        }
        return PageDto.emptyPage();
    }

    @Override
    public List<AdvertiserSecretKeyGroupDto> selectAll() {
        try{
            return advertiserSecretKeyGroupService.selectAll();
        }catch(Exception e){
            logger.error("invoke RemoteAdvertiserSecretKeyGroupServiceImpl.selectAll error! ",e);
        }
        // A new empty list is built on each failure, so callers may add to it without affecting
        // other calls.
        return Lists.newArrayList();
    }

    @Override
    public AdvertiserSecretKeyGroupDto selectById(Long groupId) {
        try{
            return advertiserSecretKeyGroupService.selectById(groupId);
        }catch(Exception e){
            logger.error("invoke RemoteAdvertiserSecretKeyGroupServiceImpl.selectById error! groupId = [{}]",
                    groupId, e);
        }
        // On failure the caller gets null, so every caller must null-check the result.
        return null;
    }

    @Override
    public List<AdvertiserSecretKeyDto> listSecretKeyByGroupId(Long groupId) {
        try{
            return advertiserSecretKeyGroupService.listSecretKeyByGroupId(groupId);
        }catch(Exception e){
            logger.error("invoke RemoteAdvertiserSecretKeyGroupServiceImpl.listSecretKeyByGroupId error! groupId = [{}]",
                    groupId, e);
        }
        // An error reads the same as a group that has no keys.
        return Lists.newArrayList();
    }

    @Override
    public Long insert(AdvertiserSecretKeyGroupDto dto) {
        try{
            return advertiserSecretKeyGroupService.insert(dto);
        }catch(Exception e){
            logger.error("invoke RemoteAdvertiserSecretKeyGroupServiceImpl.insert error! dto = [{}]",
                    dto, e);
        }
        // 0L marks a failed insert; callers should not treat it as a real group id.
        return 0L;
    }

    @Override
    public int update(AdvertiserSecretKeyGroupDto dto) {
        try{
            return advertiserSecretKeyGroupService.update(dto);
        }catch(Exception e){
            logger.error("invoke RemoteAdvertiserSecretKeyGroupServiceImpl.update error! dto = [{}]",
                    dto, e);
        }
        // A failed update reports 0, so the caller sees zero as the count.
        return 0;
    }
}
