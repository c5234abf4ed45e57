/*
 * Collects advert ids whose caches need updating in a queue bounded at 10000 entries. From bean
 * start, every 5 seconds, the queue is drained, and each id's advert cache and valid-advert filter
 * cache are updated through AdvertMapCacheManager on a fresh thread. Producers only call
 * add2Queue; nothing is flushed until afterPropertiesSet has scheduled the task.
 */
package cn.com.talrevex.tuia.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告缓存刷新队列
 */
@Service
public class AdvertCacheQueue implements InitializingBean{

    public final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ScheduledExecutorService scheduledExecutorService;

    private final ArrayBlockingQueue<Long> updateAdvertQueue = new ArrayBlockingQueue<>(10000);

    private int advertFlushTime = 5;

    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    /**
     * ArrayBlockingQueue.add throws IllegalStateException to the caller once 10000 ids are
     * waiting, and NullPointerException for a null id. A repeated id is queued and updated again.
     */
    public void add2Queue(Long advertId) {
        updateAdvertQueue.add(advertId);
    }

    /**
     * Each id is handled on its own: a failure is logged and the loop moves on, so one bad advert
     * does not block the rest of the batch.
     */
    private void updateAdvertCache(List<Long> advertIds) {
        for (Long advertId : advertIds) {
            try{
                advertMapCacheManager.updateAdvertCache(advertId);
                advertMapCacheManager.updateValidAdvertFilterCache(advertId);
            }catch (Exception e){
                logger.warn("Advert Cache queue updateAdvertCache error!",e);
            }
        }

    }

    
	/**
	 * drainTo takes only what is queued at that instant, and an empty drain returns at once. A
	 * non-empty batch runs on its own new thread so the scheduler thread is freed. Two batches may
	 * therefore overlap if one takes longer than 5 seconds. The catch matters because an exception
	 * escaping scheduleAtFixedRate would cancel all later runs.
	 */
	final Runnable flushQueueTask = new Runnable() {
        @Override
        public void run() {
            try {
                //获取所有变更广告列表
                final List<Long> list = new ArrayList<>();
                updateAdvertQueue.drainTo(list);
                //变更广告数量
                int size = list.size();
                //如果没有数据，则退出
                if(size == 0){
                    return;
                }
                //更新广告缓存
                new Thread(){
                    @Override
                    public void run() {
                        updateAdvertCache(list);
                    }
                }.start();
            }catch (Exception e){
                logger.error("flush Advert Cache queue error!",e);
            }
        }
    };


    /**
     * 启动初始化定时刷新
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        //定时线程池
       scheduledExecutorService.scheduleAtFixedRate(flushQueueTask,0,advertFlushTime, TimeUnit.SECONDS);
    }
}
