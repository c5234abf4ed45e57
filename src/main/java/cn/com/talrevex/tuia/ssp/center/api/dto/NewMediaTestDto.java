/*
 * Extends the media evaluation record with display fields: app name, tag, quality level, and
 * suggested and standard industry groups. The copy constructor takes a NewMediaTest and three
 * display strings, copies the inherited values and puts "-" in place of null strings. Because of
 * callSuper, equals and hashCode also compare the inherited fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class NewMediaTestDto extends NewMediaTest {

    /**
     * @Fields appTag app标签
     */
    private String appTag;

    /**
     * @Fields appName 媒体名称
     */
    private String appName;

    /**
     * @Fields qualityLevel 媒体质量
     */
    private String qualityLevel;

    /**
     * 建议行业组信息
     */
    private List<String> suggestIndustry;

    /**
     * 投放后标准行业组
     */
    private List<Map<String,String>> standardsIndustry;

    /**
     * 构造函数对实体进行拷贝，空值以默认值代替
     */
    public NewMediaTestDto(NewMediaTest target,String appName,String appTag,String qualityLevel){
        // A null source is replaced by an empty NewMediaTest, so the copied fields come out null
        // instead of the call throwing.
        NewMediaTest newMediaTest = Optional.ofNullable(target).orElseGet(NewMediaTest::new);
        this.setId(newMediaTest.getId());
        this.setAppId(newMediaTest.getAppId());
        this.setCurDate(newMediaTest.getCurDate());
        this.setGmtCreate(newMediaTest.getGmtCreate());
        this.setGmtModified(newMediaTest.getGmtModified());
        this.setAppMark(newMediaTest.getAppMark());
        this.setTesStatus(newMediaTest.getTesStatus());
        this.setPriority(newMediaTest.getPriority());
        this.setDataSource(newMediaTest.getDataSource());
        this.setStartDate(newMediaTest.getStartDate());
        this.setEndDate(newMediaTest.getEndDate());
        // 初始化其他三个字段
        this.appName = Optional.ofNullable(appName).orElseGet(() ->"-");
        this.appTag = Optional.ofNullable(appTag).orElseGet(() ->"-");
        this.qualityLevel = Optional.ofNullable(qualityLevel).orElseGet(() ->"-");
        // Writes the inherited field directly, which compiles only if BaseDto exposes gmtModified
        // to subclasses; the value is the same one set through setGmtModified above.
        this.gmtModified = newMediaTest.getGmtModified();
    }
}
