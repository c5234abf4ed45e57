/*
 * Declares the remote client contract for key-value configuration records: insert, update, single
 * lookup, paged listing, on/off switching, removal and a value check, all exchanged as DTOs. The
 * interface holds no state, and its behaviour lies with the remote implementation.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.ApolloKeyValueAndListDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.ApolloKeyValueDTO;
import cn.com.talrevex.tuia.pangea.center.api.req.apollo.ApolloKeyValueReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.MangoDmpRsp;

import java.util.List;

/**
 * @description: Apollo json类 基础的增删改查
 */
@AdvancedFeignClient
public interface RemoteApolloKeyValueService {

    int insertApolloKeyValue(ApolloKeyValueAndListDTO dto);


    /**
     * Takes the same combined DTO type as insert, so one payload shape serves both create and
     * edit.
     */
    int updateNotNullApolloKeyValueById(ApolloKeyValueAndListDTO dto);


    ApolloKeyValueDTO selectApolloKeyValue(ApolloKeyValueDTO reqDto);


    /**
     * Paging criteria come from ApolloKeyValueReq, which extends BaseQueryReq.
     */
    PageResultDto<ApolloKeyValueDTO> selectApolloKeyValueList(ApolloKeyValueReq apolloKeyValueReq);


    int changeApolloSwitch(ApolloKeyValueDTO dto);

    MangoDmpRsp getMangoDmpConfig();

    int removeById(ApolloKeyValueDTO keyValueDTO);

    /**
     * Takes a value and a type as plain strings and returns a list of strings.
     */
    List<String> existConfigForValue(String value,String type);
}
