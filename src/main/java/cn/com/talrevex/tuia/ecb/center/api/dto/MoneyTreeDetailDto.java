/*
 * Detail view of a user's money tree: remaining water drops, ripe fruit count and the full tree
 * record. waterNum and ripeNum are stored apart from the nested UserMoneyTreeDto, which has its
 * own water and ripe counts, and nothing here keeps the two sets in step.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

import java.io.Serializable;

public class MoneyTreeDetailDto  implements Serializable{

    /*剩余水滴数*/
    private Long waterNum;
    /*成熟果数*/
    private Long ripeNum;
    /*摇钱树全部信息*/
    private UserMoneyTreeDto userMoneyTreeDto;

    public Long getWaterNum() {
        return waterNum;
    }

    public void setWaterNum(Long waterNum) {
        this.waterNum = waterNum;
    }

    public Long getRipeNum() {
        return ripeNum;
    }

    public void setRipeNum(Long ripeNum) {
        this.ripeNum = ripeNum;
    }

    public UserMoneyTreeDto getUserMoneyTreeDto() {
        return userMoneyTreeDto;
    }

    public void setUserMoneyTreeDto(UserMoneyTreeDto userMoneyTreeDto) {
        this.userMoneyTreeDto = userMoneyTreeDto;
    }
}
