/*
 * Reports whether the user has signed in today and which cycle count applies. The flag is a
 * primitive that defaults to false, while cycleCount stays null until set.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class TodaySignInDto implements Serializable{
    /**
     * 今天签到了
     */
    boolean todaySignIn;

    /**
     * 第几轮
     */
    Integer cycleCount;

    public boolean isTodaySignIn() {
        return todaySignIn;
    }

    public void setTodaySignIn(boolean todaySignIn) {
        this.todaySignIn = todaySignIn;
    }

    public Integer getCycleCount() {
        return cycleCount;
    }

    public void setCycleCount(Integer cycleCount) {
        this.cycleCount = cycleCount;
    }
}
