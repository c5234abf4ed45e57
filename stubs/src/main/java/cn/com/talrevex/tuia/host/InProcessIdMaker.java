// Replacement for the id-maker server "talrevex-idmaker-service" (not rebuilt here), served in the
// core's own process: each type's ids come from a Redis counter (key idmaker:<type>), so an id is
// never handed out twice, also after a restart.
package cn.com.talrevex.tuia.host;

import cn.com.talrevex.idmaker.service.api.remoteservice.RemoteIDMakerService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.data.redis.core.StringRedisTemplate;

public class InProcessIdMaker implements RemoteIDMakerService {

    private final StringRedisTemplate redis;

    public InProcessIdMaker(StringRedisTemplate redis) {
        this.redis = redis;
    }

    @Override
    public DubboResult<Long> getNextID(String type) {
        return DubboResult.successResult(redis.opsForValue().increment("idmaker:" + type));
    }
}
