/*
 * Consumes Redis pub/sub messages and routes each one, by channel name, to advert index updates,
 * invalid-advert notices, orientation-package fusing or global flow config changes.
 * afterPropertiesSet must run first: it starts a ZooKeeper client and builds the inter-process
 * mutex that onMessage and destroy use. A message is handled only if this process holds that mutex
 * or gets it within 200 ms, and only after no full index rebuild is flagged in Redis. The work
 * then runs as an UpdateTask on one static single-thread executor, so tasks run one at a time in
 * arrival order. Three channels pass their work on again to the injected ExecutorService.
 */
package cn.com.talrevex.tuia.core.biz.listener;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertInvalidMsg;
import cn.com.talrevex.tuia.core.biz.domain.advert.FusingOrientPackageMsg;
import cn.com.talrevex.tuia.core.biz.domain.advert.UAdvertMsg;
import cn.com.talrevex.tuia.core.biz.domain.advert.UOldNewAdvertRelationMsg;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertInvalidRemindService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;
import cn.com.tuia.advert.message.RedisMessageChannel;

import com.alibaba.fastjson.JSON;
import com.dianping.cat.Cat;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;

import java.util.List;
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

/**
 * 广告更新引起数据同步消息
 */
@Component
public class SpringRedisMsgConsumer implements MessageListener,InitializingBean,DisposableBean{

	private static Logger log = LoggerFactory.getLogger(SpringRedisMsgConsumer.class);
    private static Logger infolog = LoggerFactory.getLogger("esBuildLog");
    

    /**
     * One worker thread means UpdateTasks never overlap and keep the order in which onMessage
     * queued them; being static, it is shared by every instance of the class.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();
	/**
	 * The first %s takes the raw message body and the second the stack trace, filled in when a
	 * task fails.
	 */
	private  final String CONSUMER_MSG = "更新ES消息处理异常%s,堆栈信息%s";
    private  final String EVENT_TYPE_NAME = "ES.SYNC.ERROR";
    /**
     * Redis key checked in onMessage: while any value is stored under it, a full rebuild is in
     * progress and message handling waits; it falls back to coreInitEsData when the property is
     * absent.
     */
    @Value("${tuiaCore.coreInitEsData:coreInitEsData}")
    private  String LOCK_INIT_ES;
    private InterProcessSemaphoreMutex lock;
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;
    @Resource
    private RedisTemplate<String, String> redisTemplate;
    @Autowired
    private AdvertBackendBO advertBackendBO;
    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;
    @Value("${tuiaCore.zookeeper.address}")
    private  String zookeeperAddress;
    @Autowired
    private AdvertInvalidRemindService advertInvalidRemindService;
    @Autowired
    private ExecutorService executorService;
    
    /* (non-Javadoc)
	 * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
	 */
	@Override
	public void afterPropertiesSet() {
        final CuratorFramework client = CuratorFrameworkFactory.newClient(
        		zookeeperAddress.replace("zookeeper://", ""), new ExponentialBackoffRetry(1000, 3));
        client.start();
        // Every process using the path /SyncEsData competes for this one mutex; a semaphore mutex
        // is not reentrant, which is why onMessage checks isAcquiredInThisProcess before
        // acquiring.
        lock = new InterProcessSemaphoreMutex(client, "/SyncEsData");
	}

