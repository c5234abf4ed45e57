/*
 * Splits activity type numbers into half-open ranges [min, max) per category, leaving gaps such as
 * 3000 to 5999 unassigned. getByNum and isType classify an absolute number, while getMyRealType
 * goes the other way, offsetting a category-relative type by min.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto;

import cn.com.talrevex.tuia.youtui.center.api.constant.ErrorCode;
import cn.com.talrevex.tuia.youtui.center.api.exception.YoutuiCenterRuntimeException;

/** <p>功能描述：活动类型枚举 <p>
 *
 */
public enum ActivityTypeNum {
    ACTIVITY(0,2000),
    PLUGIN(2000,3000),
    GAME(6000,7000),
    YOUTUIACTIVITY(8000,9000),
     ;
    private int min;
    private int max;
    ActivityTypeNum(int min,int max){
        this.min=min;
        this.max=max;
    }
    /**
     * Adds the offset to min and throws only when the sum exceeds max; e.g. PLUGIN with 5 gives
     * 2005, while GAME with 1500 gives 7500 and throws.
     */
    public int getMyRealType(int myType){
        int result=getMin()+myType;
        if(result>getMax()){
            throw new YoutuiCenterRuntimeException(ErrorCode.E0103010.getErrorCode(),
                    ErrorCode.E0103010.getDesc()+","+name()+","+myType);
        }else {
            return result;
        }
    }
    public  static  ActivityTypeNum getByNum(int activityType){
       for(ActivityTypeNum type:ActivityTypeNum.values()){
           if(type.getMin()<=activityType&&type.getMax()>activityType){
               return type;
           }
       }
       return null;
    }

    public boolean isType(int activityType){
        return activityType>=getMin() && activityType<getMax();
    }

    public int getMin() {
        return min;
    }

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
