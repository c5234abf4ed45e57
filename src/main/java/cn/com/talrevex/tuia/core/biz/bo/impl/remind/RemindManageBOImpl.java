/*
 * Keeps a per-day set of disabled rule ids in Redis as one comma-joined string.
 * disableRemindNotice reads the stored string, merges in new ids, writes it back and resets the
 * expiry. queryNotRemind reads and splits the same key, and both get that key from createRedisKey.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.remind;

import cn.com.talrevex.tuia.core.biz.bo.remind.RemindManageBO;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class RemindManageBOImpl implements RemindManageBO {

    /**
     * Key format; for example, a day number of 123 gives DISABLE_NOTICE_123.
     */
    private static final String DISABLE_NOTICE ="DISABLE_NOTICE_%s";

    /**
     * Used for both join and split, where split treats it as a regex in which a comma is literal;
     * an id containing a comma would come back as separate entries.
     */
    private static final String REGEX_SIGN =",";

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    /**
     * 禁用提醒
     * @param ruleIds
     * @return
     */
    @Override
    public Boolean disableRemindNotice(List<String> ruleIds) {
        String key =createRedisKey();
        // The HashSet drops duplicates between new and stored ids, but its order is unspecified,
        // so the stored order can change between writes.
        Set<String> ids =Sets.newHashSet(ruleIds);
        if(stringRedisTemplate.hasKey(key)){
            String value = stringRedisTemplate.boundValueOps(key).get();
            ids.addAll(stringToList(value));
        }
        // A plain Redis SET clears any earlier time-to-live, so the expire call below must follow
        // every write or the key would never expire.
        stringRedisTemplate.boundValueOps(key).set(valueToString(ids));
        //设置有效时间次日零时
        if (EnvironmentTool.isDev() || EnvironmentTool.isDaily()) {
            stringRedisTemplate.expire(key, 5, TimeUnit.MINUTES);
        } else {
            stringRedisTemplate.expire(key, DateUtils.getToTomorrowSeconds(), TimeUnit.SECONDS);
        }
        return Boolean.TRUE;
    }

    /**
     * 查询已禁用提醒数据
     * @return
     */
    @Override
    public List<String> queryNotRemind() {
        String key =createRedisKey();
        List<String> list;
        if(stringRedisTemplate.hasKey(key)){
            String value = stringRedisTemplate.boundValueOps(key).get();
            list =stringToList(value);
        }else{
            // Both branches give lists that reject add and remove: emptyList is immutable and
            // Arrays.asList is fixed-size.
            list = Collections.emptyList();
        }
        return list;
    }

    private String createRedisKey(){
        int day =DateUtils.getYYDayNumber(new Date());
        return String.format(DISABLE_NOTICE,day);
    }

    private String valueToString(Set<String> ids){
        return String.join(REGEX_SIGN,ids);
    }

    private List<String> stringToList(String value){
        String[] stringArray = value.split(REGEX_SIGN);
        return Arrays.asList(stringArray);
    }
}