    /*
     * (non-Javadoc)
     * @see
     * org.springframework.data.redis.connection.MessageListener#onMessage(org.
     * springframework.data.redis.connection.Message, byte[])
     */
    @Override
    public void onMessage(Message message, byte[] pattern) {
        byte[] body = message.getBody();// 消息消息体
        byte[] channel = message.getChannel();// 消息渠道
        // The body is decoded with the template's value serializer and the channel with its string
        // serializer; the channel string selects the branch in UpdateTask.
        String msg = (String) redisTemplate.getValueSerializer().deserialize(body);
        String serializer = (String) redisTemplate.getStringSerializer().deserialize(channel);
        infolog.info(serializer + ";msg=" + msg);
        try {
            // Nothing in this class releases the mutex except destroy, so the first process to win
            // it handles every later message; other processes wait 200 ms, log and drop the
            // message.
            if (!lock.isAcquiredInThisProcess() && !lock.acquire(200, TimeUnit.MILLISECONDS)) {
                infolog.info("onMessage无法获取Lock");
                return;
			}

        	//等待整体索引重建完成
	        while(redisTemplate.opsForValue().get(LOCK_INIT_ES)!=null){
				// Polls every 500 ms on the Redis listener thread until the rebuild key
				// disappears, so later messages are held up behind this one.
				try {
					infolog.info("onMessage正在重建整体索引");
					TimeUnit.MILLISECONDS.sleep(500);
				} catch (InterruptedException e) {
					infolog.error("onMessage Interrupted",e);
					Thread.currentThread().interrupt();
				}
			}
	        // Only the queuing happens here; parsing and updates run later on the single worker
	        // thread.
	        executor.execute(new UpdateTask(serializer, msg));
        } catch (Exception ex) {
			// Lock or Redis failures are logged at info level and the message is dropped, not
			// retried.
			infolog.info(ex.getMessage(), ex);
		}
    }
    
    /**
     * Checked first because release is only valid for the process that holds the mutex.
     */
    public void destroy() throws Exception {
        if (lock.isAcquiredInThisProcess()) {
            lock.release();
        }
    }
    

    class UpdateTask implements Runnable {
    	private  String serializer;
    	private  String msg;
    	public UpdateTask(){}
    	public UpdateTask(String serializer,String msg){
    		this.serializer=serializer;
    		this.msg=msg;
    	}
    	
    	@Override
		public void run() {
        	 try {
				// Channels matching no branch fall through and are ignored without a log entry.
				if (serializer.equals("updateAdvertsMsg")) {
				     UAdvertMsg uAdvertMsg = JSON.parseObject(msg, UAdvertMsg.class);
				     int type = uAdvertMsg.getType();
				     List<Long> ids = uAdvertMsg.getIds();
				     // Only type 1 triggers updates; e.g. {"type":1,"ids":[5,7]} updates advert 5
				     // then advert 7, and any other type does nothing.
				     if (type == 1) {
				         for (Long id : ids) {
				             advertBackendBO.updateAdvertES(id);
				         }
				     }
				 } else if ("updateAdvertOrientPackageMsg".equals(serializer)) {
					 // The body is a bare numeric id; a non-numeric body throws
					 // NumberFormatException, which the catch below logs.
					 Long id = Long.parseLong(msg);
					 AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageService.selectById(id);
					 infolog.info("更新定向:"+id.toString());
					 // An unknown package id leaves nothing to update.
					 if(advertOrientationPackageDto!=null){
						 infolog.info("根据定向更新广告:"+advertOrientationPackageDto.getAdvertId().toString());
						 advertBackendBO.updateAdvertES(advertOrientationPackageDto.getAdvertId());
					 }
				 } else if("updateOldAdvertRelationMsg".equals(serializer)){
					 UOldNewAdvertRelationMsg uOldNewAdvertRelationMsg = JSON.parseObject(msg, UOldNewAdvertRelationMsg.class);
					 infolog.info("更新老广告关联:"+uOldNewAdvertRelationMsg.getNewId().toString());
					 // Only the new advert's id is refreshed.
					 advertBackendBO.updateAdvertES(uOldNewAdvertRelationMsg.getNewId());
				 }else if(RedisMessageChannel.SEND_INVALID_ADVERT_DING_NOTICE.getChannel().equals(serializer)){
					 AdvertInvalidMsg advertInvalidMsg = JSON.parseObject(msg, AdvertInvalidMsg.class);
					 infolog.info("广告无效时发送钉钉消息给AE:"+msg);

					 // The notice is sent on the shared executor, so it may finish after later
					 // queued tasks.
					 sendInvalidAdvertDingNotice(advertInvalidMsg);

				 }else if(RedisMessageChannel.FUSING_ORIENTATION_PACKAGE.getChannel().equals(serializer)){
					 List<FusingOrientPackageMsg> fusingOrientPackageList = JSON.parseArray(msg, FusingOrientPackageMsg.class);
					 infolog.info("OCPC开启自动托管熔断处理:"+msg);

					 // Fusing also runs on the shared executor, outside the single-thread
					 // ordering.
					 fusingOrientPackageMsgHandle(fusingOrientPackageList);

				 }else if("updateGlobalFlowConfigMsg".equals(serializer)){
					 GlobalFlowConfigDto globalFlowConfigMsg = JSON.parseObject(msg, GlobalFlowConfigDto.class);

					 infolog.info("全局流量配置修改（新增，删除，修改）:"+msg);
					 updateAdvOrientationByRule(globalFlowConfigMsg);
				 }

			} catch (Exception e) {
	            // Each failure is recorded both as a CAT event carrying the message and trace and
	            // in the error log; the task then ends without retry.
	            Cat.logEvent(EVENT_TYPE_NAME, String.format( CONSUMER_MSG, msg,Throwables.getStackTraceAsString(e)));
	            log.error(Throwables.getStackTraceAsString(e));
			}
    	}
    }

