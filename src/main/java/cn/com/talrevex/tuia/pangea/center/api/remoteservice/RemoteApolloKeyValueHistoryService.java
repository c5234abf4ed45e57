/*
 * Declares the remote client contract for configuration history: one call adds a history entry and
 * another lists the entries kept for a record's id.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.ApolloKeyValueHistoryDTO;

import java.util.List;

/**
 * @description: Apollo 历史记录操作类
 */
@AdvancedFeignClient
public interface RemoteApolloKeyValueHistoryService {

    int insertApolloKeyValueHistory(ApolloKeyValueHistoryDTO dto);


    List<ApolloKeyValueHistoryDTO> getModifyHistories(Long kvId);

}
