/*
 * Carries one scene's id, name, feature string and ordered list of workflow component names, set
 * through the all-args constructor.
 */
package cn.com.talrevex.tuia.standardscene.framework.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

@Data
@AllArgsConstructor
public class ScenePropertyDto {

    private Long id;

    //场景名称
    private String sceneName;

    //特征，用于判断当前是那个类型的的业务
    private String feature;

    //对应work_flow 的flow，每个节点对应一个WorkFlowComponent
    private List<String> workFlow;

}
