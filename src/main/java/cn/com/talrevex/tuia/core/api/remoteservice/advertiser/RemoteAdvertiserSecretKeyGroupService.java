package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyGroupDto;

import java.util.List;

/**
 * 加密秘钥组服务远程调用接口
 */
@AdvancedFeignClient
public interface RemoteAdvertiserSecretKeyGroupService {

    /**
     * 后台分页查询加密秘钥组信息列表
     *
     * @param reqAdvertiserSecretKeyGroupDto
     * @return
     */
    PageDto<AdvertiserSecretKeyGroupDto> queryPage(ReqAdvertiserSecretKeyGroupDto reqAdvertiserSecretKeyGroupDto);

    /**
     * 查询所有秘钥租列表
     *
     * @return
     */
    List<AdvertiserSecretKeyGroupDto> selectAll();

    /**
     * 根据主键ID查询加密秘钥组信息详情
     *
     * @param groupId
     *
     * @return
     */
    AdvertiserSecretKeyGroupDto selectById(Long groupId);

    /**
     * 根据加密组id 查询秘钥信息列表
     *
     * @param groupId
     *
     * @return
     */
    List<AdvertiserSecretKeyDto> listSecretKeyByGroupId(Long groupId);

    /**
     * 插入新的加密组信息
     *
     * @param advertiserSecretKeyGroupDto
     * @return
     */
    Long insert(AdvertiserSecretKeyGroupDto advertiserSecretKeyGroupDto);


    /**
     * 根据 id 更新加密组信息
     *
     * @param advertiserSecretKeyGroupDto 必须为数据库里存在的 dto，
     *                                    必须含有非空ID
     * @return
     */
    int update(AdvertiserSecretKeyGroupDto advertiserSecretKeyGroupDto);



}