	/**
	 * Submits the whole list as one job; errors are logged with the list serialized back to JSON.
	 */
	private void fusingOrientPackageMsgHandle(List<FusingOrientPackageMsg> fusingOrientPackageList) {
    	executorService.submit(() -> {
			try {
				advertOrientPackageBO.fusingOrientPackage(fusingOrientPackageList);
			} catch (Exception e) {
				log.error("fusingOrientPackageMsgHandle happen error, fusingOrientPackageList = "
						+ com.alibaba.fastjson.JSON.toJSONString(fusingOrientPackageList),e);
			}
		});
	}

	private void sendInvalidAdvertDingNotice(AdvertInvalidMsg advertInvalidMsg) {
		executorService.submit(() -> {
			try {
				List<Long> advertIds = advertInvalidMsg.getAdvertIds();
				// When no list is sent, the single advertId is wrapped, e.g. advertId 42 becomes
				// [42].
				if(advertIds==null){
					advertIds=Lists.newArrayList(advertInvalidMsg.getAdvertId());
				}
				Integer type = advertInvalidMsg.getType();
				// Type 0, or a type with no reason text in AdvertInvalidReasonEnum, stops the
				// notice; a null type fails when unboxed and is caught below.
				if( type == 0 || StringUtils.isBlank(AdvertInvalidReasonEnum.getReasonByType(type))){
					log.info("发送钉钉消息type无效type=[{}]，advertIds=[{}]",type, com.alibaba.fastjson.JSON.toJSONString(advertIds));
					return;
				}
				advertInvalidRemindService.advertInvalidRemind(advertIds,type);
			} catch (Exception e) {
				log.error("sendInvalidAdvertDingNotice happen error, advertInvalidMsg = "
						+ com.alibaba.fastjson.JSON.toJSONString(advertInvalidMsg),e);
			}
		});
	}

	private void updateAdvOrientationByRule(GlobalFlowConfigDto globalFlowConfigDto) {
		executorService.submit(() -> {
			try {
				// A null config, as from a message body of null, ends the job without any update.
				if(globalFlowConfigDto==null){
					return;
				}
				advertBackendBO.batchUpdateAdvOrientationByRule(globalFlowConfigDto);
			} catch (Exception e) {
				// The config's toString text is serialized again as a JSON string for the log
				// line.
				log.error("updateAdvOrientationByRule happen error, globalFlowConfigDto = "
						+ JSON.toJSONString(globalFlowConfigDto.toString()),e);
			}
		});
	}
}
