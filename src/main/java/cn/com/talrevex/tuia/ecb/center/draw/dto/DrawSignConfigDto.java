/*
 * Binds a sign-in day number to the list of fragment rewards granted for it, as a serializable
 * bean for API transfer.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class DrawSignConfigDto implements Serializable {

    private static final long serialVersionUID = 2069516998207813119L;

    @ApiModelProperty("签到天数")
    private int signDay;

    @ApiModelProperty("签到奖励")
    private List<RecevieFragmentDto> recevieFragmentDtos;

    public int getSignDay() {
        return signDay;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public List<RecevieFragmentDto> getRecevieFragmentDtos() {
        return recevieFragmentDtos;
    }

    public void setRecevieFragmentDtos(List<RecevieFragmentDto> recevieFragmentDtos) {
        this.recevieFragmentDtos = recevieFragmentDtos;
    }
}
