package cn.com.talrevex.tuia.nezha.admin.api.remoteservice.alg.fallback;

import cn.com.talrevex.tuia.nezha.admin.api.dto.alg.AlgStrategyDTO;
import cn.com.talrevex.tuia.nezha.admin.api.remoteservice.alg.RemoteAlgStrategyService;

import java.util.Collections;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoteAlgStrategyServiceFallback implements RemoteAlgStrategyService {

    private static final Logger log =LoggerFactory.getLogger(RemoteAlgStrategyServiceFallback.class);


    @Override
    public Map<String, AlgStrategyDTO> getValidMap() {
        // An empty map rather than null lets callers iterate or call get without null checks, but
        // it is immutable, so put throws UnsupportedOperationException.
        return Collections.emptyMap();
    }
}
