/*
 * Serializable detail view of a throw tactic: an id and title plus three lists, one of id-and-name
 * entries and two of key-value entries for network type and city tier.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import cn.com.talrevex.tuia.ssp.center.api.constant.KeyAndValueRsp;

import java.io.Serializable;
import java.util.List;

public class ThrowTacticsDetailDto implements Serializable {

    /**
     * Fixed id; altering it breaks deserialization of instances serialized with this value.
     */
    private static final long serialVersionUID = -4473809550981063932L;

    //策略Id
    private Long id;
    //策略名称
    private String title;
    //广告位Id和Name
    private List<IdAndNameDto> idAndSlotNameDtos;
    //网络类型
    private List<KeyAndValueRsp> flowType;
    //城市等级
    private List<KeyAndValueRsp> cityType;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<IdAndNameDto> getIdAndSlotNameDtos() {
        return idAndSlotNameDtos;
    }

    /**
     * List setters store the caller's list reference and getters return that same list, so changes
     * made to it after setting show through every getter.
     */
    public void setIdAndSlotNameDtos(List<IdAndNameDto> idAndSlotNameDtos) {
        this.idAndSlotNameDtos = idAndSlotNameDtos;
    }

    public List<KeyAndValueRsp> getFlowType() {
        return flowType;
    }

    public void setFlowType(List<KeyAndValueRsp> flowType) {
        this.flowType = flowType;
    }

    public List<KeyAndValueRsp> getCityType() {
        return cityType;
    }

    public void setCityType(List<KeyAndValueRsp> cityType) {
        this.cityType = cityType;
    }
}
