/*
 * Declares remote operations on Apollo key-value records: insert, update by id, single and paged
 * lookup, switch change, removal, a value-existence check, and fetching MangoDmpRsp config, with
 * callers going through the client annotation below.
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

    int insertApolloKeyValue(ApolloKeyValueAndListDTO apolloKeyValue);

    int updateNotNullApolloKeyValueById(ApolloKeyValueAndListDTO apolloKeyValue);

    /**
     * The DTO serves as the query criteria, and one matching DTO comes back.
     */
    ApolloKeyValueDTO selectApolloKeyValue(ApolloKeyValueDTO apolloKeyValue);

    /**
     * Results arrive wrapped in PageResultDto, with filters taken from the request object.
     */
    PageResultDto<ApolloKeyValueDTO> selectApolloKeyValueList(ApolloKeyValueReq apolloKeyValueReq);

    int changeApolloSwitch(ApolloKeyValueDTO apolloKeyValue);

    MangoDmpRsp getMangoDmpConfig();

    int removeById(ApolloKeyValueDTO dto);

    // 根据namespace和value判断配置是否存在
    Boolean existConfigForValue(String namespace,String value);

}
