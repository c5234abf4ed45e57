/*
 * Scheduled job that sets the active status to 0 for materials returned by
 * selectActivePassSmallPutOn. A material qualifies if its audit pass time is earlier than a cutoff
 * two days back or if its Redis click counter is above 1000. Materials that qualify by clicks also
 * have that counter expired almost at once. Ids from both rules are merged and written in one
 * batchUpdateActiveStatus call.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.MaterialCheckRecordDAO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 将审核通过时间早于两天前或累计点击大于1000的审核通过素材，重置活跃状态
 */
@Component
public class UpdateActiveStatusJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(UpdateActiveStatusJob.class);

    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;

    @Autowired
    private MaterialCheckRecordDAO materialCheckRecordDAO;

    @Resource
    protected StringRedisTemplate stringRedisTemplate;

    /**
     * The property has no default, so the bean cannot be created unless update.material.switch is
     * defined.
     */
    @Value("${update.material.switch}")
    private Boolean isActive;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (!isActive){
            return;
        }
        logger.info("UpdateActiveStatusJob.execute...");
        updateActiveStatus();

    }


    public void updateActiveStatus(){
        List<AdvertMaterialDto> advertMaterialDtoList = advertMaterialDAO.selectActivePassSmallPutOn();
        if(CollectionUtils.isEmpty(advertMaterialDtoList)){
            return ;
        }
        List<AdvertMaterialDto> clickMaterialDto = advertMaterialDtoList.stream().filter(dto->{
            //查询累计点击数据
            String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC131, dto.getId());
            // A counter value that is not an integer string makes Integer.valueOf throw
            // NumberFormatException, which ends the run.
            if(stringRedisTemplate.opsForValue().get(key)!=null){
                Integer count = Integer.valueOf(stringRedisTemplate.opsForValue().get(key));
                if(count>1000){
                    // Expiring the key after 10 ms removes the counter almost immediately. This
                    // happens during filtering, before the database update, so the counter is gone
                    // even if that update later fails.
                    stringRedisTemplate.expire(key,10,TimeUnit.MILLISECONDS);
                    return true;
                }
            }
            return false;
        }).collect(Collectors.toList());

        List<AdvertMaterialDto> advertMaterialIds = advertMaterialDtoList.stream().filter(dto->{
            //审核通过时间早于两天前的素材
            if(checkDateIn(dto.getAuditPassTime())){
                return true;
            }
            return false;
        }).collect(Collectors.toList());

        if(CollectionUtils.isEmpty(advertMaterialIds)&&CollectionUtils.isEmpty(clickMaterialDto)){
            return;
        }
        // A material matching both rules is added twice; ids are not deduplicated before the
        // update.
        advertMaterialIds.addAll(clickMaterialDto);


        List<Long> resultIds = advertMaterialIds.stream().map(BaseDto::getId).collect(Collectors.toList());

        if(CollectionUtils.isNotEmpty(resultIds)){
            updateActiveStatus(resultIds);
        }
    }

    public Boolean checkDateIn(Date date){
        Date currentDate = new Date();
        // The cutoff is the current date moved back two days and passed through
        // DateUtils.getStartTime; materials audited strictly before it qualify.
        Date startDate = DateUtils.daysAddOrSub(currentDate,-2);

        startDate = DateUtils.getStartTime(startDate);

        logger.info("startDate:{}",startDate);

            // A null audit pass time throws NullPointerException here.
            return startDate.getTime()>date.getTime();
    }


    public void updateActiveStatus(List<Long> ids){
        try{
            // Only TuiaCoreException is caught and logged, with just the ids and not the
            // exception. Any other exception propagates to the job scheduler.
            advertMaterialDAO.batchUpdateActiveStatus(ids,0);
        }catch (TuiaCoreException e){
            logger.error("UpdateActiveStatusJob.updateActiveStatus...ids:{}",ids);
        }
    }

}
