/*
 * Listens on Redis pub/sub channels for advert change events and turns them into advert index
 * refreshes and related jobs. At startup it connects to ZooKeeper and builds a mutex on
 * /SyncEsData. onMessage handles a message only in the process holding that mutex and waits while
 * a full-rebuild flag is present in Redis. It then hands the channel and body to an UpdateTask on
 * a single-thread executor, so updates run one at a time in arrival order. UpdateTask dispatches
 * on the channel name, and notice, fusing and global-flow work is pushed again onto the shared
 * executorService; destroy releases the mutex.
 */
package cn.com.talrevex.tuia.core.biz.listener;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;
import cn.com.talrevex.tuia.core.api.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertInvalidMsg;
import cn.com.talrevex.tuia.core.biz.domain.advert.FusingOrientPackageMsg;
import cn.com.talrevex.tuia.core.biz.domain.advert.UAdvertMsg;
import cn.com.talrevex.tuia.core.biz.domain.advert.UOldNewAdvertRelationMsg;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertInvalidRemindService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.ValidAdvertSortService;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;
import cn.com.tuia.advert.message.RedisMessageChannel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dianping.cat.Cat;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.framework.recipes.locks.InterProcessSemaphoreMutex;
import org.apache.curator.retry.ExponentialBackoffRetry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.connection.Message;
import org.springframework.data.redis.connection.MessageListener;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class SpringRedisMsgConsumer implements MessageListener, InitializingBean, DisposableBean {
    private static Logger       log = LoggerFactory.getLogger(SpringRedisMsgConsumer.class);
    private static Logger       infolog = LoggerFactory.getLogger("esBuildLog");
    /**
     * Static single thread shared by all instances; it runs every UpdateTask in order, so no two
     * UpdateTask runs overlap.
     */
    private final static Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Format for the Cat event logged when a task fails: the message body first, then the stack
     * trace.
     */
    private final String        CONSUMER_MSG = "更新ES消息处理异常%s,堆栈信息%s";
    private final String        EVENT_TYPE_NAME = "ES.SYNC.ERROR";

    /**
     * Redis key whose presence means a full index rebuild is running; it defaults to
     * coreInitEsData.
     */
    @Value("${tuiaCore.coreInitEsData:coreInitEsData}")
    private String LOCK_INIT_ES;
    /**
     * Created in afterPropertiesSet, so onMessage and destroy rely on that having run first; at
     * most one process holds it at a time.
     */
    private InterProcessSemaphoreMutex lock;
    private static final String ORIENTATION_ID = "orientationId";
    private static final String ADVERT_TYPE = "advertType";

    @Autowired
    private AdvertOrientationPackageService     advertOrientationPackageService;

    @Resource
    private RedisTemplate<String, String>       redisTemplate;

    @Autowired
    private AdvertBackendBO                     advertBackendBO;
    @Autowired
    private AdvertOrientPackageBO               advertOrientPackageBO;

    @Value("${tuiaCore.zookeeper.address}")
    private String zookeeperAddress;

    @Autowired
    private AdvertInvalidRemindService advertInvalidRemindService;

    @Autowired
    private ExecutorService executorService;

    @Autowired
    private ValidAdvertSortService validAdvertSortService;

    @Override
    public void afterPropertiesSet() {
        //连接zookeeper并创建分布式锁
        CuratorFramework client = CuratorFrameworkFactory.newClient(zookeeperAddress.replace("zookeeper://", ""), new ExponentialBackoffRetry(1000, 3));
        client.start();
        lock = new InterProcessSemaphoreMutex(client, "/SyncEsData");
    }

    @Override
    public void onMessage(Message message, byte[] pattern) {
        byte[] body = message.getBody();
        byte[] channel = message.getChannel();

        // The body is decoded with the template's value serializer and the channel with its string
        // serializer; both are cast to String.
        String msgContent = (String) redisTemplate.getValueSerializer().deserialize(body);
        String topic = (String) redisTemplate.getStringSerializer().deserialize(channel);
        log.info(topic + ";msg=" + msgContent);
        try{
            // InterProcessSemaphoreMutex is not reentrant, so a process that already holds it
            // skips acquire. Other processes wait up to 200 ms and drop the message if they fail.
            // The mutex is not released here, so the first process to win keeps handling all
            // messages until destroy.
            if(lock.isAcquiredInThisProcess() || lock.acquire(200, TimeUnit.MILLISECONDS)) {
                // 等待整体索引重建完成
                while (redisTemplate.opsForValue().get(LOCK_INIT_ES) != null) {
                    // Polls every 500 ms on the listener thread until the rebuild key is gone, so
                    // no update is queued while the rebuild flag is set.
                    try {
                        infolog.info("onMessage正在重建整体索引");
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        infolog.error("onMessage Interrupted", e);
                        // Restores the interrupt flag after logging.
                        Thread.currentThread().interrupt();
                    }
                }
                executor.execute(new UpdateTask(topic,msgContent));
            } else {
                log.info("onMessage无法获取Lock");
            }
        }catch (Exception ex){
            // Lock or Redis failures are logged, and the message is dropped without retry.
            infolog.info(ex.getMessage(),ex);
        }
    }

    /**
     * Runs on the single-thread executor; any exception from a branch is caught below, logged and
     * reported to Cat, so one bad message does not stop later ones.
     */
    class UpdateTask implements Runnable{
        private String channel;
        private String message;

        public UpdateTask(){}
        public UpdateTask(String channel, String message){
            this.channel = channel;
            this.message = message;
        }
        @Override
        public void run() {
            try{
                if("updateAdvertsMsg".equals(channel)){
                    UAdvertMsg uAdvertMsg = JSON.parseObject(message, UAdvertMsg.class);
                    int type = uAdvertMsg.getType();
                    List<Long> ids = uAdvertMsg.getIds();
                    Integer advertType = uAdvertMsg.getAdvertType();
                    // 只处理广告类型为1的消息
                    if(advertType != null && advertType != 1) {
                        return;
                    }
                    // Only message type 1 triggers a refresh, with one updateAdvertES call per id;
                    // other types are ignored.
                    if(type == 1){
                        for(Long advertId : ids){
                            advertBackendBO.updateAdvertES(advertId);
                        }
                    }
                }else if("updateAdvertOrientPackageMsg".equals(channel)){
                    Long orientationId;
                    // The body is either a bare numeric orientation id, e.g. "123", or a JSON
                    // object with orientationId and advertType; the bare form carries no advert
                    // type and is always processed.
                    if (StringUtils.isNotBlank(message) && StringUtils.isNumeric(message)) {
                        orientationId = Long.parseLong(message);
                    } else {
                        Map msgMap   = JSON.parseObject(message, Map.class);
                        Object advertTypeObj = msgMap.get(ADVERT_TYPE);
                        Object orientationIdObj = msgMap.get(ORIENTATION_ID);
                        if (orientationIdObj == null) {
                            log.error("handle orient package massage orientationId is null error");
                            return;
                        }
                        orientationId = Long.valueOf(orientationIdObj.toString());
                        Integer advertType = advertTypeObj == null ? null : (Integer)advertTypeObj;
                        // 只处理广告类型为1的消息
                        if(advertType != null && advertType != 1) {
                            return;
                        }
                    }

                    // An unknown orientation id finds no package, so nothing is refreshed;
                    // otherwise the package's advert is re-indexed.
                    AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageService.selectById(orientationId);
                    if(advertOrientationPackageDto != null){
                        infolog.info("根据定向更新广告:"+advertOrientationPackageDto.getAdvertId().toString());
                        advertBackendBO.updateAdvertES(advertOrientationPackageDto.getAdvertId());
                    }
                }else if("updateOldAdvertRelationMsg".equals(channel)){
                    UOldNewAdvertRelationMsg msg = JSON.parseObject(message, UOldNewAdvertRelationMsg.class);
                    infolog.info("更新老广告关联:"+msg.getNewId().toString());
                    // Only the new advert of the old/new relation is refreshed.
                    advertBackendBO.updateAdvertES(msg.getNewId());
                } else if (RedisMessageChannel.SEND_INVALID_ADVERT_DING_NOTICE.getChannel().equals(channel)) {
                    AdvertInvalidMsg advertInvalidMsg = JSON.parseObject(message, AdvertInvalidMsg.class);
                    log.info("广告无效时发送钉钉消息给AE:" + message);
                    sendInvalidAdvertDingNotice(advertInvalidMsg);
                } else if (RedisMessageChannel.FUSING_ORIENTATION_PACKAGE.getChannel().equals(channel)) {
                    List<FusingOrientPackageMsg> fusingOrientPackageList = JSON.parseArray(message, FusingOrientPackageMsg.class);
                    log.info("OCPC开启自动托管熔断处理:" + message);
                    fusingOrientPackageMsgHandle(fusingOrientPackageList);
                } else if ("updateGlobalFlowConfigMsg".equals(channel)) {
                    GlobalFlowConfigDto globalFlowConfigMsg = JSON.parseObject(message, GlobalFlowConfigDto.class);
                    log.info("全局流量配置修改（新增，删除，修改）:" + message);
                    updateAdvOrientationByRule(globalFlowConfigMsg);
                } else if (RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG.getChannel().equals(channel)) {
                    log.info("更新广告有效列表:msg="+message);
                    // The advert type passed on comes from getAdvertType, which falls back to the
                    // ALL code.
                    validAdvertSortService.updateValidAdvertIds(getAdvertType(message));
                }
            }catch (Exception e){
                // Cat receives the failing message and its stack trace as an ES.SYNC.ERROR event.
                Cat.logEvent(EVENT_TYPE_NAME, String.format(CONSUMER_MSG, message, Throwables.getStackTraceAsString(e)));
                log.error(Throwables.getStackTraceAsString(e));
            }
        }

        /**
         * Reads advertType as a String and parses it. Any failure returns AdvertSortTypeEnum.ALL:
         * a missing key (parseLong of null), a non-numeric string, or a JSON number that is not a
         * String. E.g. {"advertType":"2"} gives 2 while {"advertType":2} gives ALL.
         */
        private Long getAdvertType(String message){
            try{
                JSONObject jsonObject = JSONObject.parseObject(message);
                Long advertType = Long.parseLong((String) jsonObject.get("advertType"));
                if(advertType == null) {
                    advertType = AdvertSortTypeEnum.ALL.getCode();
                }
                return advertType;
            }catch (Exception e){
                return AdvertSortTypeEnum.ALL.getCode();
            }
        }
    }

    @Override
    public void destroy() throws Exception {
        // Releases the mutex only if this process won it, letting another process take over
        // message handling.
        if(lock.isAcquiredInThisProcess()){
            lock.release();
        }
    }

    /**
     * Runs the fusing on the shared executorService, outside the single-thread order, and logs any
     * failure together with the full list.
     */
    private void fusingOrientPackageMsgHandle(List<FusingOrientPackageMsg> fusingOrientPackageList) {
        executorService.submit(() -> {
            try {
                advertOrientPackageBO.fusingOrientPackage(fusingOrientPackageList);
            } catch (Exception e) {
                log.error("fusingOrientPackageMsgHandle happen error, fusingOrientPackageList = " + JSON.toJSONString(fusingOrientPackageList), e);
            }
        });
    }

    private void sendInvalidAdvertDingNotice(AdvertInvalidMsg advertInvalidMsg) {
        executorService.submit(() -> {
            try {
                List<Long> advertIds = advertInvalidMsg.getAdvertIds();
                // A message carries either a list or a single advertId; a single id is wrapped in
                // a list.
                if (advertIds == null) {
                    advertIds = Lists.newArrayList(advertInvalidMsg.getAdvertId());
                }
                Integer type = advertInvalidMsg.getType();
                // Type 0 and types with no reason text are logged and skipped, so no notice goes
                // out.
                if (type == 0 || StringUtils.isBlank(AdvertInvalidReasonEnum.getReasonByType(type))) {
                    log.info("发送钉钉消息type无效type=[{}]，advertIds=[{}]", type, JSON.toJSONString(advertIds));
                    return;
                }
                advertInvalidRemindService.advertInvalidRemind(advertIds, type);
            } catch (Exception e) {
                log.error("sendInvalidAdvertDingNotice happen error, advertInvalidMsg = " + JSON.toJSONString(advertInvalidMsg), e);
            }
        });
    }

    /**
     * 有全局流量配置修改，刷新广告；
     *
     * @param globalFlowConfigDto
     */
    private void updateAdvOrientationByRule(GlobalFlowConfigDto globalFlowConfigDto) {
        // Runs asynchronously on executorService; a null config, e.g. from the body "null", does
        // nothing.
        executorService.submit(() -> {
            try {
                if (globalFlowConfigDto == null) return;
                advertBackendBO.batchUpdateAdvOrientationByRule(globalFlowConfigDto);
            } catch (Exception e) {
                log.error("updateAdvOrientationByRule happen error, globalFlowConfigDto = " + JSON.toJSONString(globalFlowConfigDto.toString()), e);
            }
        });
    }
}
