/*
 * Receives Redis pub/sub messages and refreshes advert data through the business objects,
 * depending on which channel the message came from. onMessage decodes the body and channel, then
 * queues an UpdateTask on a single background thread, which dispatches by channel name. Some
 * branches call advertBackendBO directly; others pass work on to the shared executorService. A
 * message is handled only if this process holds a ZooKeeper semaphore mutex, which
 * afterPropertiesSet creates and destroy releases. While a configured Redis key is present, the
 * listener thread waits in 500 ms steps before queuing.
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

	private static Logger log = LoggerFactory.getLogger(SpringRedisMsgConsumer.class);

	private static Logger infolog = LoggerFactory.getLogger("esBuildLog");

	/**
	 * Static single-thread executor, so UpdateTasks run one at a time in the order onMessage
	 * queued them.
	 */
	private static final Executor executor = Executors.newSingleThreadExecutor();

	/**
	 * Filled with the raw message and the stack trace when the Cat event is logged in
	 * UpdateTask.run.
	 */
	private final String CONSUMER_MSG = "更新ES消息处理异常%s,堆栈信息%s";

	private final String EVENT_TYPE_NAME = "ES.SYNC.ERROR";

	/**
	 * Redis key that pauses onMessage for as long as it exists; it defaults to coreInitEsData when
	 * the property is unset.
	 */
	@Value("${tuiaCore.coreInitEsData:coreInitEsData}")
	private String LOCK_INIT_ES;

	/**
	 * Assigned only in afterPropertiesSet, so onMessage and destroy depend on that callback having
	 * run first.
	 */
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
	private String zookeeperAddress;

	@Autowired
	private AdvertInvalidRemindService advertInvalidRemindService;

	/**
	 * Pool used by the three private helpers, so their work does not hold up the single UpdateTask
	 * thread.
	 */
	@Autowired
	private ExecutorService executorService;

	@Override
	public void afterPropertiesSet() {
		CuratorFramework client = CuratorFrameworkFactory.newClient(zookeeperAddress.replace("zookeeper://", ""), new ExponentialBackoffRetry(1000, 3));
		client.start();
		// All processes share the path "/SyncEsData", so at most one of them can hold this mutex
		// at a time.
		lock = new InterProcessSemaphoreMutex(client, "/SyncEsData");
	}

	@Override
	public void onMessage(Message message, byte[] pattern) {
		byte[] body = message.getBody();
		byte[] channel = message.getChannel();
		// The body uses the template's value serializer and the channel uses its string
		// serializer; both results are cast to String.
		String msg = (String) redisTemplate.getValueSerializer().deserialize(body);
		String topic = (String) redisTemplate.getStringSerializer().deserialize(channel);
		infolog.info(topic + ";msg=" + msg);
		try {
			// The isAcquiredInThisProcess check comes first because this mutex is not reentrant.
			// Nothing here releases the lock, so the first process to acquire it keeps handling
			// messages until destroy. Any other process waits 200 ms, gets false and only logs the
			// message.
			if (lock.isAcquiredInThisProcess() || lock.acquire(200, TimeUnit.MILLISECONDS)) {
				// Blocks the listener thread, not the executor, while the rebuild key exists, so
				// no new tasks are queued during that time.
				while (redisTemplate.opsForValue().get(LOCK_INIT_ES) != null) {
					// 正在重建整体索引，将该线程休眠
					try {
						infolog.info("onMessage正在重建整体索引");
						Thread.sleep(500);
					} catch (InterruptedException e) {
						infolog.error("onMessage Interrupted", e);
						// Restores the interrupt flag; the loop still continues until the key is
						// gone.
						Thread.currentThread().interrupt();
					}
				}
				// onMessage returns right away; the task runs later on the single executor thread.
				executor.execute(new UpdateTask(topic, msg));
			}else {
				infolog.info("onMessage无法获取Lock");
			}
		} catch (Exception e) {
			// Any failure, including one from the ZooKeeper lock, is only logged, and the message
			// is dropped.
			infolog.info(e.getMessage(), e);
		}
	}

	@Override
	public void destroy() throws Exception {
		// Releases only a lock this process actually holds.
		if (lock.isAcquiredInThisProcess()) {
			lock.release();
		}
	}

	/**
	 * Inner class rather than static, so run can reach the outer class's beans and helpers.
	 */
	class UpdateTask implements Runnable {

		private String channel;

		private String message;

		public UpdateTask() {
		}

		public UpdateTask(String channel, String message) {
			this.channel = channel;
			this.message = message;
		}

		@Override
		public void run() {
			try {
				// Channel names are compared exactly; a message on any other channel matches no
				// branch and is ignored.
				if (channel.equals("updateAdvertsMsg")) {
					UAdvertMsg uAdvertMsg = JSON.parseObject(message, UAdvertMsg.class);
					int type = uAdvertMsg.getType();
					List<Long> advertIds = uAdvertMsg.getIds();
					Integer advertType = uAdvertMsg.getAdvertType();
					// 广告类型不为1时直接return
					if(advertType != null && advertType != 1){
						return ;
					}
					// Only message type 1 triggers updates; for any other type the ids are read
					// but nothing is done.
					if (type == 1) {
						for (Long advertId : advertIds) {
							advertBackendBO.updateAdvertES(advertId);
						}
					}
				} else if ("updateAdvertOrientPackageMsg".equals(channel)) {
					Long orientationId;
					// The payload is either a bare id, such as "42", or a JSON object such as
					// {"orientationId":42,"advertType":1}. isNumeric rejects "-5" and "4.2", so
					// those are parsed as JSON instead.
					if (StringUtils.isNotBlank(message) && StringUtils.isNumeric(message)) {
						orientationId = Long.parseLong(message);
					} else {
						Map map = JSON.parseObject(message, Map.class);
						Object advertTypeObject = map.get(ADVERT_TYPE);
						Object orientationIdObject = map.get(ORIENTATION_ID);
						if (orientationIdObject == null) {
							log.error("handle orient package massage orientationId is null error");
							return;
						}
						orientationId = Long.valueOf(orientationIdObject.toString());
						Integer advertType = advertTypeObject == null ? null : (Integer) advertTypeObject;
						if(advertType != null && advertType != 1){
							return ;
						}
					}
					// The package lookup yields the advert id to refresh; if the package is
					// missing, nothing happens.
					AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageService.selectById(orientationId);
					if (advertOrientationPackageDto != null) {
						infolog.info("根据定向更新广告:" + advertOrientationPackageDto.getAdvertId().toString());
						advertBackendBO.updateAdvertES(advertOrientationPackageDto.getAdvertId());
					}
				} else if ("updateOldAdvertRelationMsg".equals(channel)) {
					UOldNewAdvertRelationMsg relationMsg = JSON.parseObject(message, UOldNewAdvertRelationMsg.class);
					infolog.info("更新老广告关联:" + relationMsg.getNewId().toString());
					advertBackendBO.updateAdvertES(relationMsg.getNewId());
				}else if (RedisMessageChannel.SEND_INVALID_ADVERT_DING_NOTICE.getChannel().equals(channel)){
					AdvertInvalidMsg advertInvalidMsg = JSON.parseObject(message, AdvertInvalidMsg.class);
					log.info("广告无效时发送钉钉消息给AE:" + message);
					sendInvalidAdvertDingNotice(advertInvalidMsg);
				}else if (RedisMessageChannel.FUSING_ORIENTATION_PACKAGE.getChannel().equals(channel)){
					List<FusingOrientPackageMsg> fusingOrientPackageList = JSON.parseArray(message, FusingOrientPackageMsg.class);
					log.info("OCPC开启自动托管熔断处理:" + message);
					fusingOrientPackageMsgHandle(fusingOrientPackageList);
				}else if ("updateGlobalFlowConfigMsg".equals(channel)) {
					GlobalFlowConfigDto globalFlowConfigMsg = JSON.parseObject(message, GlobalFlowConfigDto.class);
					log.info("全局流量配置修改（新增，删除，修改）:" + message);
					updateAdvOrientationByRule(globalFlowConfigMsg);
				}
			} catch (Exception e) {
				// Every failure in dispatch is reported to Cat under ES.SYNC.ERROR and logged, so
				// the task never throws.
				Cat.logEvent(EVENT_TYPE_NAME, String.format(CONSUMER_MSG, message, Throwables.getStackTraceAsString(e)));
				log.error(Throwables.getStackTraceAsString(e));
			}
		}
	}

	/**
	 * The Future is discarded, so errors are visible only through the catch block's log.
	 */
	private void fusingOrientPackageMsgHandle(List<FusingOrientPackageMsg> fusingOrientPackageList) {
		executorService.submit(()->{
			try {
				advertOrientPackageBO.fusingOrientPackage(fusingOrientPackageList);
			} catch (Exception e) {
				log.error("fusingOrientPackageMsgHandle happen error, fusingOrientPackageList = " + JSON.toJSONString(fusingOrientPackageList), e);
			}
		});
	}

	private void sendInvalidAdvertDingNotice(AdvertInvalidMsg advertInvalidMsg){
		executorService.submit(() -> {
			try{
				List<Long> advertIds = advertInvalidMsg.getAdvertIds();
				// Older messages carry a single advertId, which is wrapped in a one-element list.
				if (advertIds == null){
					advertIds = Lists.newArrayList(advertInvalidMsg.getAdvertId());
				}
				Integer type = advertInvalidMsg.getType();
				// Type 0, or a type with no reason text in AdvertInvalidReasonEnum, is logged and
				// skipped without sending a reminder.
				if (type == 0 || StringUtils.isBlank(AdvertInvalidReasonEnum.getReasonByType(type))){
					log.info("发送钉钉消息type无效type=[{}]，advertIds=[{}]", type, JSON.toJSONString(advertIds));
					return;
				}
				advertInvalidRemindService.advertInvalidRemind(advertIds, type);
			}catch (Exception e) {
				log.error("sendInvalidAdvertDingNotice happen error, advertInvalidMsg = " + JSON.toJSONString(advertInvalidMsg), e);
			}
		});
	}

	/**
	 * JSON keys read from the map form of an orientation-package message.
	 */
	private static final String ORIENTATION_ID = "orientationId";
	private static final String ADVERT_TYPE = "advertType";

	private void updateAdvOrientationByRule(GlobalFlowConfigDto globalFlowConfigDto) {
		executorService.submit(()->{
			try{
				// Checked inside the task, so a null payload just ends the submitted task.
				if (globalFlowConfigDto == null) {
					return;
				}
				advertBackendBO.batchUpdateAdvOrientationByRule(globalFlowConfigDto);
			}catch (Exception e){
				log.error("updateAdvOrientationByRule happen error, globalFlowConfigDto = " + JSON.toJSONString(globalFlowConfigDto.toString()), e);
			}
		});
	}

}
