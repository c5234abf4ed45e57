/*
 * Per-day, per-slot plugin record holding a data type, a plugin id and index, a best flag, a score
 * and an rpm value. Every getter and setter is written by hand, so @Data only adds toString,
 * equals, hashCode and a constructor here. The generated equals and hashCode compare only the
 * fields declared in this class and ignore anything inherited from BaseDto, so two objects that
 * differ only in inherited fields count as equal.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;

import lombok.Data;

@Data
/** 
 * 插件类型 0,基础插件 1，创意分插件 2 重定向分插件3，用户爬虫插件
 */
public class PluginDataDto extends BaseDto{
	
	/**
	 * Fixed at 1L; if instances are serialized, changing this value makes Java reject streams
	 * written with the old one.
	 */
	private static final long serialVersionUID = 1L;
	/**
         * 当天日期
         * columnName:cur_date
         */
        private java.util.Date curDate;
        
        /**
         * columnName:slot_id
         */
        private Long slotId;
        
        /**
         * columnName:data_type
         */
        private Integer dataType;
        
        /**
         * 插件ID
         * columnName:resPlugInId
         */
        private Long resPlugInId;
        
        /**
         * columnName:res_plug_in_index
         */
        private Long resPlugInIndex;
        
        /**
         * 是否冠军对 0，否 1是
         * columnName:isBest
         */
        private Integer isBest;
        
        /**
         * 分数
         * columnName:score
         */
        private Double score;
        
        /**
         * 千次请求消耗
         * columnName:rpm
         */
        private Double rpm;

		public Date getCurDate() {
			return curDate;
		}

		public Long getSlotId() {
			return slotId;
		}

		public Integer getDataType() {
			return dataType;
		}

		public Long getResPlugInId() {
			return resPlugInId;
		}

		public Long getResPlugInIndex() {
			return resPlugInIndex;
		}

		/**
		 * Named getIsBest rather than isBest because the field is an Integer, not a boolean, so
		 * bean tools see a property called isBest that holds 0, 1 or null.
		 */
		public Integer getIsBest() {
			return isBest;
		}

		public Double getScore() {
			return score;
		}

		public Double getRpm() {
			return rpm;
		}

		public void setCurDate(Date curDate) {
			this.curDate = curDate;
		}

		public void setSlotId(Long slotId) {
			this.slotId = slotId;
		}

		public void setDataType(Integer dataType) {
			this.dataType = dataType;
		}

		public void setResPlugInId(Long resPlugInId) {
			this.resPlugInId = resPlugInId;
		}

		public void setResPlugInIndex(Long resPlugInIndex) {
			this.resPlugInIndex = resPlugInIndex;
		}

		public void setIsBest(Integer isBest) {
			this.isBest = isBest;
		}

		public void setScore(Double score) {
			this.score = score;
		}

		public void setRpm(Double rpm) {
			this.rpm = rpm;
		}
        
        
}
