/*
 * Splits activity type numbers into ranges with the lower bound included: ACTIVITY 0–2000, PLUGIN
 * 2000–3000, GAME 6000–7000 and YOUTUIACTIVITY 8000–9000. getByNum and isType classify a number,
 * and getMyRealType adds an offset to a range's lower bound.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.constant.ErrorCode;
import cn.com.talrevex.tuia.adx.center.api.exception.ActivityCenterRuntimeException;

public enum ActivityTypeNum {
    /**
     * 落地页
     */
    ACTIVITY(0, 2000),
	/**
	 * 插件
	 */
    PLUGIN(2000, 3000),

    /**
     * 游戏
     */
    GAME(6000, 7000),

    /**
     * 有推活动
     */
    YOUTUIACTIVITY(8000, 9000);

    private int min;
    private int max;

    ActivityTypeNum(int min, int max) {
        this.min = min;
        this.max = max;
    }


    /**
     * 获取本枚举代表的活动类型的真正类型
     */
    public int getMyRealType(int myType) {
        // PLUGIN.getMyRealType(5) gives 2005. An offset of 1001 gives 3001, which is above 3000,
        // so it throws with the constant name and offset in the message.
        int result = this.getMin() + myType;
        if (result > this.getMax()) {
            throw new ActivityCenterRuntimeException(ErrorCode.E0103010.getErrorCode(), ErrorCode.E0103010.getDesc() + "," + this.name() + "," + myType);
        }
        return result;
    }

    public static ActivityTypeNum getByNum(int activityType) {
        for (ActivityTypeNum type : ActivityTypeNum.values()) {
            // The upper bound is exclusive, so 2000 maps to PLUGIN, not ACTIVITY, and a number in
            // a gap such as 5000 returns null.
            if (type.getMin() <= activityType && type.getMax() > activityType) {
                return type;
            }
        }
        return null;
    }

    public boolean isType(int activityType) {
        return activityType >= this.getMin() && activityType < this.getMax();
    }

    public int getMin() {
        return min;
    }

    /**
     * These setters change the enum constant itself, so a new bound applies everywhere that
     * constant is used.
     */
    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
