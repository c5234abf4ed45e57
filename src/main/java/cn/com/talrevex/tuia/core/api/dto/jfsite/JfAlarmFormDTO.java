/*
 * Form input for alarm receivers, holding an id and domain type plus one person and a list of
 * persons, both of type JfAlarmPersonDTO. The accessors store values unchanged, and nothing checks
 * that the single person and the list agree.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * jf_alarm_pojo
 *
 */
public class JfAlarmFormDTO implements Serializable {
	private static final long serialVersionUID = 1L;

    @ApiModelProperty("ID")
    private Long id;
	@ApiModelProperty("域名类型 0:JF建站")
    private Integer domainType;
	@ApiModelProperty("告警人")
	private JfAlarmPersonDTO person;
	/**
	 * This field is protected, unlike the others, so subclasses can reach it directly. The setter
	 * keeps the caller's list reference, not a copy.
	 */
	@ApiModelProperty("人员ID")
	protected List<JfAlarmPersonDTO> persons;

    public Long getId() {
        return this.id;
    }

	public Integer getDomainType() {
        return this.domainType;
    }

	public JfAlarmPersonDTO getPerson() {
		return person;
	}

	public List<JfAlarmPersonDTO> getPersons() {
		return persons;
	}

	public void setId(Long id) {
        this.id = id;
    }

	public void setDomainType(Integer domainType) {
        this.domainType = domainType;
    }

	public void setPerson(JfAlarmPersonDTO person) {
		this.person = person;
	}

	public void setPersons(List<JfAlarmPersonDTO> persons) {
		this.persons = persons;
	}

}
