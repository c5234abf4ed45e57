/*
 * Picks a sign-in reward table by whether the user is new.
 */
package cn.com.talrevex.tuia.news.center.enums;

public interface SignInReward extends Reward {
    /**
     * newUser is unboxed, so null throws NullPointerException; an unknown day throws through
     * getByDay.
     */
    static SignInReward get(Boolean newUser, Integer day) {
        return newUser ? NewUserSignInReward.getByDay(day) : OldUserSignInReward.getByDay(day);
    }

    static SignInReward[] get(Boolean newUser) {
        return newUser ? NewUserSignInReward.values() : OldUserSignInReward.values();
    }

    Integer getDay();
}
