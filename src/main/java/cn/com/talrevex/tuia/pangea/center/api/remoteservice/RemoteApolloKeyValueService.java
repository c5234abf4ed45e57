/*
 * Declares the remote interface, marked with @AdvancedFeignClient, through which callers add,
 * update by id, look up, page through, switch on or off and remove Apollo key-value configuration
 * records, and fetch a MangoDmpRsp config.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.ApolloKeyValueAndListDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.ApolloKeyValueDTO;
import cn.com.talrevex.tuia.pangea.center.api.req.apollo.ApolloKeyValueReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.MangoDmpRsp;

@AdvancedFeignClient
public interface RemoteApolloKeyValueService {

    /**
     * 新增apollo配置
     */
    int insertApolloKeyValue(ApolloKeyValueAndListDTO apolloKeyValueAndListDTO);

    /**
     * 通过id更新apollo配置
     */
    int updateNotNullApolloKeyValueById(ApolloKeyValueAndListDTO apolloKeyValueAndListDTO);


    /**
     * 查询apollo配置
     */
    ApolloKeyValueDTO selectApolloKeyValue(ApolloKeyValueDTO apolloKeyValueDTO);

    /**
     * 分页查询apollo配置
     */
    PageResultDto<ApolloKeyValueDTO> selectApolloKeyValueList(ApolloKeyValueReq apolloKeyValueReq);

    /**
     * 切换是否启用apollo校验
     */
    int changeApolloSwitch(ApolloKeyValueDTO apolloKeyValueDTO);


    /**
     * Takes no argument, unlike each of the other six methods, which take one DTO or request
     * object.
     */
    MangoDmpRsp getMangoDmpConfig();

    /**
     * Takes a whole ApolloKeyValueDTO rather than a bare id, as changeApolloSwitch and
     * selectApolloKeyValue also do.
     */
    int removeById(ApolloKeyValueDTO apolloKeyValueDTO);
}
