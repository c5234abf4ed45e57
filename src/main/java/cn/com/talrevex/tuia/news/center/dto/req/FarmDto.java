/*
 * Gathers the state of one user's farm for a caller: land condition entries, friend, enemy and
 * stranger lists, a land task, a stick count, the user id, and several flags. The object only
 * stores and returns what its setters were given. The lists are kept by reference, so changes made
 * through a getter's result show up in later reads.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import cn.com.talrevex.tuia.news.center.dto.LandConditionDto;

import java.io.Serializable;
import java.util.List;

public class FarmDto implements Serializable {

    private List<LandConditionDto> landConditionDtos;
    private Integer dogSay;
    private List<FriendDto> friendDtos;
    private List<EnemyDto> enemyDtos;
    /**
     * Spelled dogVaild, so its accessors are isDogVaild and setDogVaild; as a primitive boolean it
     * reads false until set.
     */
    private boolean dogVaild;
    private List<StrangerDto> strangerDtos;
    private LandTaskDto landTaskDto;
    private Long stickNum;
    /**
     * 用户id
     */
    private Long userId;

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    /**
     * newUser, doublePacket and neverPlanted are primitive booleans that default to false, while
     * the boxed fields here default to null.
     */
    private boolean newUser;
    private boolean doublePacket;
    private Long doubleId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    private boolean neverPlanted; //是否从未种过钱

    public LandTaskDto getLandTaskDto() {
        return landTaskDto;
    }

    public void setLandTaskDto(LandTaskDto landTaskDto) {
        this.landTaskDto = landTaskDto;
    }

    public Long getStickNum() {
        return stickNum;
    }

    public void setStickNum(Long stickNum) {
        this.stickNum = stickNum;
    }

    public List<LandConditionDto> getLandConditionDtos() {
        return landConditionDtos;
    }

    public void setLandConditionDtos(List<LandConditionDto> landConditionDtos) {
        this.landConditionDtos = landConditionDtos;
    }

    public Integer getDogSay() {
        return dogSay;
    }

    public void setDogSay(Integer dogSay) {
        this.dogSay = dogSay;
    }

    public List<FriendDto> getFriendDtos() {
        return friendDtos;
    }

    public void setFriendDtos(List<FriendDto> friendDtos) {
        this.friendDtos = friendDtos;
    }

    public List<EnemyDto> getEnemyDtos() {
        return enemyDtos;
    }

    public void setEnemyDtos(List<EnemyDto> enemyDtos) {
        this.enemyDtos = enemyDtos;
    }

    public boolean isDogVaild() {
        return dogVaild;
    }

    public void setDogVaild(boolean dogVaild) {
        this.dogVaild = dogVaild;
    }

    public List<StrangerDto> getStrangerDtos() {
        return strangerDtos;
    }

    public void setStrangerDtos(List<StrangerDto> strangerDtos) {
        this.strangerDtos = strangerDtos;
    }

    public Long getDoubleId() {
        return doubleId;
    }

    public void setDoubleId(Long doubleId) {
        this.doubleId = doubleId;
    }

    /**
     * getDoublePacket and isDoublePacket both return the same field, so code using either name
     * reads the same value; keep both in step if the field changes.
     */
    public boolean getDoublePacket() {
        return doublePacket;
    }

    public void setDoublePacket(boolean doublePacket) {
        this.doublePacket = doublePacket;
    }

    public boolean isDoublePacket() {
        return doublePacket;
    }

    public boolean isNeverPlanted() {
        return neverPlanted;
    }

    public void setNeverPlanted(boolean neverPlanted) {
        this.neverPlanted = neverPlanted;
    }
}
