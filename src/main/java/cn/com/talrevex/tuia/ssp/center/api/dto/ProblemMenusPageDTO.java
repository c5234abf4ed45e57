/*
 * Page of problem menu entries plus page type and setup codes. Lombok generates its accessors,
 * equals and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ProblemMenusPageDTO implements Serializable {

    private static final long serialVersionUID = 1166067162295949746L;

    /**
     * 0 PC 1 移动
     */
    private Integer pageType;

    /**
     * 0内部使用  1全部
     */
    private Integer pageSetupType;

    /**
     * 问题左菜单栏
     */
    private List<RspProblemMenus> problemMenusList;

    /**
     * Left out of Jackson JSON reading and writing, but still part of Java serialization and
     * Lombok equality.
     */
    @JsonIgnore
    private String creater;


}
