/*
 * Pairs a Redis key string with an Integer time value. The no-argument constructor leaves both
 * null, and the two-argument one sets both at once.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto;

public class RedisVo {

    private String redisKey;
    private Integer time;

    public RedisVo(){}

    public RedisVo(String redisKey,Integer time){
        this.redisKey=redisKey;
        this.time = time;
    }

    public String getRedisKey() {
        return redisKey;
    }

    public void setRedisKey(String redisKey) {
        this.redisKey = redisKey;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}
