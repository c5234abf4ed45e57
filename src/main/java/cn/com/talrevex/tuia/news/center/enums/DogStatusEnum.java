/*
 * States of the coin-shaking dog: 0 while asleep, 1 once it yawns awake.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 摇金币的狗的状态类型
 */
public enum  DogStatusEnum {

    /**
     * 正在睡觉的狗子
     */
    SLEEP(0),


    /**
     * 打哈欠醒来的狗子
     */
    AWAKE(1);

    private Integer type;

    public Integer getType() {
        return type;
    }

    DogStatusEnum(Integer type) {
        this.type = type;
    }
}
