/*
 * Serializable grouping of the clicked new-user cash packet and three plan conditions: new, normal
 * and special. Each is held as a separate reference with plain accessors.
 */
package cn.com.talrevex.tuia.news.center.dto.plan;

import cn.com.talrevex.tuia.news.center.dto.withdrawTicket.NewCashPacketDto;

import java.io.Serializable;

/**
 * Serialization walks all four references, so NewCashPacketDto, NewCondition, NormalCondition and
 * SpecialCondition must each be Serializable, or left null, for an instance to serialize.
 */
public class PlanCondition implements Serializable {

    /**
     *用户点击的新手红包
     */
    private NewCashPacketDto newCashPacketDto;

    /**
     * 新手计划
     */
    private NewCondition newCondition;

    /**
     *
     * 一般计划
     */
    private NormalCondition normalCondition;

    /**
     * 特殊计划(可选，无需所有)
     */
    private SpecialCondition specialCondition;

    public NewCashPacketDto getNewCashPacketDto() {
        return newCashPacketDto;
    }

    public void setNewCashPacketDto(NewCashPacketDto newCashPacketDto) {
        this.newCashPacketDto = newCashPacketDto;
    }

    public NewCondition getNewCondition() {
        return newCondition;
    }

    public void setNewCondition(NewCondition newCondition) {
        this.newCondition = newCondition;
    }

    public NormalCondition getNormalCondition() {
        return normalCondition;
    }

    public void setNormalCondition(NormalCondition normalCondition) {
        this.normalCondition = normalCondition;
    }

    /**
     * Can return null, since the special plan is optional.
     */
    public SpecialCondition getSpecialCondition() {
        return specialCondition;
    }

    public void setSpecialCondition(SpecialCondition specialCondition) {
        this.specialCondition = specialCondition;
    }
}
