/*
 * Carries one media-test record plus its display fields (app name, tag, quality level) and a list
 * of suggested industries. It is built empty, through Lombok's all-fields constructor, or by the
 * copying constructor below, which fills gaps with defaults.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Optional;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class NewMediaTestDto extends NewMediaTest{


    /**
     * Copies nine fields from the given record into the inherited state and sets the three display
     * strings; suggestIndustry is left unset here.
     */
    public NewMediaTestDto(NewMediaTest newMediaTest, String appName, String appTag, String qualityLevel){
        // A null source is swapped for an empty NewMediaTest so the getter calls below never
        // dereference null.
        newMediaTest = Optional.ofNullable(newMediaTest).orElseGet(() -> {return new NewMediaTest();});
        super.setId(newMediaTest.getId());
        super.setAppId(newMediaTest.getAppId());
        super.setCurDate(newMediaTest.getCurDate());
        super.setGmtCreate(newMediaTest.getGmtCreate());
        super.setGmtModified(newMediaTest.getGmtModified());
        super.setAppMark(newMediaTest.getAppMark());
        super.setTesStatus(newMediaTest.getTesStatus());
        super.setPriority(newMediaTest.getPriority());
        super.setDataSource(newMediaTest.getDataSource());

        // Missing display values become "-" as a placeholder: a null appName gives "-", while an
        // empty string is kept as is.
        this.appName = Optional.ofNullable(appName).orElseGet(() -> {return "-";});
        this.appTag = Optional.ofNullable(appTag).orElseGet(() -> {return "-";});
        this.qualityLevel = Optional.ofNullable(qualityLevel).orElseGet(() -> {return "-";});
    }

    /**
     * app打标
     */
    private String appTag;

    /**
     * app 名称
     */
    private String appName;

    /**
     * 流量质量等级
     */
    private String qualityLevel;

    /**
     * 建议开通行业
     */
   private List<String> suggestIndustry;

}
