/*
 * Declares a client interface, marked with AdvancedFeignClient, whose single method takes an
 * ApolloKeyValueHistoryDTO and returns an int.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice.apollo;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.ApolloKeyValueHistoryDTO;

@AdvancedFeignClient
public interface RemoteApolloKeyValueHistoryService {

    int insertApolloKeyValueHistory(ApolloKeyValueHistoryDTO apolloKeyValueHistoryDTO);

}
