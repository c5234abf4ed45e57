/*
 * Static helpers choose between the new-user and old-user sign-in tables by the newUser flag. get
 * and get(newUser, day) use the first tables; getV2 and getTopReward use the V2 tables. Unboxing
 * newUser means a null flag throws NullPointerException.
 */
package cn.com.talrevex.tuia.news.center.enums;

public interface SignInReward extends Reward{

    static SignInReward getV2(Boolean newUser, Integer day){
        return newUser ? NewUserSignInRewardV2.getByDay(day) : OldUserSignInRewardV2.getByDay(day);
    }

    static SignInReward[] get(Boolean newUser) {
        return newUser ? NewUserSignInReward.values(): OldUserSignInReward.values();
    }

    static SignInReward[] getV2(Boolean newUser){
        return newUser ? NewUserSignInRewardV2.values(): OldUserSignInRewardV2.values();
    }

    static SignInReward get(Boolean newUser, Integer day) {
        return newUser ? NewUserSignInReward.getByDay(day): OldUserSignInReward.getByDay(day);
    }

    /**
     * Always reads the V2 tables, even when the reward came from get.
     */
    static Long getTopReward(Boolean newUser, Integer day){
        return newUser ? NewUserSignInRewardV2.getTopReward(day):OldUserSignInRewardV2.getTopReward(day);
    }

     Long getTopRewardNew();

    Integer getDay();
}
