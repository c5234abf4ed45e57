/*
 * Listens on Redis pub/sub channels and turns each message into either a refresh of an advert's ES
 * index entry or one of several background jobs. onMessage decodes the channel and body and goes
 * on only while this process holds a ZooKeeper mutex created in afterPropertiesSet. It then waits
 * out any full index rebuild flagged in Redis and queues an UpdateTask on a static single-thread
 * executor. UpdateTask picks a handler by channel name: index refreshes and the valid-advert
 * update run on that one thread in arrival order, while notices, fusing and global flow rules are
 * passed on to the injected ExecutorService. The mutex stays held until destroy releases it.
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
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn("embeddedZooKeeper")
public class SpringRedisMsgConsumer implements MessageListener, InitializingBean, DisposableBean{

    private static Logger                  log                      = LoggerFactory.getLogger(SpringRedisMsgConsumer.class);
    private static Logger                  infolog                  = LoggerFactory.getLogger("esBuildLog");

    /**
     * Static and single-threaded, so tasks from every instance in the JVM run one at a time, in
     * the order onMessage queued them.
     */
    private static final Executor          executor                 = Executors.newSingleThreadExecutor();

    /**
     * Format for the Cat event in UpdateTask.run: the first %s is the raw message and the second
     * is the stack trace.
     */
    private final String                   CONSUMER_MSG             = "更新ES消息处理异常%s,堆栈信息%s";

    private final String                   EVENT_TYPE_NAME          = "ES.SYNC.ERROR";

    /**
     * Redis key whose presence means a full index rebuild is under way; onMessage holds each
     * message until the key is gone.
     */
    @Value("${tuiaCore.coreInitEsData:coreInitEsData}")
    private String                         LOCK_INIT_ES;


    /**
     * Cross-process mutex on the /SyncEsData node, set in afterPropertiesSet, so it exists only
     * after Spring has finished initializing this bean; only the process holding it handles
     * messages.
     */
    private InterProcessSemaphoreMutex lock;
    /**
     * ORIENTATION_ID and ADVERT_TYPE are JSON keys read from orient-package and valid-advert
     * messages.
     */
    private static final String ORIENTATION_ID = "orientationId";


    private static final String ADVERT_TYPE = "advertType";

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    @Resource
    private RedisTemplate<String, String> redisTemplate;

    @Autowired
    private AdvertBackendBO advertBackendBO;

    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;

    @Value("${tuiaCore.zookeeper.address}")
    private String zookeeperAddress;

    @Autowired
    private AdvertInvalidRemindService advertInvalidRemindService;

    /**
     * Pool for the notice, fusing and global-flow handlers, so those jobs run outside the single
     * update thread and may overlap one another.
     */
    @Autowired
    private ExecutorService executorService;

    @Autowired
    private ValidAdvertSortService validAdvertSortService;

    @Override
    public void afterPropertiesSet(){
        CuratorFramework client = CuratorFrameworkFactory.newClient(zookeeperAddress.replace("zookeeper://",""),
                new ExponentialBackoffRetry(1000, 3));
        client.start();
        // A semaphore mutex is not reentrant, which is why onMessage checks
        // isAcquiredInThisProcess before it calls acquire.
        lock = new InterProcessSemaphoreMutex(client, "/SyncEsData");
    }

    @Override
    public void onMessage(Message message, byte[] pattern) {
        byte[] body = message.getBody();// 请使用valueSerializer
        byte[] channel = message.getChannel();
        String msgContent = (String) redisTemplate.getValueSerializer().deserialize(body);
        // The channel name is decoded with the string serializer, unlike the body.
        String topic = (String) redisTemplate.getStringSerializer().deserialize(channel);
        log.info(topic + ";msg=" + msgContent);
        try {
            // Goes on if this process already holds the mutex or gets it within 200 ms. Since only
            // destroy releases it, the first instance to win keeps handling every message, and the
            // others log and drop theirs.
            if (lock.isAcquiredInThisProcess() || lock.acquire(200, TimeUnit.MILLISECONDS)        ) {
                //查询下是否正在重建索引
                while(redisTemplate.opsForValue().get(LOCK_INIT_ES) != null){
                   try {
                       // Polls every 500 ms on the listener thread until the rebuild key is gone,
                       // so messages are delayed during a full rebuild, not skipped.
                       infolog.info("onMessage正在重建整体索引");
                       Thread.sleep(500);
                   } catch (InterruptedException e) {
                       infolog.error("onMessage Interrupted",e);
                       // Restores the interrupt flag so code further up can still see the
                       // interruption.
                       Thread.currentThread().interrupt();
                   }
                }
                // Hands the work to the single-thread executor so updates are applied one at a
                // time in arrival order.
                executor.execute(new UpdateTask(topic, msgContent));
            }else{
               log.info("onMessage无法获取Lock");
            }
        } catch (Exception ex) {
            // Any failure here, including a failed acquire, is logged and the message is dropped.
            infolog.info(ex.getMessage(),ex);
        }
    }

    /**
     * A non-static inner class, so run can reach the outer bean's services; each instance carries
     * one decoded channel and its message.
     */
    class UpdateTask implements Runnable {
        private String channel;
        private String message;

        public UpdateTask(String channel, String message) {
            this.channel = channel;
            this.message = message;
        }

        public UpdateTask() {
        }

        @Override
        public void run() {
            try {
                // Channels are matched by exact name; a channel with no branch is ignored.
                if (channel.equals("updateAdvertsMsg")) {
                    UAdvertMsg uAdvertMsg = JSON.parseObject(message, UAdvertMsg.class);
                    int type = uAdvertMsg.getType();
                    List<Long> ids = uAdvertMsg.getIds();
                    Integer advertType = uAdvertMsg.getAdvertType();

                    // A missing advertType passes this check and is handled like type 1.
                    if (advertType != null ) {
                        if (advertType.intValue() != 1) {
                        //只处理广告类型为1的消息
                        return;
                        }
                    }

                    // Only message type 1 refreshes the index, once per id; other types do
                    // nothing. A null id list throws and is reported by the catch below.
                    if (type == 1) {
                        for (Long advertId : ids) {
                            advertBackendBO.updateAdvertES(advertId);
                        }
                    }

                } else if("updateAdvertOrientPackageMsg".equals(channel)){
                    Long orientationId = null;
                    // A bare digit string such as "42" is itself the orientation id; anything else
                    // is parsed as a JSON object.
                    if (StringUtils.isNotBlank(message) && StringUtils.isNumeric(message)) {
                        orientationId = Long.parseLong(message);
                    } else {
                        Map map = JSON.parseObject(message, Map.class);
                        Object advertTypeObj = map.get(ADVERT_TYPE);
                        Object orientationObj = map.get(ORIENTATION_ID);
                        if(orientationObj == null){
                            log.error("handle orient package massage orientationId is null error");
                            return;
                        }

                        // orientationId may be a JSON number or a string, since it goes through
                        // toString; for example {"orientationId":"55","advertType":1} gives 55 and
                        // passes the type check.
                        orientationId = Long.valueOf(orientationObj.toString());
                        // advertType must arrive as a JSON integer; a string value fails this cast
                        // and ends up in the outer catch.
                        Integer advertType = advertTypeObj == null ? null: (Integer)advertTypeObj;
                        if (advertType != null ) {
                            if (advertType.intValue() != 1) {
                                //只处理广告类型为1的消息
                                return;
                            }
                        }
                    }

                    // An id with no package record is skipped silently; otherwise the advert that
                    // owns the package is refreshed.
                    AdvertOrientationPackageDto dto = advertOrientationPackageService.selectById(orientationId);
                    if(dto != null) {
                        infolog.info("根据定向更新广告:"+dto.getAdvertId().toString());
                        advertBackendBO.updateAdvertES(dto.getAdvertId());
                    }
                }else if("updateOldAdvertRelationMsg".equals(channel)){
                    // Only the new advert of the old-new relation is refreshed.
                    UOldNewAdvertRelationMsg updateMsg = JSON.parseObject(message, UOldNewAdvertRelationMsg.class);
                    infolog.info("更新老广告关联:"+updateMsg.getNewId().toString());
                    advertBackendBO.updateAdvertES(updateMsg.getNewId());
                }else if (RedisMessageChannel.SEND_INVALID_ADVERT_DING_NOTICE.getChannel().equals(channel)){
                    // This branch and the next two only submit work to executorService, so these
                    // jobs can overlap and finish after later index updates.
                    AdvertInvalidMsg advertInvalidMsg = JSON.parseObject(message, AdvertInvalidMsg.class);
                    log.info("广告无效时发送钉钉消息给AE:" + message);
                    sendInvalidAdvertDingNotice(advertInvalidMsg);
                } else if (RedisMessageChannel.FUSING_ORIENTATION_PACKAGE.getChannel().equals(channel)){
                    List<FusingOrientPackageMsg> fusingOrientPackageList = JSON.parseArray(message, FusingOrientPackageMsg.class);
                    log.info("OCPC开启自动托管熔断处理:" + message);
                    fusingOrientPackageMsgHandle(fusingOrientPackageList);
                } else if ("updateGlobalFlowConfigMsg".equals(channel)) {
                    GlobalFlowConfigDto globalFlowConfigMsg = JSON.parseObject(message, GlobalFlowConfigDto.class);
                    log.info("全局流量配置修改（新增，删除，修改）:" + message);
                    updateAdvOrientationByRule(globalFlowConfigMsg);
                }  else if (RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG.getChannel().equals(channel)) {
                    log.info("更新广告有效列表:msg=" + message);
                    // Runs inline on the update thread, with the advert type taken from
                    // getAdvertType.
                    validAdvertSortService.updateValidAdvertIds(getAdvertType(message));
                }

            } catch (Exception ex) {
                // Failures go to Cat and the error log; the message is not retried.
                Cat.logEvent(EVENT_TYPE_NAME, String.format(CONSUMER_MSG, message, Throwables.getStackTraceAsString(ex)));
                log.error(Throwables.getStackTraceAsString(ex));
            }
        }

        /**
         * Reads advertType as a JSON string and parses it, so {"advertType":"2"} gives 2. A
         * missing key, a JSON number such as 2 (the cast fails) or a non-numeric string all fall
         * into the catch and return the ALL code.
         */
        private Long getAdvertType(String message) {
            try {
                JSONObject jsonObject = JSONObject.parseObject(message);
                Long advertType = Long.parseLong((String)jsonObject.get(ADVERT_TYPE));
                if (advertType == null) {
                    advertType = AdvertSortTypeEnum.ALL.getCode();
                }
                return advertType;
            } catch (Exception e) {
                return AdvertSortTypeEnum.ALL.getCode();
            }
        }
    }

    private void fusingOrientPackageMsgHandle(List<FusingOrientPackageMsg> fusingOrientPackageList) {
        // Submits the fusing to executorService and only logs failures, with the whole list
        // written as JSON.
        executorService.submit(() -> {
            try {
                advertOrientPackageBO.fusingOrientPackage(fusingOrientPackageList);
            } catch (Exception e) {
                log.error("fusingOrientPackageMsgHandle happen error, fusingOrientPackageList = " +
                        JSON.toJSONString(fusingOrientPackageList), e);
            }
        });
    }

    private void sendInvalidAdvertDingNotice(AdvertInvalidMsg advertInvalidMsg){
        executorService.submit(() -> {
            try {
                List<Long> advertIds = advertInvalidMsg.getAdvertIds();
                // A message that carries a single advertId instead of a list is wrapped into a
                // one-element list.
                if (advertIds == null) {
                    advertIds = Lists.newArrayList(advertInvalidMsg.getAdvertId());
                }
                Integer type = advertInvalidMsg.getType();
                // Type 0, or a type with no reason text, sends nothing; a null type throws and is
                // logged by the catch.
                if (type.intValue() == 0 || StringUtils.isBlank(AdvertInvalidReasonEnum.getReasonByType(type))) {
                    log.info("发送钉钉消息type无效type=[{}]，advertIds=[{}]", type, JSON.toJSONString(advertIds));
                    return;
                }
                advertInvalidRemindService.advertInvalidRemind(advertIds, type);
            } catch (Exception e) {
                log.error("sendInvalidAdvertDingNotice happen error, advertInvalidMsg = " +
                        JSON.toJSONString(advertInvalidMsg), e);
            }
        });
    }

    private void updateAdvOrientationByRule(GlobalFlowConfigDto globalFlowConfigDto) {
        executorService.submit(() -> {
            try {
                // A null config is ignored; otherwise the batch update runs on executorService.
                if (globalFlowConfigDto == null) {
                    return;
                }
                advertBackendBO.batchUpdateAdvOrientationByRule(globalFlowConfigDto);
            } catch (Exception e) {
                log.error("updateAdvOrientationByRule happen error, globalFlowConfigDto = " +
                        JSON.toJSONString(globalFlowConfigDto.toString()), e);
            }
        });
    }

    @Override
    public void destroy() throws Exception {
        // Releasing on shutdown frees the /SyncEsData node so another instance's next acquire can
        // succeed.
        if(lock.isAcquiredInThisProcess()){
            lock.release();
        }
    }
}
