/*
 * Serializable carrier for a user's sign-in state: the list of sign-in entries, a status code for
 * the kind of sign-in, the user's cash balance at the media, and the media's unity string and
 * type. All fields are wrapper or reference types with plain accessors and no validation, so any
 * of them may be null.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.richman;

import java.io.Serializable;
import java.util.List;

public class RichManSignDto implements Serializable {

    /**
     * Fixed version id; changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 851476426131606881L;
    /**
     * 签到列表
     */
    private List<RichManSignInfoDto> signList;

    /**
     * 0 ：普通签到 1 新用户第一次签到 2 ：完成连续7日签到
     */
    private Integer firstStatus;

    /**
     * 用户在媒体的现金余额
     */
    private Long userCash;

    /**
     * 媒体unity
     */
    private String meidaUnity;

    /**
     * 媒体类型
     */
    private Integer mediaType;

    public List<RichManSignInfoDto> getSignList() {
        return signList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getSignList.
     */
    public void setSignList(List<RichManSignInfoDto> signList) {
        this.signList = signList;
    }

    public Integer getFirstStatus() {
        return firstStatus;
    }

    /**
     * Stores the value as given, with no check against the 0, 1, 2 codes listed on the field.
     */
    public void setFirstStatus(Integer firstStatus) {
        this.firstStatus = firstStatus;
    }

    public Long getUserCash() {
        return userCash;
    }

    public void setUserCash(Long userCash) {
        this.userCash = userCash;
    }

    public String getMeidaUnity() {
        return meidaUnity;
    }

    public void setMeidaUnity(String meidaUnity) {
        this.meidaUnity = meidaUnity;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }
}
