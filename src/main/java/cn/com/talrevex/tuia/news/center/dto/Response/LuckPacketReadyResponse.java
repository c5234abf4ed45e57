/*
 * A serializable holder for a prepared lucky-packet payout: the amount to send, how many packets
 * it covers, and a redis key. All three fields are boxed, so each reads null until its setter is
 * called.
 */
package cn.com.talrevex.tuia.news.center.dto.Response;

import java.io.Serializable;

/**
 * Description: 拼手气红包准备
 */
public class LuckPacketReadyResponse implements Serializable {
    //准备发放的金额
    private Long readySendAmount;
    //需要的红包数量
    private Long packetCount;
    //存取移动前端链接的redisKey
    private String redisKey;

    public Long getReadySendAmount() {
        return readySendAmount;
    }

    public void setReadySendAmount(Long readySendAmount) {
        this.readySendAmount = readySendAmount;
    }

    public Long getPacketCount() {
        return packetCount;
    }

    public void setPacketCount(Long packetCount) {
        this.packetCount = packetCount;
    }

    public String getRedisKey() {
        return redisKey;
    }

    public void setRedisKey(String redisKey) {
        this.redisKey = redisKey;
    }
}
